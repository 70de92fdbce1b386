/*
 * Creates category rows: three view types map to a filter holder, an item holder and a category
 * holder, and any other type falls back to the filter holder. Each holder gets this adapter.
 * Through it, the holder can reach the keyword, the CategoryFilterHolder selection listener and
 * the OnSearchActionListener. All three are set from outside.
 */
package app.adapter6;

import app.holder6.CategoryFilterHolder;
import app.holder6.CategoryHolder;
import app.holder6.CategoryItemHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchAdapter extends BaseRecyclerAdapter {

    public static final Companion DEFAULT_COMPANION_HOLDER = new Companion((DefaultConstructorMarker) null);
    /**
     * Unlike the keyword in ResultAdapter, this one starts as null, so getKeyword returns null
     * until setKeyword is called.
     */
    private String keyword;
    /**
     * Uses the listener interface that CategoryFilterHolder declares. It is separate from the
     * OnSearchActionListener below, and the two are set through different setters.
     */
    private CategoryFilterHolder.OnCategorySelectListener itemListener;
    private OnSearchActionListener actionListener;

    public SearchAdapter() {
    }

    public final CategoryFilterHolder.OnCategorySelectListener getItemListener() {
        return itemListener;
    }

    public final OnSearchActionListener getActionListener() {
        return this.actionListener;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final void setItemListener(CategoryFilterHolder.OnCategorySelectListener listener) {
        this.itemListener = listener;
    }

    public final void setActionListener(OnSearchActionListener listener) {
        this.actionListener = listener;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case 2131560514:
                return new CategoryFilterHolder(itemView, this);
            case 2131560516:
                return new CategoryItemHolder(itemView, this);
            case 2131560518:
                return new CategoryHolder(itemView, this);
            // Same holder as the first case, so an unknown type never yields null.
            default:
                return new CategoryFilterHolder(itemView, this);
        }
    }

    /**
     * Companion has no members. Its only instance is the static DEFAULT_COMPANION_HOLDER.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Receives the code, name and code path of the category picked in a row.
     */
    public interface OnSearchActionListener {
       void onCategorySelected(String code, String name, String codePath);
    }
}
