/*
 * Binds a statistics layout rooted in a ScrollView, with two LineCharts and many text and divider
 * views handed to ChartBinding2. The constructor maps the view tree into a 24-slot array, passes
 * 23 slots to the parent, keeps slot 0 as its own root ScrollView, clears lookup tags and
 * schedules a first rebind. A click listener is applied to six views whenever the listener changes
 * or a full rebind is requested. Dirty bits are read and cleared under the object lock, which
 * keeps setters and rebinds on different threads in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public class StatisticsBinding extends ChartBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps seven view IDs to array slots 7 through 13, for views found by ID rather than by
     * binding tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362279, 7);
        viewIds.put(2131362281, 8);
        viewIds.put(2131362275, 9);
        viewIds.put(2131362265, 10);
        viewIds.put(2131362267, 11);
        viewIds.put(2131362270, 12);
        viewIds.put(2131362280, 13);
    }

    /**
     * Slot 0, the root ScrollView, is kept here because the super call passes every slot except 0.
     */
    @NonNull
    private final ScrollView scrollView;

    public StatisticsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 24 must exceed the highest slot index read below, which is 23; a smaller count would
        // make those array reads fail.
        this(component, root, ViewDataBinding.mapBindings(component, root, 24, includes, viewIds));
    }


    private StatisticsBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
                , (LineChart) bindings[10]
                , (TextView) bindings[2]
                , (View) bindings[11]
                , (TextView) bindings[3]
                , (View) bindings[12]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[13]
                , (TextView) bindings[8], (View) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (LineChart) bindings[17], (TextView) bindings[18], (View) bindings[19], (TextView) bindings[20], (View) bindings[21], (TextView) bindings[22], (TextView) bindings[23]);

        this.dateView.setTag(null);
        this.nameView.setTag(null);
        this.avgView.setTag(null);
        this.minView.setTag(null);
        this.unitView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container.setTag(null);

        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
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
            // Clearing the bits before the views are updated means a setClickListener call during
            // this method raises a new bit, which triggers another pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and a later
        // setClickListener adds 0x1; either way all six listener targets are set again. The scroll
        // view is not among them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameView.setOnClickListener(ClickListener);
            this.dateView.setOnClickListener(ClickListener);
            this.container.setOnClickListener(ClickListener);
            this.minView.setOnClickListener(ClickListener);
            this.avgView.setOnClickListener(ClickListener);
            this.unitView.setOnClickListener(ClickListener);
        }
    }

    // 0x1: click listener changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;
}
