/*
 * Attaches one click listener to three views of a search bar layout and tracks pending work in a
 * bitmask. The constructor maps seven views from the root, hands six to the parent and calls
 * invalidateAll, so the first executeBindings always applies the listener. setClickListener sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * applies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
public class SearchBarBinding22 extends SearchBarBinding20 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two ids map to slots 4 and 5 of the bindings array, which the parent receives as
        // the EditText and the FrameLayout.
        sViewsWithIds.put(2131373628, 4);
        sViewsWithIds.put(2131373626, 5);
    }

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SearchBarBinding22(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the bindings array, and the private constructor reads slots 0 through
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding22(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.FrameLayout) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.widget.EditText) bindings[4], (ImageView) bindings[6]);
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.cancel.setTag(null);
        this.image.setTag(null);
        this.sweep.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
            // executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed inside the lock, so a listener set during binding marks a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // After setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three views
        // get the listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancel.setOnClickListener(clickListener);
            this.image.setOnClickListener(clickListener);
            this.sweep.setOnClickListener(clickListener);
        }
    }
}
