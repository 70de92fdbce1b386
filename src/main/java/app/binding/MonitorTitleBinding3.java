/*
 * Binds a ViewAnimator root holding a scroll view and a monitor view, and puts one click listener
 * on the separator view of its parent binding. The flags follow the same scheme as the other
 * single-listener bindings here: 0x1 for the listener and 0x2 for invalidateAll. executeBindings
 * acts when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorTitleBinding3 extends MonitorSeparatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        // Slot 1 comes from scroll_view and slot 2 from a raw resource id, which must match the
        // inflated layout.
        sViewsWithIds.put(2131373179, 2);
    }

    private long mDirtyFlags = -1L;

    public MonitorTitleBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 2 is announced before the rebind is requested, so observers learn of the
        // change even when the pass itself is deferred.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and reset under the lock; a setter that runs after this point marks a new pass
        // instead of being folded into this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is assigned as is, which removes any earlier listener from the
            // separator.
            this.separator.setOnClickListener(clickListener);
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

    private MonitorTitleBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from MonitorLoadingBinding: the root comes first, then slot 1 as a
        // View and slot 2 as the MonitorView, matching this parent's parameter order.
        super(bindingComponent, root, 0, (ViewAnimator) bindings[0], (View) bindings[1], (MonitorView) bindings[2]);
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
