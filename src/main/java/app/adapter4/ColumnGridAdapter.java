/*
 * Sets up a grid for three row layouts. The item_dtc_0200 covers take a third of the span count,
 * while the item_dtc_0100 type rows, the empty row and any unknown type span the full width. The
 * constructor registers the adapter as its own span-size lookup, and createItemViewHolder builds
 * the matching holder for each layout id.
 */
package app.adapter4;

import app.common.CachedViewHolder;
import app.list.holder.DtcTypeHolder;
import app.list.holder.EmptyHolder;
import app.list.holder.LxCoverHolder;
import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;

public class ColumnGridAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
    public ColumnGridAdapter() {
        // getSpanSize below becomes the lookup, so view types must be layout ids.
        setSpanSizeLookup(this);
    }

    @Override
    public int getSpanSize(int viewType, GridLayoutManager layoutManager) {
        switch (viewType) {
            case R.layout.item_dtc_0200:
                // This is integer division. A span count of 9 gives 3 per cover, so three covers
                // share a row.
                return layoutManager.getSpanCount() / 3;
            case R.layout.item_dtc_0100:
                return layoutManager.getSpanCount();
            case R.layout.layout_empty:
                return layoutManager.getSpanCount();
            default:
                return layoutManager.getSpanCount();
        }
    }


    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.item_dtc_0200: return new LxCoverHolder(view, this);
            case R.layout.layout_empty: return new EmptyHolder(view, this);
            case R.layout.item_dtc_0100: return new DtcTypeHolder(view, this);
            // Unknown view types get no holder and null is returned.
            default: return null;
        }
    }
}
