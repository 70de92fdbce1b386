/*
 * Holds references to the views of a chart card: a combined chart, title, subtitle, value, count
 * and percent texts, an icon and a detail button. A subclass fills them in through the
 * constructor, and they are kept in final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public abstract class CombinedChartBinding extends ViewDataBinding {

    @NonNull
    public final com.github.mikephil.charting.charts.CombinedChart chart;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView valueView;
    public final TextView countView;
    public final View detailButton;
    public final TextView percentView;

    /**
     * Sets up ViewDataBinding first, then stores each view in declaration order. Nothing here
     * binds data to the chart or the texts.
     */
    protected CombinedChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.github.mikephil.charting.charts.CombinedChart chart
            , android.widget.TextView titleView
            , android.widget.ImageView iconView
            , android.widget.TextView subtitleView
            , android.widget.TextView valueView
    , TextView countView, View detailButton, TextView percentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.countView = countView;
        this.detailButton = detailButton;
        this.percentView = percentView;
    }

}
