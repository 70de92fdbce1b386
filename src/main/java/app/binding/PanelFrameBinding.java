/*
 * Binds a layout with a frame layout, a text view, a nested ConstraintLayout and a linear layout,
 * and routes one click listener to the linear layout only. The constructor maps the views once.
 * setClickListener and invalidateAll then set bits in mDirtyFlags under the object's lock and
 * request a rebind, and executeBindings reads and clears the bits before applying the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PanelFrameBinding extends StatusPageBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View ids mapped to slots 2 to 4. Slot 1 is found by tag.
        sViewsWithIds.put(2131373295, 2);
        sViewsWithIds.put(2131373298, 3);
        sViewsWithIds.put(2131373296, 4);
    }

    public PanelFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, one tagged view and three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PanelFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // linearLayout is the tagged view, so its tag is cleared after mapping.
        this.linearLayout.setTag(null);
        // Lets the binding be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks a new listener; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Deferred to executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Locked read-and-clear, so a flag set during the pass is not dropped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit passes: 0x1 & 0x3 = 0x1 and 0x2 & 0x3 = 0x2. Passing null clears the earlier
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout.setOnClickListener(clickListener);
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
            // Overwrites the flags with 0x2, which executeBindings handles like a listener change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never schedules a rebind.
        return false;
    }

}
