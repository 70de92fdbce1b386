/*
 * Maps seven view types to Add0100Holder through Add0700Holder. It gives each type a column span
 * out of the grid's span count, and registers itself as the span provider in its constructor.
 */
package ui.category;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;
import app.ui.holder2.Add0100Holder;
import app.ui.holder2.Add0200Holder;
import app.ui.holder2.Add0300Holder;
import app.ui.holder2.Add0400Holder;
import app.ui.holder2.Add0500Holder;
import app.ui.holder2.Add0600Holder;
import app.ui.holder2.Add0700Holder;
import app.common.CachedViewHolder;

public class GridAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
    public GridAdapter() {
        this.setSpanSizeLookup(this);
    }

    /**
     * Only type 2131559675 takes a third of the span count, so it gets 2 of 6 spans and three fit
     * per row. Every other type, listed or not, takes the full width.
     */
    public int getSpanSize(int viewType, GridLayoutManager layoutManager) {
        switch (viewType) {
            case 2131559671:
                return layoutManager.getSpanCount();
            case 2131559672:
                return layoutManager.getSpanCount();
            case 2131559673:
                return layoutManager.getSpanCount();
            case 2131559674:
                return layoutManager.getSpanCount();
            case 2131559675:
                return layoutManager.getSpanCount() / 3;
            case 2131559676:
                return layoutManager.getSpanCount();
            case 2131559677:
                return layoutManager.getSpanCount();
            default:
                return layoutManager.getSpanCount();
        }
    }

    /**
     * Each holder receives this adapter; any view type outside the seven listed returns null.
     */
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case 2131559671:
                return new Add0100Holder(view, this);
            case 2131559672:
                return new Add0200Holder(view, this);
            case 2131559673:
                return new Add0300Holder(view, this);
            case 2131559674:
                return new Add0400Holder(view, this);
            case 2131559675:
                return new Add0500Holder(view, this);
            case 2131559676:
                return new Add0600Holder(view, this);
            case 2131559677:
                return new Add0700Holder(view, this);
            default:
                return null;
        }
    }
}
