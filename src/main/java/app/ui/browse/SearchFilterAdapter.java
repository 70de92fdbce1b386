/*
 * Recycler adapter that chooses among six view holder types by layout id and carries the filter
 * state its holders can read through getters: category codes, keyword, sort field, an item list, a
 * result listener and a clear listener. Every holder is built with the item view and this adapter.
 * The three strings start empty and their setters reject null, while the list and both listeners
 * start null and their setters accept null.
 */
package app.ui.browse;

import android.view.View;

import com.drarorel.client.bean.catalog.UCA0401;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder6.CategoryHolder2;
import app.holder6.CoursewareViewHolder;
import app.holder6.ExpandableHolder;
import app.holder6.RemovableItemHolder;
import app.holder6.ThumbnailArticleHolder;
import app.holder6.ArticleHolder;
import app.host.BaseRecyclerAdapter;

public final class SearchFilterAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);
    private String categoryCodes = "";
    private String keyword = "";
    /**
     * Raw list that is null until setItems is called; getItems returns the stored list object
     * itself.
     */
    private ArrayList items;
    private ResultListener listener;
    private ClearListener clearListener;
    private String sortField = "";

    public interface ResultListener {
        /**
         * Receives the UCA0401 entry that was picked.
         */
        void onResultSelected(UCA0401 item);
    }

    public interface ClearListener {
        void onClear();
    }

    public final String getCategoryCodes() {
        return categoryCodes;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final ArrayList getItems() {
        return items;
    }

    public final ResultListener getListener() {
        return listener;
    }

    public final ClearListener getClearListener() {
        return clearListener;
    }

    public final String getSortField() {
        return sortField;
    }

    public final void setCategoryCodes(String categoryCodes) {
        Intrinsics.checkNotNullParameter(categoryCodes, "categoryCodes");
        this.categoryCodes = categoryCodes;
    }

    public final void setKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.keyword = keyword;
    }

    /**
     * Stores the reference as passed, so later changes the caller makes to that list are visible
     * through getItems.
     */
    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final void setListener(ResultListener resultListener) {
        this.listener = resultListener;
    }

    public final void setClearListener(ClearListener clearListener2) {
        this.clearListener = clearListener2;
    }

    public final void setSortField(String sortField) {
        Intrinsics.checkNotNullParameter(sortField, "sortField");
        this.sortField = sortField;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int i, View view) {
        // Rejects a null item view before any holder is built.
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Layout ids without a case fall back to ThumbnailArticleHolder, the same holder used for
        // 2131560515, so every id gets a holder.
        switch (i) {
            case 2131560515:
                return new ThumbnailArticleHolder(view, this);
            case 2131560517:
                return new ArticleHolder(view, this);
            case 2131560519:
                return new CoursewareViewHolder(view, this);
            case 2131560521:
                return new RemovableItemHolder(view, this);
            case 2131560522:
                return new CategoryHolder2(view, this);
            case 2131560523:
                return new ExpandableHolder(view, this);
            default:
                return new ThumbnailArticleHolder(view, this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
