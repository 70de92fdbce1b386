/*
 * Binds the views of a swipe-menu layout and passes one click listener to two of them. The
 * constructor maps the root's views into a six-slot array, hands them to the superclass, and then
 * marks every binding dirty. setClickListener and setVariable set a dirty bit and ask for a
 * rebind. executeBindings later takes and clears the bits under the lock and, when either bit is
 * set, attaches the listener to the divider and title text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public class SwipeMenuBinding2 extends SwipeMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slots in the array that mapBindings fills, so slots 3, 4 and 5 are
     * found by ID.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a changed click listener and bit 2 a full invalidation; executeBindings reads
     * and clears both.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363986, 3);
        sViewsWithIds.put(2131363989, 4);
        sViewsWithIds.put(2131363985, 5);
    }

    public SwipeMenuBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 of the mapped array is the list view, and slots 0 and 2 are the animators.
        super(bindingComponent, root, 0, (SwipeMenuListView) bindings[5], (View) bindings[3], (TextView) bindings[1], (ViewAnimator) bindings[0], (TextView) bindings[4], (ViewAnimator) bindings[2]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.leftAnimator.setTag(null);
        this.rightAnimator.setTag(null);
        setRootTag(root);
        // Leaves the flags at 2, so the first binding pass sets the listener even if none was
        // given.
        invalidateAll();
    }

    @Override // app.binding.SwipeMenuBinding
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses variable id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change made during the
            // pass requests a new pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mClickListener;
        // Mask 3 covers both bits, so flags of 1 after setClickListener or 2 after invalidateAll
        // both pass.
        if ((dirtyFlags & 3) != 0) {
            this.divider.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        // Any other id returns false, telling the caller that this layout has no such variable.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }
}
