/*
 * Binds a layout whose only mapped view is a monitor view at slot 0, with no includes, no ids and
 * no observable fields. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only
 * clears the flags, so a binding pass changes no view and only makes hasPendingBindings return
 * false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBinding20 extends MonitorOnlyBinding4 {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 keeps hasPendingBindings true until the first pass, although the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public MonitorBinding20(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No view depends on the flags, so they are cleared under the lock without taking a
        // snapshot.
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorBinding20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the monitor view; its mapping tag is cleared once the slot
        // is read.
        super(bindingComponent, root, 0, (MonitorView) bindings[0]);
        this.monitorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
