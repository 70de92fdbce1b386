/*
 * Concrete binding for a LinearLayoutCompat that holds a RecyclerView and a second
 * LinearLayoutCompat. It maps three views, two of them by id, into RecyclerPanelBinding11. It has
 * no binding expressions, so its bitmask only marks that a pass is due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerContainerBinding extends RecyclerPanelBinding11 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    static {
        sViewsWithIds.put(2131372466, 1);
        sViewsWithIds.put(2131369868, 2);
    }

    public RecyclerContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, and 1 and 2 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are passed in the super constructor's order, with the RecyclerView in slot 2
        // first. The root in slot 0 is kept here.
        super(bindingComponent, root, 0, (RecyclerView) views[2], (LinearLayoutCompat) views[1]);
        this.rootLayout = (LinearLayoutCompat) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings report true until executeBindings resets the mask to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered, so nothing can report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
