/*
 * Binding whose root linear layout holds an icon, a view animator, a recycler view, a divider
 * view, a text view and a relative layout. setClickListener stores the listener and sets bit 0x1,
 * and u() sets the full-pass bit 0x2. j() swaps the flags to zero under the lock and applies the
 * listener to the icon and the divider when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerPanelBinding3 extends RecyclerAnimatorBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365486, 3);
        sViewsWithIds.put(2131373310, 4);
        sViewsWithIds.put(2131369509, 5);
        // Slots 3 to 6 come from this map, including the divider and the recycler view; slots 1
        // and 2, the icon and the animator, are located by tag and cleared in the constructor.
        sViewsWithIds.put(2131365485, 6);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public RecyclerPanelBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecyclerPanelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ViewAnimator) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.icon.setTag(null);
        this.animator.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        F(root);
        u();
    }

    /**
     * The initializer runs before the constructor body, so u() there overwrites -1 with 0x2, and
     * the first j() always attaches the stored listener.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void u() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        C();
    }

    @Override
    public boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean y(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: after u() and then setClickListener the flags are 0x2 | 0x1 = 0x3, and 0x3 &
        // 0x3 is non-zero, so one pass updates both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
