/*
 * Binds a small layout: a view animator root, a frame container that receives a click listener,
 * and a monitor view found by id. The listener reaches the container through a dirty-flag cycle.
 * setClickListener sets 0x1, invalidateAll sets 0x2, and executeBindings reads and clears the
 * flags under the lock, then pushes the listener when either bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorViewBinding4 extends MonitorContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The monitor view is taken by id into slot 2; the animator and the container occupy slots
        // 0 and 1.
        sViewsWithIds.put(R.id.states_animator, 2);
    }

    /**
     * All bits set at first; replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MonitorViewBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots: the animator in 0, the container in 1, the monitor view in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Writing the field before flagging ensures the scheduled pass reads the new value.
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

        // Example: a listener set before the first pass still goes out, because the flags are then
        // 0x2 | 0x1 = 0x3. A pass with no new call sees 0 and skips.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag word counts; there is no included binding to check.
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
            // Overwriting drops 0x1, but 0x2 alone still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    private MonitorViewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: monitor view, animator, container.
        super(bindingComponent, root, 0
                , (MonitorView) bindings[2]
                , (ViewAnimator) bindings[0]
                , (FrameLayout) bindings[1]);
        // The marker tags are cleared once the views are held in fields.
        this.stateAnimator.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }
}
