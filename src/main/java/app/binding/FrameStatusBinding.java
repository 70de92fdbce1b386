/*
 * Binding for a ConstraintLayout root holding one FrameLayout target, with no bound variables or
 * listeners. The constructor maps two slots, passes the root and the frame to the parent, clears
 * the root's tag and calls u() to set mDirtyFlags to 1. j() only clears the flags, and s() reports
 * true until it has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameStatusBinding extends ConstraintFrameBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarorel.client.R.id.frame_target, 1);
    }

    public FrameStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for frame_target from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1]);
        contentLayout.setTag(null);
        setRootTag(root);
        u();
    }

    @Override
    protected void j() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        C();
    }

    /**
     * Any nonzero value means pending. u() only ever sets 1, and j() resets it to 0.
     */
    private long mDirtyFlags = -1;

    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
