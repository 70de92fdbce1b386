/*
 * Binding whose root is itself a view animator holding an icon image, a recycler view, an empty
 * text and two plain views. setClickListener stores the listener and sets bit 0x1, and u() sets
 * the full-pass bit 0x2. j() swaps the flags to zero under the lock and, when either bit was set,
 * puts the listener on the icon image, footerView and the empty text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewAnimatorListBinding extends RecyclerPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365457, 3);
        sViewsWithIds.put(2131365458, 4);
        // Slots 3 to 5 come from this map, and slots 1 and 2 are located by tag and cleared in the
        // constructor. Slot 0 is the root animator, which is passed to the superclass rather than
        // kept in a separate field.
        sViewsWithIds.put(2131365456, 5);
    }

    public ViewAnimatorListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAnimatorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.animator.setTag(null);
        this.iconImage.setTag(null);
        this.emptyText.setTag(null);
        F(root);
        u();
    }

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

        // Example: with flags 0x1 from setClickListener, 0x1 & 0x3 = 0x1, so all three views get
        // the same listener; a null listener is passed to them as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
            this.footerView.setOnClickListener(clickListener);
            this.emptyText.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
