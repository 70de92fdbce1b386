/*
 * Binds a layout whose only mapped view is a MonitorView in slot 0, with no includes, no id'd
 * extras and no binding expressions. executeBindings has nothing to apply and only clears the
 * dirty flags. Because of that, invalidateAll still makes hasPendingBindings return true until the
 * first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPanelBinding18 extends MonitorViewBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null because no views are looked up by id, and the single slot comes from its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public MonitorPanelBinding18(DataBindingComponent bindingComponent, View root) {
        // One slot, which holds the MonitorView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MonitorPanelBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the mapping tag on the MonitorView.
        this.monitorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flags that hasPendingBindings reports.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Schedules a pass even with nothing to apply, so pending state clears through the
            // normal rebind path.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
