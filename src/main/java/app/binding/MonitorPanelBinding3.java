/*
 * Binds a monitor panel layout that has no bound variables. The private constructor resolves three
 * views from the root and passes the MonitorView and LinearLayoutCompat to MonitorBaseBinding. It
 * keeps the root ConstraintLayout and clears its tag. dirtyFlags tracks only whether a rebind is
 * pending, and executeBindings merely clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPanelBinding3 extends MonitorBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table fills slots 1 and 2 of the bindings array; slot 0 is the root, found through its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131373382, 1);
        sViewsWithIds.put(2131369868, 2);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; invalidateAll sets it to
     * 2.
     */
    private long dirtyFlags = -1L;

    public MonitorPanelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array size, one past the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (count 0).
        return false;
    }

    private MonitorPanelBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the MonitorView parameter and slot 1 to the LinearLayoutCompat; the casts
        // fail if the layout puts other view types there.
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (LinearLayoutCompat) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Requests the first pass, after which hasPendingBindings reports false.
        this.invalidateAll();
    }
}
