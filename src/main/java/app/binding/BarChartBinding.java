/*
 * Binds a chart layout whose only bound value is a click listener shared by the divider and the
 * icon. setClickListener sets bit 1, u() sets bit 2, and j() applies the listener to both views
 * when either bit is set. No fields are observed, so dirtyFlags alone decides whether bindings are
 * pending.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BarChartBinding extends ChartBinding3 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // These keys fill slots 2 to 5. Slot 0, the root animator, and slot 1, the icon, have no
        // entry here.
        viewsWithIds.put(2131374292, 2);
        viewsWithIds.put(2131374293, 3);
        viewsWithIds.put(2131374294, 4);
        viewsWithIds.put(2131374291, 5);
    }

    private long dirtyFlags = -1L;

    public BarChartBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers bits 1 and 2. After construction the flags are 2, and 2 & 3 = 2, so both
        // views get the listener even while it is still null.
        if ((dirtyFlags & 3L) != 0L) {
            divider.setOnClickListener(clickListener);
            iconView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BarChartBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 0, which matches onFieldChange never reporting a change.
        super(bindingComponent, view, 0, ((android.widget.ViewAnimator) bindings[0]), ((com.github.mikephil.charting.charts.BarChart) bindings[5]), ((View) bindings[2]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[4]), ((android.widget.ImageView) bindings[1]));
        chartSwitcher.setTag(null);
        iconView.setTag(null);
        F(view);
        u();
    }
}
