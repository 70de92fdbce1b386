/*
 * Binds a layout with a root LinearLayout and one ListView found by view id. There are no
 * variables, so a rebind only clears the pending flag. The public constructor maps two slots; the
 * private one passes the list to the base type, keeps and untags the root, and marks the binding
 * dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListBinding11 extends ListViewBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The ListView goes to slot 1 through its view id; slot 0 is the root.
        viewsWithIds.put(2131372438, 1);
    }

    // views
    private final LinearLayout container;

    /**
     * -1 keeps the binding pending until invalidateAll sets a single bit in the constructor.
     */
    private long dirtyFlags = -1L;

    public ListBinding11(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private ListBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ListView) bindings[1]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 alone stands for full invalidation.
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
            // There are no view values to set; clearing the flag ends the pass.
            dirtyFlags = 0;
        }
    }

}
