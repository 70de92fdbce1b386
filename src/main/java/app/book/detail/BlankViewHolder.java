/*
 * Row holder for DDE0300 items that binds nothing. When tapped, it opens the dictionary entry
 * built from the item's toDDB0001 result.
 */
package app.book.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.grid.GridSpanAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.DDE.DDE0300;

public class BlankViewHolder extends CachedViewHolder {

    public BlankViewHolder(View itemView, GridSpanAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openDetail(adapter, itemView, v));
    }

    private void openDetail(GridSpanAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        // Taps on a row with no adapter position are dropped.
        if (position != RecyclerView.NO_POSITION) {
            DDE0300 item = (DDE0300) adapter.getItem(position);
            ActivityNavigator.startDictionaryEntry(itemView.getContext(), item.toDDB0001());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindData((DDE0300) item, position, (GridSpanAdapter) adapter);
    }

    /**
     * Leaves the row as its layout inflated it; only the click path uses the item.
     */
    public void bindData(DDE0300 item, int position, GridSpanAdapter adapter) {

    }

}
