/*
 * Maps a toolbar layout whose LinearLayoutCompat root contains another LinearLayoutCompat and a
 * monitor view, and passes those two views to the parent class. The binding has no data
 * expressions or observed fields. Construction sets bit 0x2 through invalidateAll, and a binding
 * pass simply clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding7 extends LinearMonitorBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The inner layout maps to slot 1 and the monitor view to slot 2; the root fills slot 0
        // through its tag.
        VIEW_IDS.put(2131365070, 1);
        VIEW_IDS.put(2131369868, 2);
    }

    /**
     * Kept only so the root's mapping tag can be cleared; no other shown code reads it.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * -1 sets every bit, but invalidateAll overwrites it with 0x2 before the constructor returns.
     */
    private long dirtyFlags = -1;

    public ToolbarBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ToolbarBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass and ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
