/*
 * Binds a layout whose only mapped view is a root ConstraintLayout and which has no variables, so
 * a rebind only clears the pending flag. The public constructor lets mapBindings fill a one-slot
 * array. The private one takes the root from slot 0, clears its tag and marks the binding dirty so
 * the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding2 extends DataBindingBase {

    /**
     * With no includes and no id table, mapBindings can only fill slot 0 from the root itself.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;

    /**
     * Starting at -1 (all bits set) keeps the binding pending until the constructor's
     * invalidateAll sets a defined value.
     */
    private long dirtyFlags = -1L;

    public ConstraintBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    private ConstraintBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view sits in the bindings array.
        rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No bit is tested anywhere, so any nonzero value simply means a rebind is pending.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to views; clearing the flag is the whole pass, and
            // hasPendingBindings then reports false.
            dirtyFlags = 0;
        }
    }

}
