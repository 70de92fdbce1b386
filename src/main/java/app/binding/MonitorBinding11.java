/*
 * Binds a ConstraintLayout root holding a MonitorView and a RecyclerView, with no variables,
 * listeners or included layouts. Rebinding only clears a single dirty bit, which is set at
 * construction, so the binding counts as pending until its first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import androidx.recyclerview.widget.RecyclerView;
public class MonitorBinding11 extends MonitorBinding10 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only slot 1 is listed; slot 0 is the root.
        sparseIntArray.put(2131373596, 1);
    }

    // bit set of bindings that still need to be executed
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public MonitorBinding11(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private MonitorBinding11(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields. The MonitorView comes from slot 1 and the RecyclerView from slot
        // 2.
        super(bindingComponent, view, 0, (MonitorView) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings reports work until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply, so clearing the bits is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
