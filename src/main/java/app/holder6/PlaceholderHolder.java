/*
 * Holder for UAD0200 rows in a GridItemAdapter that draws nothing from its item; the view is shown
 * as inflated.
 */
package app.holder6;

import android.view.View;

import com.drarorel.client.bean.UAD.UAD0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.browse.GridItemAdapter;

public class PlaceholderHolder extends CachedViewHolder {
    public PlaceholderHolder(View view, GridItemAdapter gridItemAdapter) {
        super(view, gridItemAdapter);
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindPlaceholder((UAD0200) borderHolder, i, (GridItemAdapter) baseRecyclerAdapter);
    }

    /**
     * Binding does nothing, so the item, position and adapter are ignored and a recycled view
     * keeps whatever state it had.
     */
    public void bindPlaceholder(UAD0200 uad0200, int i, GridItemAdapter gridItemAdapter) {
    }
}
