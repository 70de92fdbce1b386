/*
 * Displays one entry of a book's table of contents and reports taps on it. The layout holds two
 * text views: for level 1 entries binding shows only the first, and for every other level only the
 * second, each filled with the label and title. A tap on either view passes the holder's current
 * position to the search adapter's index listener, if one is set.
 */
package app.purchase.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.BookCatalogItemBean;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.browse.SearchAdapter;

/**
 * 书籍目录条目，一级条目与其余层级使用不同的视图显示
 */
public final class CatalogItemHolder extends CachedViewHolder {
    public CatalogItemHolder(View itemView, final SearchAdapter adapter) {
        super(itemView, adapter);
        ((AppCompatTextView) getView(R.id.item_book_catalog_tv_display_first)).setOnClickListener(v -> {
            // getBindingAdapterPosition gives the position within this holder's own adapter, or -1
            // when unbound, so taps on an unbound holder are dropped.
            int position = getBindingAdapterPosition();
            if (position > -1) {
                SearchAdapter.IndexListener listener = adapter.getListener();
                // The listener may be absent, in which case the tap is swallowed.
                if (listener != null) {
                    listener.onIndexSelected(position);
                }
            }
        });
        ((AppCompatTextView) getView(R.id.item_book_catalog_tv_display_second)).setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position > -1) {
                SearchAdapter.IndexListener listener = adapter.getListener();
                if (listener != null) {
                    listener.onIndexSelected(position);
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindCatalogItem((BookCatalogItemBean) holder, i, (SearchAdapter) baseRecyclerAdapter);
    }

    public void bindCatalogItem(BookCatalogItemBean bean, int position, SearchAdapter adapter) {
        AppCompatTextView tv_display_first = getView(R.id.item_book_catalog_tv_display_first);
        AppCompatTextView tv_display_second = getView(R.id.item_book_catalog_tv_display_second);
        // The level is a boxed Integer. A null level, like any value other than 1, falls through
        // to the second view: level 2 or null both show the second text view.
        Integer i = bean.getLevel();
        if (i != null && i == 1) {
            tv_display_first.setVisibility(View.VISIBLE);
            tv_display_second.setVisibility(View.GONE);
            tv_display_first.setText(bean.getLabel() + "  " + bean.getTitle());
        } else {
            tv_display_first.setVisibility(View.GONE);
            tv_display_second.setVisibility(View.VISIBLE);
            tv_display_second.setText(bean.getLabel() + "  " + bean.getTitle());
        }
    }
}
