/*
 * Maps six layout ids to their holder classes for the base recycler adapter, passing this adapter
 * to each holder. It keeps no state of its own.
 */
package app.home2;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.viewholder.ActionHolder;
import app.viewholder.EntryHolder;
import app.viewholder.GenItemHolder;
import app.viewholder.GenListHolder;
import app.viewholder.GenPanelHolder;
import app.viewholder.WebViewHolder;

public class SecondaryItemAdapter extends BaseRecyclerAdapter {
    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        // Ids outside the six listed return null instead of a default holder.
        switch (layoutId) {
            case 2131560027:
                return new GenItemHolder(itemView, this);
            case 2131560028:
                return new GenListHolder(itemView, this);
            case 2131560029:
                return new GenPanelHolder(itemView, this);
            case 2131560030:
                return new WebViewHolder(itemView, this);
            case 2131560031:
                return new ActionHolder(itemView, this);
            case 2131560032:
                return new EntryHolder(itemView, this);
            default:
                return null;
        }
    }
}
