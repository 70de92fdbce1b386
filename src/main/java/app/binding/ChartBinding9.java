/*
 * Binds a line-chart layout inside a view switcher, with no included layouts and no observed
 * fields. It gives one click listener to the divider view and the icon. The public constructor
 * maps 7 slots; the private one casts them into the parent's fields, clears the tags of the two
 * tagged views and requests a full bind. setClickListener sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings clears both and rewires the listeners if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.LineChart;

public class ChartBinding9 extends LineChartBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Ids without binding tags go to slots 2 through 6; slots 0 and 1 hold the tagged views,
        // cast to ViewAnimator and ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131374173, 2);
        sViewsWithIds.put(2131374177, 3);
        sViewsWithIds.put(2131374174, 4);
        sViewsWithIds.put(2131374175, 5);
        sViewsWithIds.put(2131374172, 6);
    }

    public ChartBinding9(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private ChartBinding9(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 declares no observed fields, so onFieldChange never gets an index to handle and
        // returns false.
        super(bindingComponent, root, 0, (LineChart) bindings[6], (View) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (ViewAnimator) bindings[0], (TextView) bindings[3], (ImageView) bindings[1]);
        mDirtyFlags = -1L;
        switcher.setTag((Object) null);
        iconView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits. After the constructor's invalidateAll leaves 0x2, the
        // listener is applied even if setClickListener was never called, in which case it is null.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            divider.setOnClickListener(clickListener);
            iconView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
}
