package app.list.adapters;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.list.holder4.ResourceViewHolder;

/**
 * The list of resources exchanged for points, one IEE0100 row each.
 */
public class ResourceAdapter extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case 2131560130:
                return new ResourceViewHolder(view, this);
            default:
                return null;
        }
    }
}
