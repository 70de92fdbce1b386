/*
 * Applies one click listener to a single divider view of a switcher layout that extends
 * MonitorSimpleBinding. mapBindings fills a three-slot array, which the private constructor passes
 * to the superclass before calling invalidateAll. setClickListener sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears those flags under the lock and, if either bit is set,
 * reapplies the current listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorSwitcherBinding2 extends MonitorSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 and 2. Slot 0 is the root ViewAnimator, which makes up the three
        // slots passed to mapBindings.
        sViewsWithIds.put(2131363548, 1);
        sViewsWithIds.put(2131363547, 2);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    public MonitorSwitcherBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only dividerView gets the listener. The MonitorView and the ViewAnimator passed to
            // the superclass are left without one.
            this.dividerView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced. No work is lost,
                // because 0x2 falls within the same 0x3 mask that executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorSwitcherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvarix.monitor.library.view.MonitorView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ViewAnimator) bindings[0]
            );
        // Only the root carries a binding tag here. Slots 1 and 2 are found by id, so they have no
        // tag to clear.
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
