/*
 * Binds a layout with a view animator root and a swipe-to-load container holding a refresh header,
 * a monitor view and two further header views, and forwards one click listener to the content
 * view. Rebinding runs on one flag word. setClickListener sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears both under the lock and applies the listener when either was
 * set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeMonitorBinding3 extends MonitorSwipeBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map views to slots 2 to 5; slots 0 and 1 hold the animator and the swipe container.
        sViewsWithIds.put(R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(2131373107, 3);
        sViewsWithIds.put(R.id.monitor_ptr_header, 4);
        sViewsWithIds.put(R.id.swipe_target, 5);
    }

    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SwipeMonitorBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, all read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is set before flagging, so the scheduled pass reads the new listener.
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
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Example: with flags at 0x2 from construction, the listener, possibly null, is applied on
        // the first pass. A later setClickListener leaves the flags at 0x1, and the next pass
        // replaces it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag word counts; there is no included binding.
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
            // Overwriting drops 0x1, but 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change is ever reported.
        return false;
    }

    private SwipeMonitorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order takes slots 4, 0, 3, 2, 5, 1. Each cast must match the view in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (ViewAnimator) bindings[0]
                , (View) bindings[3]
                , (View) bindings[2]
                , (MonitorView) bindings[5]
                , (SwipeToLoadLayout) bindings[1]);
        // Marker tags are cleared once the views are held in fields.
        this.switcher.setTag(null);
        this.swipeLayout.setTag(null);
        // Stores this binding as the root view's tag for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }
}
