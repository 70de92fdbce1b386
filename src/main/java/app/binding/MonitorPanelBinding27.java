/*
 * Binds a panel with a ConstraintLayout root, a ViewAnimator and a monitor view, where the
 * animator hosts an included reload layout that has its own child binding. The child is registered
 * as contained, and invalidation, pending-state checks and binding passes are forwarded to it. A
 * listener given to setOnClickListener is passed on to the child as its click handler during the
 * next pass. Dirty bits are 0x1 for the listener and 0x2 for a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorPanelBinding27 extends MonitorAnimatorBinding6 {
    /**
     * IncludedLayouts(4) matches the four-slot array; the view in slot 1 hosts the included
     * "common_reload_layout", whose binding is placed in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(1, new String[]{"common_reload_layout"}, new int[]{2}, new int[]{2131558878});
        // Only the monitor view is found by id, in slot 3; slots 0 and 1 are tagged views and slot
        // 2 is the included binding.
        VIEW_IDS.put(2131362935, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The child binding tracks its own dirty state, which is why each lifecycle call below also
     * calls into it.
     */
    private final app.binding.ReloadLayoutBinding4 reloadLayout;

    private long dirtyFlags = -1;

    public MonitorPanelBinding27(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private MonitorPanelBinding27(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[3]
                , (android.widget.ViewAnimator) bindings[1]
        );
        this.animator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadLayout = (app.binding.ReloadLayoutBinding4) bindings[2];
        // Registers this binding as the child's container, so rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        // The child is invalidated as well, so a full rebind also refreshes the reload layout.
        this.reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (this.reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3) != 0) {
            // The listener reaches the child only when bit 0x1 or 0x2 is set; for example, after
            // construction the flags are 0x2, so the child receives the current listener.
            this.reloadLayout.setClickHandler(clickListener);
        }
        // The child's pending bindings run on every pass, after the handler has been set, so a new
        // handler is applied in the same pass.
        executeBindingsOn(this.reloadLayout);
    }
}
