/*
 * Creates a FollowViewHolder for every row and passes this adapter to it.
 */
package app.adapter6;

import app.holder6.FollowViewHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SingleTypeAdapter extends BaseRecyclerAdapter {

    public static final Companion DEFAULT_COMPANION_HOLDER = new Companion((DefaultConstructorMarker) null);

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // Both branches build FollowViewHolder, so every view type gives the same holder.
        return viewType == 2131560412 ? new FollowViewHolder(itemView, this) : new FollowViewHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
