/*
 * Binds a monitor list panel whose root ConstraintLayout, slot 0, is kept in a private field.
 * Slots 1 to 7 go to the superclass. One click listener is attached to loadingView, listLayout and
 * messageText. The constructor clears tags, sets the root tag and invalidates everything. From
 * then on, changes pass through dirty bits that executeBindings reads and clears under the
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorPanelBinding5 extends MonitorListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 7 come from view ids. Slots 0 to 3 have no entry and are found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364960, 4);
        sViewsWithIds.put(2131366482, 5);
        sViewsWithIds.put(2131366484, 6);
        sViewsWithIds.put(2131366483, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mScrollContainer;

    // we initialize each binding variable in the binding class to its dirty flag. This allows us to
    // know if it is invalidated before the constructor finishes.
    private long mDirtyFlags = -1L;

    public MonitorPanelBinding5(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, matching the highest id-mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MonitorPanelBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects. A layout change that alters a view's
        // type at a slot makes construction throw.
        super(bindingComponent, root, 0, (android.view.View) bindings[4], (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.lanvarix.monitor.library.view.MonitorView) bindings[7], (android.view.View) bindings[6], (android.widget.TextView) bindings[2], (android.widget.ViewAnimator) bindings[3]);
        this.listLayout.setTag(null);
        this.messageText.setTag(null);
        this.viewAnimator.setTag(null);
        // Slot 0 is not among the superclass arguments, so it is kept here.
        this.mScrollContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mScrollContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the pass that first attaches the listener.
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
            // Assigns rather than ORs, because bit 1 already covers a listener change.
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
        // The three views pick up the listener on the next executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so bits raised during the pass schedule another one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = super.clickListener;

        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with flags 0x3 (listener changed and full rebind), 0x3 & 0x3 is nonzero, so
            // all three views are updated once.
            super.loadingView.setOnClickListener(clickListener);
            this.listLayout.setOnClickListener(clickListener);
            this.messageText.setOnClickListener(clickListener);
        }
    }
}
