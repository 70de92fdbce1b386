/*
 * Recycler adapter over a list passed to the base class, with one supported view type:
 * item_collection_item_alt rows get a CollectionItemAltViewHolder tied to this adapter, and any
 * other type gets null.
 */
package app.adapter10;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.viewholder2.CollectionItemAltViewHolder;

public class ColumnSectionAdapter extends BaseRecyclerAdapter {

    public ColumnSectionAdapter(List dataList) {
        super(dataList);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View view) {
        switch (type) {
            case R.layout.item_collection_item_alt:
                return new CollectionItemAltViewHolder(view, this);

            default:
                return null;
        }
    }

}
