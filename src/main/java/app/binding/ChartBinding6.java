/*
 * Holds the views of a chart card, such as a BarChart, title, subtitle and action texts, an icon,
 * a bar count and title, an empty view and a label, for subclasses that map a layout into these
 * fields. Subclasses supply the views through the constructor and must implement setClickListener,
 * and the protected clickListener field is there for them to read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartBinding6 extends ViewDataBinding {

    public final BarChart barChart;

    public final TextView titleText;

    public final View divider;

    public final TextView subtitleText;

    public final TextView actionText;

    public final ImageView iconView;
    public final TextView barCount;
    public final TextView barTitle;
    public final View emptyView;
    public final TextView label1;

    /**
     * Each view reference is stored once and fixed; _localFieldCount goes to the base class as the
     * number of observed fields.
     */
    protected ChartBinding6(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, TextView titleText, View divider, TextView subtitleText, TextView actionText, ImageView iconView, TextView barCount, TextView barTitle, View emptyView, TextView label1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.iconView = iconView;
        this.barCount = barCount;
        this.barTitle = barTitle;
        this.emptyView = emptyView;
        this.label1 = label1;
    }

    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);
}
