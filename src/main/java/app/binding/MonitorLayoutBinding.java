/*
 * Binds a relative-layout monitor panel under a ViewAnimator in slot 0, passing all eight slots to
 * the superclass. It keeps one click listener on dividerView and contentLayout. setClickListener
 * and invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings
 * consumes the bits and applies the listener to both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorLayoutBinding extends RelativeMonitorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 7 are found by id. Slots 0 and 1 have no entry and are found by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373286, 2);
        sViewsWithIds.put(2131373283, 3);
        sViewsWithIds.put(2131373289, 4);
        sViewsWithIds.put(2131373288, 5);
        sViewsWithIds.put(2131373282, 6);
        sViewsWithIds.put(2131373281, 7);
    }

    // we initialize each binding variable in the binding class to its dirty flag. This allows us to
    // know if it is invalidated before the constructor finishes.
    private long mDirtyFlags = -1L;

    public MonitorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7. Slot 7 is the highest entry in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MonitorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the ViewAnimator, goes to the superclass as well. That is why, unlike the list
        // and form bindings, this class has no root field of its own.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[7], (com.lanvarix.monitor.library.view.MonitorView) bindings[6], (android.view.View) bindings[3], (android.widget.RelativeLayout) bindings[1], (android.view.View) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ViewAnimator) bindings[0]);
        this.contentLayout.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        // The scheduled first pass attaches the current listener to dividerView and contentLayout.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Remains true until executeBindings has zeroed the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation needs only bit 1. The test in executeBindings accepts either
            // bit.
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
        super.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The new listener is applied on the next rebind, not synchronously.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together keeps a setClickListener that races with this
            // pass from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = super.clickListener;

        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so both views
            // get the listener.
            super.dividerView.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
}
