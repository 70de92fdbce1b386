/*
 * Base-adapter subclass that knows one view type, 2131559759, built as an Asn0100Holder; any other
 * type gets a null holder.
 */
package ui.category;

import android.view.View;

import app.host.BaseRecyclerAdapter;
import app.ui.holder2.Asn0100Holder;
import app.common.CachedViewHolder;

public class SingleItemAdapter extends BaseRecyclerAdapter {
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case 2131559759:
                return new Asn0100Holder(view, this);
            default:
                return null;
        }
    }
}
