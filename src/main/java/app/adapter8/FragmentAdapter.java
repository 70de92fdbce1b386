/*
 * Builds a GylCartItemHolder for every view type and passes itself in, so holders can reach the
 * FragmentManager stored through setFragmentManager; getFragmentManager returns null until that
 * setter runs.
 */
package app.adapter8;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.holder8.GylCartItemHolder;

public final class FragmentAdapter extends BaseRecyclerAdapter {
    public static final Companion Companion = new Companion();
    private FragmentManager fragmentManager;

    public final void setFragmentManager(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        // Both branches return the same holder type, so viewType never changes the result.
        if (viewType == 2131559822) {
            return new GylCartItemHolder(view, this);
        }
        return new GylCartItemHolder(view, this);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
