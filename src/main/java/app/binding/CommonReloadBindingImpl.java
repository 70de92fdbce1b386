/*
 * Binds one click listener to the root of a small reload layout. setClickHandler records the
 * listener and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings, run later by
 * the data binding scheduler, applies the listener to mRoot when either bit is set. The flags
 * start at -1, so a new instance reports pending bindings until its first pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonReloadBindingImpl extends ReloadLayoutBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public CommonReloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no include table and no id map, mapBindings fills the single slot with the tagged
        // root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.mClickListener = clickHandler;
        synchronized (this) {
            // Writes to the flags happen under the lock because executeBindings reads and clears
            // them, possibly on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps any flag set after this point for the
            // next pass instead of losing it.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickListener;
        // For example, after setClickHandler the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is applied. After invalidateAll they are 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mRoot.setOnClickListener(clickHandler);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CommonReloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass apply the current listener, even when it
        // is still null.
        invalidateAll();
    }

}
