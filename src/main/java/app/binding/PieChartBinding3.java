/*
 * Binds a pie-chart panel inside a ViewAnimator, with three text views, a PieChart, a plain view
 * and an ImageView, and gives the same click listener to divider and iconImage. mapBindings
 * returns seven slots: 0 and 1 from binding tags, 2 to 6 from view ids. A listener change sets bit
 * 0x1 and invalidation sets 0x2, and executeBindings applies the listener when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class PieChartBinding3 extends PieChartBinding2 {

    /**
     * Null means the layout embeds no other bound layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.summaryReloadButton, 2);
        viewIdToIndex.put(R.id.layout_pie_view_main_text, 3);
        viewIdToIndex.put(R.id.layout_pie_view_val_text, 4);
        viewIdToIndex.put(R.id.layout_pie_view_sub_text, 5);
        viewIdToIndex.put(R.id.layout_pie_view_chart, 6);
    }

    private long dirtyFlags = -1L;

    public PieChartBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }

    private PieChartBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only switcher and iconImage have their tags cleared below; the id-mapped views are left
        // as they are.
        super(bindingComponent, root, 0, (android.widget.ViewAnimator) bindings[0], (com.github.mikephil.charting.charts.PieChart) bindings[6], (android.view.View) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[1]);
        this.switcher.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the starting -1 so that only the invalidation bit remains.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Both views are set in one branch, so they always share a listener, which is null until
        // setClickListener is first called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
        }
    }
}
