/*
 * Creates NhtItemHolder view holders for the base recycler adapter and passes itself to each one;
 * the Companion singleton carries no members.
 */
package app.home2;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.viewholder.NhtItemHolder;

import com.drarorel.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NhtListAdapter extends BaseRecyclerAdapter {
    public static final Companion Companion = new Companion(null);

    public CachedViewHolder createItemViewHolder(final int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        // Both branches return an NhtItemHolder, so every view type, item_nht included, gets the
        // same holder.
        if (viewType == R.layout.item_nht) {
            return new NhtItemHolder(itemView, this);
        } else {
            return new NhtItemHolder(itemView, this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Lets the static Companion field call the private constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
