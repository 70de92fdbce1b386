/*
 * Concrete binding for a card with a CombinedChart, an image, a plain view and several labels. It
 * maps nine views, five of them by id, into CombinedChartBinding's fields. It has no binding
 * expressions: the dirty bitmask only tracks whether a pass is due, and executeBindings just
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;

public class ChartCardBinding extends CombinedChartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a pass is due; the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131367487, 1);
        sViewsWithIds.put(2131367483, 2);
        sViewsWithIds.put(2131367485, 3);
        sViewsWithIds.put(2131367480, 4);
        sViewsWithIds.put(2131367484, 5);
    }

    public ChartCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChartCardBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 0, the root LinearLayout, is not passed to the super constructor, so it is kept
        // here.
        super(bindingComponent, root, 0, (CombinedChart) views[4], (TextView) views[2], (ImageView) views[5], (TextView) views[3], (TextView) views[1], (TextView) views[6], (View) views[7], (TextView) views[8]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings report true until the next pass clears the mask.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered, so nothing can report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the mask is the whole pass. It takes the same lock as
        // invalidateAll and hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
