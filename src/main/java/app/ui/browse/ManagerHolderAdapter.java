/*
 * Recycler adapter that produces a single kind of view holder, an AuthorHolder built with the item
 * view and this adapter, and keeps a FragmentManager that those holders can fetch through
 * getFragmentManager. The manager is null until setFragmentManager is called, and that setter
 * rejects null.
 */
package app.ui.browse;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.holder6.AuthorHolder;
import app.host.BaseRecyclerAdapter;
import app.common.CachedViewHolder;

public final class ManagerHolderAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);
    private FragmentManager fragmentManager;

    public final void setFragmentManager(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        this.fragmentManager = fragmentManager;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        // Every layout id, including any other than 2131559851, yields an AuthorHolder bound to
        // this adapter.
        if (layoutId != 2131559851) {
        }
        return new AuthorHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
