/*
 * An adapter built on BaseRecyclerAdapter that picks one of two holders by view type and stores a
 * fragment manager for them to read through getFragmentManager. Only view type 2131560468 yields a
 * BookItemViewHolder; 2131560467 and every other type yield a CartItemViewHolder.
 */
package app.adapter8;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder8.BookItemViewHolder;
import app.holder8.CartItemViewHolder;
import app.host.BaseRecyclerAdapter;

public final class FilterAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);

    private androidx.fragment.app.FragmentManager fragmentManager;

    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public final void setFragmentManager(androidx.fragment.app.FragmentManager manager) {
        // Intrinsics.checkNotNullParameter throws on null before the field changes.
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.fragmentManager = manager;
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The explicit 2131560467 branch and the fallback return the same holder, so only the
        // 2131560468 check changes the result.
        if (viewType == 2131560467) {
            return new CartItemViewHolder(itemView, this);
        }
        if (viewType != 2131560468) {
            return new CartItemViewHolder(itemView, this);
        }
        return new BookItemViewHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
