/*
 * Binds an eight-slot row whose root is a view animator, and routes one click listener to a
 * content view and a header layout. Slots 2 through 7 are found by view id, and slot 1 and the
 * root by their tags. setClickListener and invalidateAll set dirty bits and request a rebind.
 * executeBindings copies and clears the bits under the lock, then applies the listener if either
 * bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorRowBinding extends DetailBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation. After the constructor's
     * invalidateAll call the value is 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373344, 2);
        sViewsWithIds.put(2131373342, 3);
        sViewsWithIds.put(2131373346, 4);
        sViewsWithIds.put(2131373345, 5);
        sViewsWithIds.put(2131373341, 6);
        sViewsWithIds.put(2131373340, 7);
    }

    public MonitorRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MonitorRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout root, is handed to the superclass as the ViewAnimator, so this class
        // keeps no root field of its own. Slot 1 becomes the RelativeLayout.
        super(bindingComponent, root, 0, (TextView) bindings[7], (MonitorView) bindings[6], (View) bindings[3], (RelativeLayout) bindings[1], (View) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (ViewAnimator) bindings[0]);
        this.headerLayout.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first binding pass applies the listener even though none
        // has been set yet.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0L) {
            // contentView is a superclass field. Which slot it holds is decided by the superclass
            // constructor's parameter order, not here.
            this.contentView.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // No local fields are observed, so field changes never cause a rebind.
        return false;
    }

}
