/*
 * Exposes the views of an inflated chart layout as public final fields. These are an empty-state
 * view, a ViewAnimator that shows one child at a time, a LineChart, an icon and eight labels.
 * inflate asks the data binding library to inflate the layout with a null component and casts the
 * result. A subclass fills the fields through the constructor and implements setClickListener.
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

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends ViewDataBinding {

    /**
     * Never assigned in this class; it is protected so that subclasses can store the listener.
     */
    protected View.OnClickListener clickListener;

    public final View emptyView;

    public final ViewAnimator switcher;

    /**
     * Nothing in this class configures the chart, so data, axes and styling are set on it
     * directly.
     */
    public final LineChart lineChart;

    public final ImageView iconView;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    /**
     * The views are kept exactly as passed; localFieldCount goes to the superclass unchanged.
     */
    protected ChartBinding(Object component, View root, int localFieldCount, View emptyView, ViewAnimator switcher, LineChart lineChart, ImageView iconView, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8) {
        super(component, root, localFieldCount);
        this.emptyView = emptyView;
        this.switcher = switcher;
        this.lineChart = lineChart;
        this.iconView = iconView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
    }

    public static ChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    /**
     * The integer literal is the layout resource ID given to the library. The cast fails with
     * ClassCastException if that layout is bound by another class.
     */
    public static ChartBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChartBinding) ViewDataBinding.inflateInternal(inflater, 2131559500, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
