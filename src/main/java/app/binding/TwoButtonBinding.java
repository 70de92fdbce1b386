/*
 * Binds a linear layout holding an image and a second LinearLayout, passing both to
 * IconRowBinding, with one click listener attached to iconView and rowLayout. setClickListener
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and applies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoButtonBinding extends IconRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view-id table is used, so mapBindings finds the three slots without id lookups.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout root;

    /**
     * Starts at -1 until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public TwoButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatImageView) objects[1], (LinearLayout) objects[2]);
        this.iconView.setTag(null);
        this.rowLayout.setTag(null);
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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
        View.OnClickListener clickListener = this.clickListener;
        // Example: flags 0x2 from construction give 0x2 & 0x3 = 0x2, so both views are bound on
        // the first pass even if no listener was set yet, which sets null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(clickListener);
            this.rowLayout.setOnClickListener(clickListener);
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
        // The local field count is 0, so every field change is reported as unhandled.
        return false;
    }
}
