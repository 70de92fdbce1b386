/*
 * Binds a title bar layout with a left icon, a title text, another image view and a StatusBar
 * view, and routes one click listener to the left icon and the title. mapBindings locates the
 * views once. setClickListener and invalidateAll then set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings reads and clears those bits and applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusBarBinding3 extends TitleBarBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps two view ids to slots 3 and 4. Slots 1 and 2 are found by tag.
        sViewsWithIds.put(2131367811, 3);
        sViewsWithIds.put(2131367810, 4);
    }

    public StatusBarBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two tagged views and two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StatusBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.drarorel.client.core.navigator.view.StatusBar) bindings[3]
        );
        // iconLeft and titleText are the tagged views, so their tags are cleared after mapping.
        this.iconLeft.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers this binding on its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 records a listener change without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Defers applying the listener to executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under one lock, so a flag set during this pass is kept for the next.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Both 0x1 and 0x2 fall inside 0x3, so either a new listener or invalidateAll leads here.
        // A null listener removes the old one from both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconLeft.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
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
            // Assignment, not OR; 0x2 alone makes the next pass apply the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

}
