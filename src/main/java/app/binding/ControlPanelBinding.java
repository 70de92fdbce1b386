/*
 * Binds a layout holding a web view, a progress bar and error and empty layouts, and routes one
 * click listener to the error and empty layouts. The constructor locates every view once with
 * mapBindings. After that, setClickListener and invalidateAll only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits and applies the listener. Every
 * read or write of the flags happens under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ControlPanelBinding extends WebContentBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each key is a view id and each value is the slot in the bindings array where mapBindings
     * stores that view. Slots 1 and 2 are not listed, so they are found by layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366365, 3);
        sViewsWithIds.put(2131366377, 4);
        sViewsWithIds.put(2131366366, 5);
        sViewsWithIds.put(2131366378, 6);
        sViewsWithIds.put(2131366375, 7);
    }

    public ControlPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 is the root, slots 1 and 2 come from tags, and slots 3 to 7 come
        // from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ControlPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (View) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.drarorel.base.views.FixedWebView) bindings[6]
        );
        // Clears the tags that mapBindings used to find these two views.
        this.errorLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed. OR keeps any bit already pending, such as 0x2
            // from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of touching the views now.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a flag set while this pass runs survives
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 covers both the listener bit and the full-invalidate bit: after
        // setClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1 passes; after invalidateAll they
        // are 0x2, and 0x2 & 0x3 = 0x2 passes. A null listener clears any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.errorLayout.setOnClickListener(clickListener);
            this.emptyLayout.setOnClickListener(clickListener);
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
            // Replaces the flags rather than OR-ing them. 0x2 alone is enough because
            // executeBindings treats it like a listener change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

}
