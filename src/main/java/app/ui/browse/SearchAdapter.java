/*
 * Recycler adapter that builds a CatalogItemHolder, bound to this adapter, for every layout id,
 * and keeps a query string and an optional IndexListener for position callbacks.
 */
package app.ui.browse;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.purchase.holder.CatalogItemHolder;

public final class SearchAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);
    /**
     * May be null: setListener accepts null, and getListener returns whatever was last set.
     */
    private IndexListener listener;
    private String query = "";

    public interface IndexListener {
        void onIndexSelected(int position);
    }

    public final IndexListener getListener() {
        return listener;
    }

    /**
     * Rejects null, so the query is always a string, empty until it is first set.
     */
    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "<set-?>");
        this.query = query;
    }

    public final void setListener(IndexListener indexListener) {
        this.listener = indexListener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        // Every layout id, not only 2131560391, yields a CatalogItemHolder.
        if (layoutId != 2131560391) {
        }
        return new CatalogItemHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
