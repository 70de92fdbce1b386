/*
 * Holder for DDE0600 items that binds nothing and registers no click listener, so the row shows
 * only its inflated layout.
 */
package app.book.detail;

import android.view.View;

import app.common.CachedViewHolder;
import app.grid.GridSpanAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.DDE.DDE0600;

public class PlaceholderViewHolder extends CachedViewHolder {

    public PlaceholderViewHolder(View itemView, GridSpanAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Still casts, so an item that is not a DDE0600 throws ClassCastException.
        bindData((DDE0600) item, position, (GridSpanAdapter) adapter);
    }

    public void bindData(DDE0600 item, int position, GridSpanAdapter adapter) {

    }

}
