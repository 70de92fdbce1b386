/*
 * The constructor maps twenty slots and hands fourteen of them to the base, with slot 0, the root,
 * as the CoordinatorLayout. It keeps six more in private fields: the loading view at slot 13 and
 * the five id-mapped views at 15 to 19. Setting the listener or invalidating raises dirty bits
 * under the lock and requests a rebind. The pass then gives the listener to those five id-mapped
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

/**
 * Binds view_monitor_coordinator: the app bar with its header layouts above the swipe layout and
 * the state animator, which shows by child index the loading view (0), the MonitorView list (1)
 * and the error view that a click retries from (2, loadingErrorView). The click listener goes to
 * the error view and to the header's message, search and "all" entries. Dirty bits: 0x1 means
 * the listener was set, 0x2 means a full invalidation.
 */
public class CoordinatorMonitorBindingImpl extends CoordinatorMonitorBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slot numbers, so mapBindings finds these five views by id rather than
        // by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingErrorView, 15);
        sViewsWithIds.put(R.id.home_top_message, 16);
        sViewsWithIds.put(R.id.home_top_search, 17);
        sViewsWithIds.put(R.id.home_top_search_bg_g5, 18);
        sViewsWithIds.put(R.id.home_top_all, 19);
    }

    private final View loadingView;
    private final View errorView;
    private final View messageView;
    private final View searchView;
    private final View searchBackground;
    private final View allView;
    @Nullable
    private View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public CoordinatorMonitorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots, 0 to 19, covering the tagged views at 0 to 14 and the id-mapped ones at 15
        // to 19; no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private CoordinatorMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (View) bindings[2]
                , (RelativeLayout) bindings[3]
                , (ViewAnimator) bindings[12]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (View) bindings[9]
                , (View) bindings[10]
                , (CoordinatorLayout) bindings[0]
                , (SwipeToLoadLayout) bindings[11]
                , (MonitorView) bindings[14]);
        // Slot 13 is not handed to the base, so the loading view is reachable only through this
        // private field.
        this.loadingView = (View) bindings[13];
        this.errorView = (View) bindings[15];
        this.messageView = (View) bindings[16];
        this.searchView = (View) bindings[17];
        this.searchBackground = (View) bindings[18];
        this.allView = (View) bindings[19];
        // Only views found by tag have their tags cleared; the five id-mapped views are left as
        // they are.
        this.appBar.setTag(null);
        this.statusBarSpacer.setTag(null);
        this.headerLayout.setTag(null);
        this.topLayout.setTag(null);
        this.logoImage.setTag(null);
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.closeImage.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.swipeLayout.setTag(null);
        this.stateAnimator.setTag(null);
        this.loadingView.setTag(null);
        this.monitorView.setTag(null);
        setRootTag(root);
        // Raises 0x2 so the first pass applies the listener even while it is still null.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as a pending binding.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps a listener set during the pass flagged
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both bits lead to the same work, so a full invalidation and a listener change rebind
        // identically.
        if ((dirtyFlags & 0x3L) != 0) {
            this.errorView.setOnClickListener(clickListener);
            this.messageView.setOnClickListener(clickListener);
            this.searchView.setOnClickListener(clickListener);
            this.searchBackground.setOnClickListener(clickListener);
            this.allView.setOnClickListener(clickListener);
        }
    }
}
