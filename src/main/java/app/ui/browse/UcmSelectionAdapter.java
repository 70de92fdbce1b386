/*
 * Recycler adapter that builds a WorkItemHolder for every layout id and keeps state those holders
 * can reach through it: a page index, one selected flag for the whole adapter, a FragmentManager
 * and a UcmSelectListener. The listener callback carries a position, a boolean and a UCM0000
 * entry. The setters only store values and trigger no redraw.
 */
package app.ui.browse;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.bean.UCM.UCM0000;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder6.WorkItemHolder;
import app.host.BaseRecyclerAdapter;

public final class UcmSelectionAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);
    /**
     * Starts at 0; setPageIndex stores any int without checks.
     */
    private int pageIndex;
    /**
     * One flag for the whole adapter, not one per item; false until setSelected is called.
     */
    private boolean selected;
    /**
     * Null until setListener runs; that setter rejects null, so once set the listener can only be
     * replaced.
     */
    private UcmSelectListener listener;
    private FragmentManager fragmentManager;

    public interface UcmSelectListener {
        void onItemChanged(int position, boolean selected, UCM0000 item);
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final UcmSelectListener getListener() {
        return listener;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        this.fragmentManager = fragmentManager;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setListener(UcmSelectListener ucmSelectListener) {
        Intrinsics.checkNotNullParameter(ucmSelectListener, "listener");
        this.listener = ucmSelectListener;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        // Every layout id yields a WorkItemHolder bound to this adapter.
        if (layoutId != 2131560524) {
        }
        return new WorkItemHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
