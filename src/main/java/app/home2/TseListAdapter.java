/*
 * Creates TseItemHolder view holders for the base recycler adapter and passes itself to each one;
 * the Companion singleton carries no members.
 */
package app.home2;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.viewholder.TseItemHolder;

import com.drarorel.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TseListAdapter extends BaseRecyclerAdapter {
    public static final Companion Companion = new Companion(null);

    public CachedViewHolder createItemViewHolder(final int viewType, View itemView) {

        Intrinsics.checkNotNullParameter(itemView, "itemView");

        // Both branches produce a TseItemHolder, so any view type binds the same way item_tse
        // does.
        if (viewType == R.layout.item_tse) {
            return new TseItemHolder(itemView, this);
        } else {
            return new TseItemHolder(itemView, this);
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
