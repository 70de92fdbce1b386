/*
 * Binds a six-slot layout with a ConstraintLayout root to the views that StatusBarHeaderBinding
 * receives, and shares one click listener across imageView, textTwo and textThree. mapBindings
 * fills slots 1 to 3 without ids and slots 4 and 5 from the id map. The constructor clears the
 * mapped tags and calls invalidateAll. Dirty bits set under the instance lock by setClickListener
 * or invalidateAll make executeBindings apply the listener to all three views together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusBarBinding extends StatusBarHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places two views by id at slots 4 and 5. Slots 1 to 3 are the three views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372986, 4);
        sViewsWithIds.put(2131373828, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mRootLayout;

    public StatusBarBinding(DataBindingComponent dataBindingComponent, View root) {
        // 6 is the array length, covering the root at 0 and views at 1 to 5.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StatusBarBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 goes first, slot
        // 4 second, then slots 5, 3 and 2.
        super(dataBindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.drarorel.client.core.navigator.view.StatusBar) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.imageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 under the lock. The rebind request that follows lets executeBindings pick it
            // up.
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
        // Either dirty bit reapplies the one listener to all three views, so they never end up
        // with different listeners from this method.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.textTwo.setOnClickListener(clickListener);
            this.textThree.setOnClickListener(clickListener);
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
            // Assignment to 0x2 discards pending bits but still passes the 0x3 check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned.
        return false;
    }
}
