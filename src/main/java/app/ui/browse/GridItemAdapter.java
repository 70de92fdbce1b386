/*
 * Grid adapter that also answers span sizes for its own items, registering itself as the span
 * lookup when it is constructed. Six view types map to holders. Every type fills the whole row
 * except 2131560504, whose items share a row.
 */
package app.ui.browse;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.CachedViewHolder;
import app.holder6.CatalogHolder2;
import app.holder6.CatalogTextHolder;
import app.holder6.ImageTextHolder;
import app.holder6.MoreEntryViewHolder;
import app.holder6.PlaceholderHolder;
import app.holder6.TabCountViewHolder;
import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;

public class GridItemAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {

    public interface SpanChangeListener {
        void onSpanChanged(int spanCount);
    }

    /**
     * Stored and returned by its accessors, and passing null clears it.
     */
    private SpanChangeListener spanListener;

    public SpanChangeListener getSpanListener() {
        return spanListener;
    }

    public void setSpanListener(SpanChangeListener spanListener) {
        this.spanListener = spanListener;
    }

    public GridItemAdapter() {
        super();
        setSpanSizeLookup(this);
    }

    @Override
    public int getSpanSize(int type, GridLayoutManager manager) {
        switch (type) {
            case 2131560500:
            case 2131560501:
            case 2131560502:
            case 2131560503:
            case 2131560505:
            default:
                return manager.getSpanCount();
            // Grid content items take a third of the row
            case 2131560504:
                return manager.getSpanCount() / 3;
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View view) {
        switch (type) {
            case 2131560502:
                return new MoreEntryViewHolder(view, this);
            case 2131560501:
                return new TabCountViewHolder(view, this);
            case 2131560500:
                return new CatalogHolder2(view, this);
            case 2131560505:
                return new CatalogTextHolder(view, this);
            case 2131560503:
                return new PlaceholderHolder(view, this);
            case 2131560504:
                return new ImageTextHolder(view, this);
            default:
                return null;
        }
    }
}
