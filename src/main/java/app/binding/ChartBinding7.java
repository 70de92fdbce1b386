/*
 * Binds a chart row layout. mapBindings finds its views and hands them to ChartBinding6, and this
 * class keeps one variable, the click listener, in step with subtitleText. Setting the listener or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and installs the listener if either bit is set.
 * hasPendingBindings reports whether any bit is still waiting.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public class ChartBinding7 extends ChartBinding6 {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to their slot in the array that mapBindings builds; for example ivChartName
     * lands in slot 5, which the constructor passes to the superclass as a TextView.
     */
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a changed click listener and 0x2 a full invalidation; the all-bits-set start
     * value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivChartIcon, 2); //TextView
        viewsWithIds.put(R.id.ivChartCal, 3); //TextView
        viewsWithIds.put(R.id.ivChartEyes, 4); //View
        viewsWithIds.put(R.id.ivChartName, 5); //TextView
        viewsWithIds.put(R.id.mbChartView, 6); //BarChart
    }

    public ChartBinding7(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks root and fills an 11-slot array, with slot 0 holding the root layout,
        // before the private constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ChartBinding7(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.github.mikephil.charting.charts.BarChart) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.view.View) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9], (TextView) bindings[10]);
        // initialize components
        // view binding
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The lock is needed because executeBindings reads and clears the same flags under the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Copied after the flags are swapped out; a setter call that arrives later sets its bit
        // again and triggers another pass.
        OnClickListener clickListener = this.clickListener;
        // ui update
        if ((dirtyFlags & 0x3L) != 0) {
            // view listeners
            this.subtitleText.setOnClickListener(clickListener);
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
            // Plain assignment drops a pending 0x1 bit, but 0x2 alone passes the 0x3 test in
            // executeBindings, so the listener is still reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field count is 0, so nothing is observed and this reports no change for any call.
        return false;
    }

}
