/*
 * Binds a click listener onto a header view in a panel whose LinearLayout root holds a
 * ViewAnimator and a RecyclerView. mapBindings fills five slots: the root at 0, the animator at 1,
 * and by id slots 2 to 4 for two plain views and the RecyclerView. setClickListener marks bit 0x1
 * and invalidateAll marks bit 0x2, each requesting a rebind. executeBindings clears both bits and
 * reassigns the listener to the header when either was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerPanelBinding extends RecyclerAnimatorBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131367240, 2);
        viewIds.put(2131367238, 3);
        viewIds.put(2131372218, 4);
    }

    private final LinearLayout rootLayout;
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Set under the lock so it cannot interleave with the read-and-clear in
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x2.
     */
    private long dirtyFlags = -1L;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 3, 2, 1, 4; slot 0 is the root, which is kept
        // privately below.
        super(bindingComponent, root, 0, (android.view.View)bindings[3], (android.view.View)bindings[2], (android.widget.ViewAnimator)bindings[1], (androidx.recyclerview.widget.RecyclerView)bindings[4]);
        this.animator.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags atomically, so a change made during this pass schedules
            // its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // For example, setClickListener right after construction and before any pass gives 0x2 |
        // 0x1 = 0x3; one pass then clears both bits and sets the header listener once.
        if ((dirtyFlags & 0x3L) != 0) {

                this.headerView.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
