/*
 * Recycler adapter with no state of its own that builds a ColumnHolder, bound to this adapter, for
 * each item view.
 */
package app.ui.browse;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder6.ColumnHolder;
import app.host.BaseRecyclerAdapter;

public final class SingleTypeAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // After the null check above, any layout id, 2131560565 or not, yields a ColumnHolder.
        if (layoutId != 2131560565) {
        }
        return new ColumnHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
