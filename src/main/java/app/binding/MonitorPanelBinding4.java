/*
 * Binds a layout whose root is a view animator and gives one click listener to its divider view.
 * The constructor collects three slots through mapBindings and hands them to the parent class,
 * then calls invalidateAll to schedule the first pass. setClickListener and invalidateAll set bits
 * in dirtyFlags under the lock. executeBindings consumes those bits and reapplies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPanelBinding4 extends MonitorAnimBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns slots 1 and 2 by view id. Slot 0 is the root animator.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.dividerView, 1);
        viewIdsMap.put(R.id.monitorView, 2);
    }

    /**
     * The -1 start value is overwritten by the constructor's invalidateAll. Bit 1 marks a listener
     * change and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1;

    public MonitorPanelBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }

    private MonitorPanelBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        // Only the root carries a binding tag; the other two views are found by id.
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // The listener is stored before the bit is set, so a pass that sees the bit reads the new
        // listener.
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags together under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // For example, flags of 2 after construction or 1 after setClickListener pass mask 3, and
        // the divider gets the current listener, which may be null.
        if ((dirtyFlags & 3L) != 0L) {
            this.dividerView.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
