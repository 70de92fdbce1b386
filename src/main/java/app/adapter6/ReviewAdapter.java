/*
 * Creates a UslItemHolder for every view type and keeps a review list that is replaced through
 * setReviews. The list has no getter, and nothing in this class reads it.
 */
package app.adapter6;

import app.holder6.UslItemHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReviewAdapter extends BaseRecyclerAdapter {

    public static final Companion DEFAULT_COMPANION_HOLDER = new Companion((DefaultConstructorMarker) null);
    /**
     * Starts empty until setReviews swaps in another list.
     */
    private ArrayList reviews = new ArrayList();

    public ReviewAdapter() {
    }

    public final void setReviews(ArrayList reviews) {
        this.reviews = reviews;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // viewType is ignored, so every row uses the same holder class.
        return new UslItemHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
