/*
 * Recycler adapter for search results that maps three view type ids to their holders, handing each
 * holder this adapter. It also carries a view mode, a FragmentManager and a data listener, exposed
 * through getters and setters.
 */
package adapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.host.BaseRecyclerAdapter;
import app.common.CachedViewHolder;
import app.holder4.IriViewHolder;
import app.holder4.ReportViewHolder;
import app.holder4.OrderViewHolder;

public final class SearchResultAdapter extends BaseRecyclerAdapter {
    public static final Companion Companion = new Companion();
    public FragmentManager fragmentManager;
    private int viewMode;
    private OnDataListener listener;

    public final OnDataListener getListener() {
        return listener;
    }

    public final int getViewMode() {
        return viewMode;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final void setListener(OnDataListener onDataListener) {
        listener = onDataListener;
    }

    /**
     * notifyDataSetChanged makes every bound row rebind once the mode is stored. It runs even when
     * the new value equals the old one.
     */
    public final void setViewMode(int i) {
        this.viewMode = i;
        notifyDataSetChanged();
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int i, View view) {
        // Each listed id gets its own holder type; any other id yields null.
        switch (i) {
            case 2131560142:
                return new IriViewHolder(view, this);
            case 2131560143:
                return new ReportViewHolder(view, this);
            case 2131560144:
                return new OrderViewHolder(view, this);
            default:
                return null;
        }
    }

    /**
     * Single-method hook that setListener stores and getListener returns.
     */
    public interface OnDataListener {
        void onDataChanged();
    }

    /**
     * Has no members; the private constructor means only the static Companion field creates an
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
