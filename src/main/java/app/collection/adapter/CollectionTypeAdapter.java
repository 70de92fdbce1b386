/*
 * Chooses the row holder for a collection list. The view type is a layout resource id, and each of
 * the three dtc layouts gets its matching holder bound to this adapter, while any other view type
 * yields null.
 */
package app.collection.adapter;

import android.view.View;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.dtc.holder.Dtc0103ViewHolder;
import app.dtc.holder.Dtc0203ViewHolder;
import app.dtc.holder.Dtc0303ViewHolder;
import app.host.BaseRecyclerAdapter;

public class CollectionTypeAdapter extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.view_holder_dtc_0103:
                return new Dtc0103ViewHolder(view, this);
            case R.layout.view_holder_dtc_0203:
                return new Dtc0203ViewHolder(view, this);
            case R.layout.view_holder_dtc_0303:
                return new Dtc0303ViewHolder(view, this);
        }
        return null;
    }

}
