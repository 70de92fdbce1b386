/*
 * Binds a layout made of a single MonitorView root, with no variables or listeners. mapBindings
 * needs no include or id table and fills a one-slot array holding the root, which the private
 * constructor passes to the base class. executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorViewBinding2 extends MonitorBinding5 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * invalidateAll sets 0x2, the only bit used. Starting at -1 marks the binding pending until
     * its first pass.
     */
    private long mDirtyFlags = -1;

    public MonitorViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[0]
                );
        // The root is slot 0, and its tag is cleared once mapped.
        this.monitorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
