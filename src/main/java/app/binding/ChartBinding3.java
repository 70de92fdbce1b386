/*
 * Holds the views of a bar-chart layout and lets callers inflate that layout straight into this
 * type. Both inflate overloads end in ViewDataBinding.inflateInternal with one fixed layout id,
 * and the result is cast to ChartBinding3. The six view fields are final and set once by the
 * subclass constructor, and setClickListener is left to that subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartBinding3 extends ViewDataBinding {

    public final ViewAnimator chartSwitcher;
    public final BarChart barChart;
    public final View divider;
    public final TextView labelText;
    public final TextView valueText;
    public final ImageView iconView;

    /**
     * Storage for the listener a subclass receives; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    protected ChartBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ViewAnimator chartSwitcher,
            BarChart barChart,
            View divider,
            TextView labelText,
            TextView valueText,
            ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartSwitcher = chartSwitcher;
        this.barChart = barChart;
        this.divider = divider;
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconView = iconView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ChartBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but not handed on
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so this overload gives the same binding as the four-argument
        // one called with null.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ChartBinding3 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding built for that layout extends ChartBinding3;
        // otherwise a ClassCastException is thrown here. With attachToRoot true, the inflated view
        // is added to root, as LayoutInflater does.
        return (ChartBinding3) ViewDataBinding.inflateInternal(inflater, 2131559509, root, attachToRoot, component);
    }
}
