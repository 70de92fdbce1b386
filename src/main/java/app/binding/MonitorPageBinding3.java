/*
 * Binds a page whose root is a view animator holding a swipe-to-load layout, a monitor view, a
 * text view and an included reload layout. A click listener is the only bindable value:
 * setClickListener sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings hands the listener to the reload layout, and on every pass it then runs the
 * reload layout's pending bindings. hasPendingBindings and invalidateAll both reach down to that
 * one child.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class MonitorPageBinding3 extends MonitorSwipeBinding2 {

    private final ReloadLayoutBinding4 reloadLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root view animator, and its include of common_reload_layout fills slot 3.
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{3}, new int[]{R.layout.common_reload_layout});
    }

    static {
        // Slots 2, 4, 5 and 6 are found by id. Slot 1 is a tagged view.
        sViewsWithIds.put(R.id.laytReload, 2);
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.tvsContent, 6);
    }

    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MonitorPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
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
        // 3 covers 0x1, a new listener, and 0x2, a full invalidation. No other bits are set after
        // construction, so any pending mask forwards the listener.
        boolean innerCall = (dirtyFlags & 3L) != 0;
        if (innerCall) {
            this.reloadLayout.setClickHandler(clickListener);
        }
        // Runs outside the if, so the reload layout's own changes are applied even when only that
        // layout is dirty.
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The reload layout is not an observed local field, so its pending work is checked
        // directly.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed child calls back here.
        return false;
    }

    private MonitorPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views are cast in the parent's argument order. Slot 3, the reload layout, is not
        // among them and is kept in this class.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[6], (View) bindings[2], (MonitorView) bindings[5], (SwipeToLoadLayout) bindings[1], (ViewAnimator) bindings[0]);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[3];
        setContainedBinding(this.reloadLayout);
        this.swipeLayout.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2 and schedules the first pass, which sets the listener on the
        // reload layout even if it is still null.
        invalidateAll();
    }

}
