/*
 * Binds a ViewAnimator root holding a monitor view and a divider, and applies one click listener
 * to the divider. setClickListener sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags.
 * executeBindings takes and clears the flags under the lock and reassigns the listener when either
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorLoadingBinding extends MonitorSwitcherBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both slots are found through raw resource ids that must match the inflated layout; slot
        // 0 is the root.
        sViewsWithIds.put(2131366383, 1);
        sViewsWithIds.put(2131366382, 2);
    }

    /**
     * Starting at -1 sets both bits, so the first pass assigns the listener even if none was set.
     */
    private long mDirtyFlags = -1L;

    public MonitorLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        // For example, with fresh flags of 0, setClickListener leaves them at 1, and 1 & 3 = 1
        // gives the divider the listener. With flags of 0, nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: slot 2 as the MonitorView, slot 1 as the divider View, and slot 0 as the
        // root ViewAnimator, whose tag is then cleared.
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        this.contentSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
