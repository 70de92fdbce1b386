/*
 * Recycler adapter that builds a JoinActivityViewHolder for every layout id and holds state those
 * holders can reach through it: a page index, a selected index, a FragmentManager and a
 * UcmActionListener whose join, quit and update callbacks each take a UCM0200 entry. The setters
 * only store values and trigger no redraw, so changing the selected index does not by itself
 * rebind any row.
 */
package app.ui.browse;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder6.JoinActivityViewHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.bean.UCM.UCM0200;

public final class UcmItemAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);
    /**
     * Starts at 0; setPageIndex stores any int without checks.
     */
    private int pageIndex;
    /**
     * Starts at -1, which equals no adapter position, until setSelectedIndex is called.
     */
    private int selectedIndex = -1;
    /**
     * Null until setListener runs; that setter rejects null, so once set the listener can only be
     * replaced, not cleared.
     */
    private UcmActionListener listener;
    /**
     * Same rule as the listener: null at first, and its setter rejects null.
     */
    private FragmentManager fragmentManager;

    public interface UcmActionListener {
        void onJoin(UCM0200 item);
        void onQuit(UCM0200 item);
        void onUpdate(UCM0200 item);
    }

    public final int getPageIndex() {
        return pageIndex;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final UcmActionListener getListener() {
        return listener;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        this.fragmentManager = fragmentManager;
    }

    public final void setListener(UcmActionListener ucmActionListener) {
        Intrinsics.checkNotNullParameter(ucmActionListener, "listener");
        this.listener = ucmActionListener;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        // Every layout id yields a JoinActivityViewHolder bound to this adapter.
        if (layoutId != 2131560525) {
        }
        return new JoinActivityViewHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
