/*
 * Sets up a grid with two row layouts. Info rows span the whole grid and item cells take a third
 * of the span count. The constructor registers the adapter as its own span-size lookup, and
 * createItemViewHolder maps the same layout ids to their holders.
 */
package app.adapter4;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.list.holder.DscCoverHolder;
import app.list.holder.DscNameHolder;
import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;

public class ChapterGridAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
    public ChapterGridAdapter() {
        // Registering itself makes getSpanSize drive the grid, so view types must be layout ids
        // for the switch to match.
        setSpanSizeLookup(this);
    }

    @Override
    public int getSpanSize(int viewType, GridLayoutManager layoutManager) {
        switch (viewType) {
            case R.layout.layout_dsc_info:
                return layoutManager.getSpanCount();
            case R.layout.layout_dsc_item:
                // This is integer division. With a span count of 6 each cell takes 2, so three
                // cells fill a row; a count of 4 gives 1, fitting four.
                return layoutManager.getSpanCount() / 3;

            default:
                return layoutManager.getSpanCount();
        }
    }


    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.layout_dsc_info: return new DscNameHolder(view, this);
            case R.layout.layout_dsc_item: return new DscCoverHolder(view, this);

            // Any other view type gets no holder, and null is returned to the base adapter.
            default: return null;
        }
    }
}
