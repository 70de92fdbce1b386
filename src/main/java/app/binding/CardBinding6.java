/*
 * Binds a two-slot layout with a ConstraintLayout root and passes the monitor view in slot 1 to
 * the parent class. Nothing in it is assigned from data, so a binding pass only clears the dirty
 * state. The constructor maps the views, tags the root and calls invalidateAll, which sets bit 0x1
 * and requests a rebind. hasPendingBindings reports true until executeBindings has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardBinding6 extends MonitorOnlyBinding5 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131369868, 1);
    }

    /**
     * Kept only so its mapping tag can be cleared in the constructor; no other shown code reads
     * it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor replaces it with
     * 0x1.
     */
    private long dirtyFlags = -1;

    public CardBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private CardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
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
        // The binding observes no fields (local field count 0), so this always reports that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
