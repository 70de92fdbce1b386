/*
 * Declares the fixed view fields of a chart card: an icon, two line charts, and title, subtitle,
 * content, count, percent and title text views. All of these are assigned once at construction.
 * Subclasses implement setClickListener, which stores the listener in clickListener for their own
 * executeBindings to apply.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding4 extends ViewDataBinding {

    public final ImageView iconView;
    public final LineChart chartView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView contentView;
    public final LineChart chart;
    public final TextView countText;
    public final TextView percentText;
    public final TextView titleText;
    /**
     * Written by subclasses' setClickListener and read during their binding pass.
     */
    protected View.OnClickListener clickListener;

    protected ChartBinding4(Object component, View root, int index, ImageView iconView, LineChart chartView, TextView titleView, TextView subtitleView, TextView contentView, LineChart chart, TextView countText, TextView percentText, TextView titleText) {
        super(component, root, index);
        this.iconView = iconView;
        this.chartView = chartView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
        this.chart = chart;
        this.countText = countText;
        this.percentText = percentText;
        this.titleText = titleText;
    }

    abstract public void setClickListener(View.OnClickListener view);
}
