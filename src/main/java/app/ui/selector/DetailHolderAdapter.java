/*
 * Builds the view holder for each row of a recycler list by mapping the row's layout resource id
 * to one of seven holder classes. Each holder is constructed with the row view and this adapter
 * itself. A host activity can also be stored on the adapter; it stays null until setActivity is
 * called.
 */
package app.ui.selector;

import app.home.holder.CategoryHeaderViewHolder;
import app.home.holder.ChannelViewHolder;
import app.home.holder.RecommendRowViewHolder;
import app.home.holder.BookShelfHolder;
import app.home.holder.GridSectionHolder;
import app.home.holder.MediaKeywordHolder;
import app.home.holder.BannerHolder;

import app.host.BaseRecyclerAdapter;
import app.common.CachedViewHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public final class DetailHolderAdapter extends BaseRecyclerAdapter {
    /**
     * Static companion instance; the Companion class declares no members, so it adds no behaviour.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Null until setActivity runs, so anyone reading getActivity must handle null.
     */
    @Nullable private FragmentActivity activity;

    @Nullable public final FragmentActivity getActivity() { return activity; }

    public final void setActivity(@NonNull FragmentActivity activity) { this.activity = activity; }

    @Override
    public CachedViewHolder createItemViewHolder(int viewTypeId, @Nullable View convertView) {
        // Initialised to null, but every path through the switch assigns a holder, including the
        // default branch, so the method never returns null.
        CachedViewHolder holder = null;
        switch (viewTypeId) {
            case com.drarorel.client.R.layout.item_recycler_from_other:
                holder = (CachedViewHolder)(new MediaKeywordHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_small_collect_view:
                holder = (CachedViewHolder)(new RecommendRowViewHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_collect:
                holder = (CachedViewHolder)(new BookShelfHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_grid_subtitle:
                holder = (CachedViewHolder)(new GridSectionHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recyclerview_horizontal:
                holder = (CachedViewHolder)(new BannerHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_custom_big:
                holder = (CachedViewHolder)(new ChannelViewHolder(convertView, this));
                break;
            case com.drarorel.client.R.layout.item_recycler_custom_small:
                holder = (CachedViewHolder)(new CategoryHeaderViewHolder(convertView, this));
                break;
            // Unmatched ids get a MediaKeywordHolder, the same class as item_recycler_from_other.
            // An unexpected view type therefore still gets a working holder.
            default:
                holder = (CachedViewHolder)(new MediaKeywordHolder(convertView, this));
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
