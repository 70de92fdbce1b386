/*
 * Declares an abstract binding holder for a layout built around a PieChart. The constructor stores
 * the chart, an image view and five text views in public final fields, all supplied by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding extends ViewDataBinding {

    /**
     * The arguments are positional. textView through textView4 map to titleView, subTitleView,
     * valueView, unitView and footerView, and the ImageView sits between the second and third of
     * them.
     */
    protected PieChartBinding(Object bindingComponent, View root, int localFieldCount, PieChart chart, TextView textView, TextView textView1, ImageView imageView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.pieChart = chart;
        this.titleView = textView;
        this.subTitleView = textView1;
        this.iconView = imageView;
        this.valueView = textView2;
        this.unitView = textView3;
        this.footerView = textView4;
    }

    public final PieChart pieChart;
    public final TextView titleView;
    public final TextView subTitleView;
    public final ImageView iconView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView footerView;
}
