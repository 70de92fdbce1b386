/*
 * Binds a three-slot image card layout that carries no data. The constructor maps the container
 * and two image views, passes them to ConstraintImageBinding and marks the binding dirty, and
 * executeBindings only clears that mark. Nothing is observed, so onFieldChange always returns
 * false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageCardBinding extends ConstraintImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 1 and 2; slot 0 is the container, which makes three slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131366876, 1);
        sViewsWithIds.put(2131366874, 2);
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
        );
        // Clears the container's tag once it sits in slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit this binding uses; it keeps hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x1L;
        }
        C();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update, so the pass just resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial all-bits value is replaced by 0x1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;
}
