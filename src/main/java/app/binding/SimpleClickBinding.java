/*
 * Binds a linear layout with a FrameLayout, a second LinearLayout and a TextView, passing four
 * mapped views to BottomSheetBinding. One click listener goes to topContainer only.
 * setClickListener sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings reads and clears the bits under the lock and applies the listener when either
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleClickBinding extends BottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 of the five-slot mapped array come from these view ids, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372898, 2);
        sViewsWithIds.put(2131372891, 3);
        sViewsWithIds.put(2131372887, 4);
    }

    private final LinearLayout root;

    /**
     * Starts at -1 and becomes 0x2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SimpleClickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SimpleClickBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (LinearLayout) objects[1], (FrameLayout) objects[4], (LinearLayout) objects[3], (TextView) objects[2]);
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        this.topContainer.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found from the view.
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
        // Example: a setter call after construction leaves 0x3, and 0x3 & 0x3 is non-zero, so
        // topContainer gets the listener. A null listener clears its handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.topContainer.setOnClickListener(clickListener);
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
        // The local field count is 0, so there is nothing to observe.
        return false;
    }
}
