/*
 * Concrete binding with a single slot holding a ConstraintLayout that is passed to the
 * ContainerBinding3 parent. The stored click listener is set on container. With no id table, the
 * one view is found by tag. setClickListener raises bit 0 and schedules a rebind, invalidateAll
 * raises bit 1, and executeBindings applies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RetryButtonBinding extends ContainerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means no view is looked up by id; slot 0 must be found through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: click listener changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public RetryButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RetryButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        // Clears the lookup tag once the view has been resolved.
        this.container.setTag(null);

        setRootTag(root);
        // Bit 1 makes the first pass set a null listener on container until one is provided.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // This schedules a pass; container keeps its previous listener until then.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a later setClickListener call
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListenerVar = clickListener;

        // Example: flags 2 after invalidateAll give 2 & 3 = 2, so container gets the current
        // listener; flags 0 do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(clickListenerVar);
        }
    }
}
