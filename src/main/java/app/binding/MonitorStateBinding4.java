/*
 * Binds a monitor state layout with a ViewAnimator root, wiring a click listener onto the parent's
 * contentView. The views are mapped into an array of three and passed to the parent, and then the
 * binding is invalidated. Setters record changes as bits in a lock-guarded dirty mask and request
 * a rebind. executeBindings clears the mask and reapplies the listener when a relevant bit was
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

public class MonitorStateBinding4 extends MonitorAnimatorBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places monitor_view in slot 1 and next_view in slot 2; the root in slot 0 is located by its
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.monitor_view, 1);
        sViewsWithIds.put(R.id.next_view, 2);
    }

    /**
     * Bit 0x1 flags a listener change and bit 0x2 a full refresh. All bits start set, so the
     * binding counts as pending until invalidateAll sets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MonitorStateBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MonitorStateBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MonitorView) bindings[1]
                , (View) bindings[2]
                , (ViewAnimator) bindings[0]
        );

        // Removes the root's binding tag once mapping has placed it in slot 0.
        this.stateAnimator.setTag(null);

        setRootTag(root);
        // With the mask at 0x2, the first pass sets the listener, even if it is null.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed atomically, so a later setter call starts a new pending
        // state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        // A mask of 0x2 after construction or 0x1 after a setter both pass, since each ANDed with
        // 0x3 is non-zero.
        if ((dirtyFlags & 0x3) != 0) {
            this.contentView.setOnClickListener(clickListener);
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
        return false;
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
}
