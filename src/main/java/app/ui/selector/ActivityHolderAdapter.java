/*
 * Builds the view holder for each row of a recycler list by mapping the row's layout resource id
 * to a holder class, as the createItemViewHolder hook of BaseRecyclerAdapter. Each holder is
 * constructed with the row view and this adapter itself. A host activity can also be stored on the
 * adapter; it stays null until setActivity is called.
 */
package app.ui.selector;

import app.home.holder.CategoryShelfHolder;
import app.home.holder.ColumnViewHolder;
import app.home.holder.HorizontalSectionHolder;
import app.home.holder.HorizontalBookHolder;
import app.home.holder.BookGridHolder;
import app.home.holder.AuthorItemHolder;
import app.home.holder.ContentItemHolder;

import app.host.BaseRecyclerAdapter;
import app.common.CachedViewHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public final class ActivityHolderAdapter extends BaseRecyclerAdapter {
    /**
     * Static companion instance; the Companion class declares no members, so it adds no behaviour.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Null until setActivity runs, so anyone reading getActivity must handle null.
     */
    @Nullable private FragmentActivity activity;

    @Nullable public final FragmentActivity getActivity() { return this.activity; }
    public final void setActivity(@NonNull FragmentActivity activity) { this.activity = activity; }

    @Override
    public CachedViewHolder createItemViewHolder(int resourceId, @Nullable View convertView) {
        CachedViewHolder holder;
        switch (resourceId) {
            case com.drarorel.client.R.layout.item_recycler_big_title:
                holder = (CachedViewHolder)(new HorizontalSectionHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_author:
                holder = (CachedViewHolder)(new AuthorItemHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_small_title:
                holder = (CachedViewHolder)(new BookGridHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_list_item:
                holder = (CachedViewHolder)(new CategoryShelfHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_column:
                holder = (CachedViewHolder)(new ColumnViewHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_big_content:
                holder = (CachedViewHolder)(new HorizontalBookHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_text:
                holder = (CachedViewHolder)(new ContentItemHolder(convertView, this));
                break;
            // Fallback for unmatched ids, so an unexpected view type still gets a usable holder
            // instead of null.
            default:
                holder = (CachedViewHolder)(new HorizontalSectionHolder(convertView, this));
        }

        return holder;
    }

    public static final class Companion {
        private Companion() { }

        /**
         * Public constructor that only delegates to the private one; the marker argument is
         * ignored, and the static field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
