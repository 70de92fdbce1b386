/*
 * Builds a grid of mixed rows. createItemViewHolder turns a layout id, used as the view type, into
 * one of five holder classes. getSpanSize, registered on itself in the constructor, tells the grid
 * how many columns each type spans. Holders receive this adapter, so they can reach the
 * ItemActionListener set through setListener.
 */
package app.category2;

import app.common.CachedViewHolder;
import span.SpanSizeProvider;
import app.host.BaseRecyclerAdapter;
import app.ui.shelf.BcaItemHolder;
import app.ui.shelf.CategoryViewHolder;
import app.ui.shelf.FileViewHolder;
import app.ui.shelf.ShelfViewHolder;
import app.ui.shelf.TitleViewHolder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.bean.STO.STO0000;

public class GridItemAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {

    public interface ItemActionListener {
        void onItemOpened(STO0000 sto0000);

        void onItemSelected(STO0000 sto0000);
    }

    private ItemActionListener listener;

    public GridItemAdapter() {
        // Registers this object as its own span lookup, so getSpanSize below decides the column
        // widths.
        setSpanSizeLookup(this);
    }

    public ItemActionListener getListener() {
        return this.listener;
    }

    public void setListener(ItemActionListener itemActionListener) {
        this.listener = itemActionListener;
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int i, View view) {
        // Any type not listed here yields null.
        if (i == 2131559770) {
            return new BcaItemHolder(view, this);
        }
        if (i == 2131559771) {
            return new CategoryViewHolder(view, this);
        }
        if (i == 2131559772) {
            return new TitleViewHolder(view, this);
        }
        if (i == 2131559773) {
            return new FileViewHolder(view, this);
        }
        if (i == 2131559774) {
            return new ShelfViewHolder(view, this);
        }
        return null;
    }

    @Override // span.SpanSizeProvider
    public int getSpanSize(int i, GridLayoutManager gridLayoutManager) {
        // Three of the types sit three to a line: with a span count of 6, each gets 6 / 3 = 2
        // columns. The file type, the shelf type and any other type span the full width.
        if (i == 2131559770) {
            return gridLayoutManager.getSpanCount() / 3;
        }
        if (i == 2131559771) {
            return gridLayoutManager.getSpanCount() / 3;
        }
        if (i == 2131559772) {
            return gridLayoutManager.getSpanCount() / 3;
        }
        if (i == 2131559773) {
            return gridLayoutManager.getSpanCount();
        }
        if (i == 2131559774) {
            return gridLayoutManager.getSpanCount();
        }
        return gridLayoutManager.getSpanCount();
    }
}
