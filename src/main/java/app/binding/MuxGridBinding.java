/*
 * Binds a four-slot layout with a LinearLayout root, passing a FrameLayout, a MuxGridView and a
 * ListView to GridPageBinding3, and puts a click listener on frameContainer. The constructor maps
 * the views with mapBindings, clears the tags of the root and frame, and calls invalidateAll.
 * setClickListener and invalidateAll record bits in mDirtyFlags under the instance lock.
 * executeBindings consumes those bits and reapplies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ListView;
public class MuxGridBinding extends GridPageBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One entry places a view by id at slot 2. Slot 0 is the root and slot 1 is frameContainer.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373279, 2);
    }

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout mRootLayout;

    public MuxGridBinding(DataBindingComponent dataBindingComponent, View root) {
        // 4 is the bindings array length.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MuxGridBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to FrameLayout and slot 2 to MuxGridView, so changing the layout's view
        // types would make these casts fail at construction.
        super(dataBindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (com.drarorel.client.widget.muxview.MuxGridView) bindings[2], (ListView) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the tag used to find the frame, leaving the view's tag unset after mapping.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 is raised under the lock, so a concurrent executeBindings either sees it now
            // or on the next pass.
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when bit 0x1 or 0x2 is set. A null listener is applied as well.
            this.frameContainer.setOnClickListener(clickListener);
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
            // Replacing the flags with 0x2 guarantees the next executeBindings passes its 0x3
            // check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change is ever handled.
        return false;
    }
}
