/*
 * Binds a layout that is just one LinearLayoutCompat, with no bound variables, no observed fields
 * and no other views. Its one dirty bit only records that a rebind is owed. invalidateAll sets it
 * and schedules a pass, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//noinspection all
public class SingleLinearBinding extends PlainViewBinding {

    final private static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id table is needed, because mapBindings is asked for only one slot, the root itself.
     */
    final private static SparseIntArray viewIdsMap = null;

    private long dirtyFlags;
    private final LinearLayoutCompat container;

    public SingleLinearBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // batch finished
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SingleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll replaces them with 1.
        dirtyFlags = -1L;
        // Clears the root's binding tag once mapBindings has found it.
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
