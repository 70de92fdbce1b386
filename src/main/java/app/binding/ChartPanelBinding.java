/*
 * Wires a chart panel's views into the superclass fields and keeps one click listener attached to
 * emptyView and iconView. The public constructor collects the views with mapBindings, and the
 * private one passes them on and calls invalidateAll to schedule the first pass. setClickListener
 * and invalidateAll set bits in mDirtyFlags under the object's lock. executeBindings reads and
 * clears those bits under the same lock, then applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChartPanelBinding extends ChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the bindings array. Slots 0 and 1 have no entry, so mapBindings
     * finds those views by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131374179, 2);
        sViewsWithIds.put(2131374299, 3);
        sViewsWithIds.put(2131374300, 4);
        sViewsWithIds.put(2131374303, 5);
        sViewsWithIds.put(2131374301, 6);
        sViewsWithIds.put(2131374302, 7);
        sViewsWithIds.put(2131374306, 8);
        sViewsWithIds.put(2131374304, 9);
        sViewsWithIds.put(2131374305, 10);
        sViewsWithIds.put(2131374297, 11);
    }

    // we initialize each binding variable in the binding class to its dirty flag. This allows us to
    // know if it is invalidated before the constructor finishes.
    private long mDirtyFlags = -1L;

    public ChartPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 12 slots, indexes 0 to 11, which covers the highest index (11) used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChartPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a layout view of another type
        // at that slot throws ClassCastException here.
        super(bindingComponent, root, 0, (android.view.View) bindings[2], (android.widget.ViewAnimator) bindings[0], (com.github.mikephil.charting.charts.LineChart) bindings[11], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[8]);
        this.switcher.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the scheduled pass can attach the listener
        // to both views.
        invalidateAll();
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
            // Bit 1 alone makes executeBindings apply everything, so this assigns the value rather
            // than ORing it.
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
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a listener set during the pass
            // raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = super.clickListener;

        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so both
            // views receive the listener. With flags 0 nothing is touched.
            super.emptyView.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
        }
    }
}
