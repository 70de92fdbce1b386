/*
 * Wraps a layout whose only bound view is a MonitorView in slot 0 and pushes nothing into it. The
 * dirty flags exist only so hasPendingBindings reports work until the first executeBindings clears
 * them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBinding19 extends MonitorBinding18 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because no view is looked up by id. With a count of 1, mapBindings fills the single
     * slot from a tag.
     */
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;

    public MonitorBinding19(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, viewIds));
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole job. Nothing is applied to monitorView.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorBinding19(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (MonitorView) bindings[0]);
        this.monitorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
