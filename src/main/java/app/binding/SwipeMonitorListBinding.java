/*
 * Binds a layout whose constraint root holds a swipe-to-load container, a refresh header, a
 * monitor view and a view animator, with a reload layout included inside the animator. The one
 * click listener is passed to the included reload layout rather than set on a view here.
 * setClickListener sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings forwards the
 * listener when either was set, then always runs the included binding. hasPendingBindings and
 * invalidateAll also cover the included binding's pending state.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeMonitorListBinding extends MonitorSwipeAnimBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots; the animator in slot 1 includes one layout whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"common_reload_layout"}, new int[]{4}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        // The refresh header and the monitor view are found by id into slots 3 and 5.
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_target, 5);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the layout root; the constructor only clears its tag.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Slot 4, the included reload layout's binding, which receives the listener.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    public SwipeMonitorListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Writing the field before flagging ensures the scheduled pass forwards the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Example: construction leaves flags at 0x2, so the first pass forwards the listener even
        // when it is still null. Each later setClickListener sets 0x1 and forwards again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.reloadLayout.setClickHandler(clickListener);
        }
        // Outside the flag check, so work pending inside the included layout runs on every pass.
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending state is not in this binding's flags, so it is checked
        // separately.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, so a full rebind refreshes both.
        this.reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    private SwipeMonitorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (MonitorView) bindings[5]
                , (SwipeToLoadLayout) bindings[2]
                , (ViewAnimator) bindings[1]);
        // Both final fields of this class can only be set after the super call returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[4];
        // Marks the included binding as contained here, so executeBindingsOn drives its rebinds.
        setContainedBinding(this.reloadLayout);
        this.swipeLayout.setTag(null);
        this.switcher.setTag(null);
        // Stores this binding as the root view's tag for lookup from the view.
        setRootTag(root);
        invalidateAll();
    }
}
