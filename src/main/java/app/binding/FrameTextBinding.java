/*
 * Applies one click listener to the left frame of a two-frame horizontal layout. setListener
 * records the listener with dirty bit 0x1, and invalidateAll uses bit 0x2; both request a rebind.
 * executeBindings takes and clears the bits under the instance lock and reapplies the listener if
 * either bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameTextBinding extends FrameDoubleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids take slots 2 and 3 of the 4-slot mapBindings array. Slot 0 is the root, and slot
     * 1, the left frame, comes from its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right_frame, 2);
        sViewsWithIds.put(R.id.content_frame, 3);
    }

    /**
     * -1 means fully dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mRoot;

    public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Both steps happen in one lock so a concurrent setListener is either seen now or left
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // Example: flags 0x1 after setListener give 0x1 & 0x3 = 1, so the left frame gets the
        // listener. With flags 0 nothing is applied.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.leftFrame.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
        return false;
    }

    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[2]);
        // Clears the tags mapBindings read. Invalidating last makes the first pass apply the
        // listener.
        this.leftFrame.setTag(null);
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
