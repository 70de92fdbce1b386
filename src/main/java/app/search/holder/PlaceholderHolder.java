/*
 * Empty spacer row for grid-type lists: the holder only attaches its view to the adapter, and
 * binding a DSH0300 item casts it and sets nothing.
 */
package app.search.holder;

import android.view.View;

import com.drarorel.client.bean.DSH.DSH0300;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.GridTypeDelegate;

public class PlaceholderHolder extends CachedViewHolder {

    public PlaceholderHolder(View itemView, GridTypeDelegate adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSH0300) item, position, (GridTypeDelegate) rcView);
    }

    public void bind(DSH0300 b, int position, GridTypeDelegate adapter) {
    }

}
