/*
 * Binds a layout whose only view, and root, is a RecyclerView. Nothing is bound to it:
 * invalidateAll sets bit 1 and schedules a pass, and executeBindings only clears the flags.
 * hasPendingBindings is therefore true only in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends RecyclerListBinding7 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot. With no include or id tables, the RecyclerView is located by its layout tag
        // alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includeLayouts, viewIdIndexes));
    }

    private RecyclerBinding2(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0, (RecyclerView) objects[0]);
        dirtyFlags = -1L;
        // Clears the tag mapBindings used to find the view.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Resetting the flags under the lock keeps
            // hasPendingBindings consistent.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        includeLayouts = null;
        viewIdIndexes = null;
    }
}
