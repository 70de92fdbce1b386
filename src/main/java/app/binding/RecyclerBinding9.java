/*
 * Binds a layout whose root is a single RecyclerView and that has no variables. The public
 * constructor maps a one-slot array with no include or id table. The private one passes the
 * RecyclerView to the base type, untags it and marks the binding dirty, and executeBindings then
 * only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding9 extends RecyclerBinding8 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets bit 1.
     */
    private long dirtyFlags = -1L;

    public RecyclerBinding9(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    private RecyclerBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // The RecyclerView is also the root, and its tag is cleared once it is held in a field.
        recyclerView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 alone means full invalidation.
            dirtyFlags = 1L;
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to set on the RecyclerView; clearing the flag completes the pass.
            dirtyFlags = 0;
        }
    }

}
