/*
 * Holds final references to a ViewAnimator, a PieChart, a divider, three text views and an image
 * from one layout, and offers inflate factories plus an abstract listener setter. Callers get an
 * instance through inflate, which forwards a null binding component and casts whatever binding the
 * library creates for the numeric layout id. They then hand a listener to setClickListener, and
 * the protected field holds it for the concrete subclass.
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

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding2 extends ViewDataBinding {

    public final ViewAnimator switcher;
    public final PieChart pieChart;
    public final View divider;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView percentText;
    public final ImageView iconImage;
    protected View.OnClickListener clickListener;

    /**
     * Views are stored as given; the base class gets localFieldCount to size its observed-field
     * slots.
     */
    protected PieChartBinding2(Object bindingComponent, View view, int localFieldCount, ViewAnimator switcher, PieChart pieChart, View divider, TextView labelText, TextView valueText, TextView percentText, ImageView iconImage) {
        super(bindingComponent, view, localFieldCount);
        this.switcher = switcher;
        this.pieChart = pieChart;
        this.divider = divider;
        this.labelText = labelText;
        this.valueText = valueText;
        this.percentText = percentText;
        this.iconImage = iconImage;
    }

    public static PieChartBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PieChartBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (PieChartBinding2) ViewDataBinding.inflateInternal(inflater, 2131559495, parent, attachToParent, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
