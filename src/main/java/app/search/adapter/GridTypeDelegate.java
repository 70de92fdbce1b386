/*
 * Recycler adapter for the search grid, where each layout ID doubles as a view type. The view type
 * picks both the holder class and, through getSpanSize, the share of the row. Holders are built
 * with this adapter. An optional DshListener is stored and exposed through getDelegate.
 */
package app.search.adapter;

import app.callback4.DshListener;
import app.common.CachedViewHolder;
import span.SpanSizeProvider;
import app.host.BaseRecyclerAdapter;
import app.search.holder.BookHolder;
import app.search.holder.ClearHistoryHolder;
import app.search.holder.HistoryTagsHolder;
import app.search.holder.PlaceholderHolder;
import app.search.holder.TagsHolder;
import app.search.holder.TargetHolder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;

/**
 * Grid adapter that also decides how much of manager.getSpanCount() each view type takes.
 */
public class GridTypeDelegate extends BaseRecyclerAdapter implements SpanSizeProvider {

    /**
     * Only stored and returned here; this class never calls it.
     */
    private DshListener delegate;

    public GridTypeDelegate() {
        // Hands itself to the base adapter as the SpanSizeProvider at construction.
        setSpanSizeLookup(this);
    }

    public DshListener getDelegate() {
        return delegate;
    }

    public void setDelegate(DshListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Every type takes the full manager.getSpanCount() except search_item_orientate, which takes a third of
     * it. Integer division gives 12 → 4 and 4 → 1, and a value below 3 gives 0. Unlisted types
     * also take the full value.
     */
    @Override
    public int getSpanSize(int viewType, GridLayoutManager manager) {
        switch (viewType) {
            case R.layout.search_item_position:
                return manager.getSpanCount();
            case R.layout.search_item_sampling:
                return manager.getSpanCount();
            case R.layout.search_item_thumbnail:
                return manager.getSpanCount();
            case R.layout.search_item_orientate:
                return manager.getSpanCount() / 3;
            case R.layout.search_item_monitor:
                return manager.getSpanCount();
            case R.layout.search_item_content:
                return manager.getSpanCount();
        }
        return manager.getSpanCount();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // Covers the same six layouts as getSpanSize. The search_item_orientate rows, the ones
        // that take a third of the span count, get BookHolder.
        switch (viewType) {
            case R.layout.search_item_position:
                return new HistoryTagsHolder(itemView, this);
            case R.layout.search_item_sampling:
                return new TagsHolder(itemView, this);
            case R.layout.search_item_thumbnail:
                return new PlaceholderHolder(itemView, this);
            case R.layout.search_item_orientate:
                return new BookHolder(itemView, this);
            case R.layout.search_item_monitor:
                return new ClearHistoryHolder(itemView, this);
            case R.layout.search_item_content:
                return new TargetHolder(itemView, this);
        }
        // Any unlisted view type gets null.
        return null;
    }

}
