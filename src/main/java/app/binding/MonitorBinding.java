/*
 * Binds a layout that is a single monitor view and has no data bindings. mapBindings fills one
 * slot with the root, which is also the parent's monitorView field. invalidateAll marks the
 * binding dirty and schedules a pass, and executeBindings only clears the flags, so
 * hasPendingBindings is true until the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBinding extends MonitorOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because the root is the only view and it is found by its layout tag.
     */
    private static final SparseIntArray viewIdsMap = null;

    /**
     * Overwritten to 1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public MonitorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdsMap));
    }

    private MonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[0]);
        // Clears the layout tag that mapBindings used to find the root.
        this.monitorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as unhandled.
        return false;
    }

}
