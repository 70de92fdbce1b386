/*
 * Binds a layout with a ConstraintLayout root to the twenty-one views that ChartPageBinding
 * receives, and attaches a click listener only to thirdText. Views are collected once through
 * mapBindings into a 22-slot array and cast into superclass parameters. invalidateAll then
 * schedules the first bind. Listener changes and invalidations are recorded as bits in mDirtyFlags
 * under the instance lock. executeBindings snapshots and clears those bits, then acts only if one
 * of them was set, so several updates made before a frame collapse into one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EChartsBinding extends ChartPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty entries place views at slots 2 through 21. Slot 0 is the root and slot 1 is the view
     * that the constructor later clears the tag from.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362599, 2);
        sViewsWithIds.put(2131362597, 3);
        sViewsWithIds.put(2131369462, 4);
        sViewsWithIds.put(2131369459, 5);
        sViewsWithIds.put(2131369460, 6);
        sViewsWithIds.put(2131369463, 7);
        sViewsWithIds.put(2131369461, 8);
        sViewsWithIds.put(2131366511, 9);
        sViewsWithIds.put(2131366512, 10);
        sViewsWithIds.put(2131366513, 11);
        sViewsWithIds.put(2131362594, 12);
        sViewsWithIds.put(2131362593, 13);
        sViewsWithIds.put(2131362595, 14);
        sViewsWithIds.put(2131362591, 15);
        sViewsWithIds.put(2131362589, 16);
        sViewsWithIds.put(2131362590, 17);
        sViewsWithIds.put(2131362592, 18);
        sViewsWithIds.put(2131362587, 19);
        sViewsWithIds.put(2131362586, 20);
        sViewsWithIds.put(2131362598, 21);
    }

    /**
     * Starts all-ones, but the constructor's invalidateAll overwrites it with 0x2. From then on
     * only bits 0x1 and 0x2 are ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mRootLayout;

    public EChartsBinding(DataBindingComponent dataBindingComponent, View root) {
        // 22 is the array length. It must exceed the highest slot used in sViewsWithIds, which is
        // 21.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private EChartsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // parameter receives slot 20 and the third receives slot 1. Reordering a cast here would
        // hand a view to the wrong field.
        super(dataBindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[16], (com.drarorel.client.widget.EChartsWebView) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.view.View) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        this.thirdText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field, including mRootLayout, is assigned before the first bind
        // is requested.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, so they learn of the new listener
        // even though views update later.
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
        // Either bit in 0x3 triggers the update. After invalidateAll, the current listener is
        // reapplied even if setClickListener was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.thirdText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses to clear the flags. A listener
            // set from another thread therefore shows as pending until the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any earlier bits. Bit 0x2 alone still passes the 0x3
            // test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
