/*
 * Binds a layout whose root is a ViewAnimator and routes one click listener to a LinearLayout and
 * a second view. mapBindings fills 12 slots, with slots 2 to 7 found through the id table, and the
 * private constructor casts them into the base class. setClickListener and invalidateAll set dirty
 * bits under the lock and request a rebind. executeBindings then reads and clears those bits and
 * applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import android.widget.ImageView;
public class LinkItemBinding extends StatusViewBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131367149, 2);
        sViewsWithIds.put(2131367144, 3);
        sViewsWithIds.put(2131367146, 4);
        sViewsWithIds.put(2131367147, 5);
        sViewsWithIds.put(2131367143, 6);
        sViewsWithIds.put(2131367148, 7);
    }

    /**
     * 0x1 marks a new listener and 0x2 a full invalidate. Starting at -1 sets both, so the first
     * pass always applies the listener.
     */
    private long mDirtyFlags = -1;

    public LinkItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero. Both
        // views then get the current listener, even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout.setOnClickListener(clickListener);
            this.secondView.setOnClickListener(clickListener);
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
            // Overwrites any pending 0x1, which is enough because 0x2 also passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are absent from the id table. They are the root ViewAnimator and the
        // LinearLayout, whose tags are cleared below after mapping.
        super(bindingComponent, root, 0
                , (android.widget.ViewAnimator) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[2]
                , (TextView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        this.linearLayout.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
