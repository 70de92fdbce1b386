/*
 * Concrete binding for a layout whose root is a LinearLayout holding a pie chart, an image view
 * and five text views. It finds those views once, hands them to the PieChartBinding base and keeps
 * only a dirty-flag word of its own. The public constructor runs mapBindings to fill an eight-slot
 * array, and the private one casts the slots, re-tags the root and calls invalidateAll. No values
 * are bound, so executeBindings just clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;

public class ChartBinding5 extends PieChartBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRootLayout;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true from the moment the
     * object exists until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot in the bindings array; slot 0 is the root, so
        // these seven ids fill slots 1 to 7 of the eight.
        sViewsWithIds.put(2131367498, 1);
        sViewsWithIds.put(2131367499, 2);
        sViewsWithIds.put(2131367500, 3);
        sViewsWithIds.put(2131367494, 4);
        sViewsWithIds.put(2131367497, 5);
        sViewsWithIds.put(2131367496, 6);
        sViewsWithIds.put(2131367495, 7);
    }

    public ChartBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChartBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (PieChart) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag left on the root view once the views have been mapped, before
        // setRootTag attaches this binding to it.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (the base is given a count of 0), so there is never
        // a field change to react to.
        return false;
    }

}
