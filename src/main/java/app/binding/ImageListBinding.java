/*
 * Wraps a layout with a recycler view, two image views and three text views. It locates them once
 * and binds no data to them. mapBindings fills eight slots, the constructor passes seven of them
 * up and keeps the root, and the flag methods only track whether a rebind pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageListBinding extends RecyclerListBinding3 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Starts as -1 (all bits set); the constructor's invalidateAll then reduces it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and every slot
        // from 1 to 7 comes from this table, so no view here is found by tag.
        sViewsWithIds.put(2131372199, 1);
        sViewsWithIds.put(2131369333, 2);
        sViewsWithIds.put(2131372218, 3);
        sViewsWithIds.put(2131370494, 4);
        sViewsWithIds.put(2131364274, 5);
        sViewsWithIds.put(2131370172, 6);
        sViewsWithIds.put(2131366716, 7);
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Slot 0 is the root ConstraintLayout. It is kept privately rather than handed to the
        // superclass.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Sets the single flag 0x1, so hasPendingBindings returns true until the first binding
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags. After it, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists here because there is no listener to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

}
