/*
 * Holds references to the views of a chart layout: two line charts, value labels, date, unit and
 * hint text, grouped content sections, and marker and separator views. It also declares an
 * abstract click-listener setter. The protected constructor receives every view from a subclass
 * and stores it in a public final field, so callers read and fill these views directly. The
 * constructor's parameter order differs from the field order, so a subclass must pass views in
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding2 extends ViewDataBinding {
    public final TextView avgView;
    /**
     * Two LineChart fields exist, chart and lineChart, each filled from its own constructor
     * argument, so they can refer to different views.
     */
    public final LineChart chart;
    public final LinearLayout container;
    /**
     * Listener slot left for subclasses; this class never assigns it.
     */
    protected View.OnClickListener mClickListener;
    public final TextView dateView;
    public final TextView emptyView;
    public final TextView hintView;
    public final View lineView;
    public final View markerView;
    public final TextView maxView;
    public final TextView minView;
    public final TextView nameView;
    public final View separatorView;
    public final TextView unitView;
    public final View firstGroupContent;
    public final TextView firstGroupTitle;
    public final TextView keywordLabel;
    /**
     * Separate from chart above; see the constructor for which argument fills it.
     */
    public final LineChart lineChart;
    public final TextView nameText;
    public final View secondGroupContent;
    public final TextView secondGroupTitle;
    public final View secondaryContent;
    public final TextView secondaryTitle;
    public final TextView totalText;

    /**
     * Arguments are matched to fields by name, not by field position. For example, chart is the
     * first view argument, while avgView, declared first among the fields, arrives ninth.
     */
    protected ChartBinding2(Object bindingComponent, View root, int localFieldCount, LineChart chart, TextView nameView, View lineView, TextView dateView, View markerView, LinearLayout container, TextView maxView, TextView minView, TextView avgView, TextView unitView, TextView hintView, View separatorView, TextView emptyView, View firstGroupContent, TextView firstGroupTitle, TextView keywordLabel, LineChart lineChart, TextView nameText, View secondGroupContent, TextView secondGroupTitle, View secondaryContent, TextView secondaryTitle, TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.nameView = nameView;
        this.lineView = lineView;
        this.dateView = dateView;
        this.markerView = markerView;
        this.container = container;
        this.maxView = maxView;
        this.minView = minView;
        this.avgView = avgView;
        this.unitView = unitView;
        this.hintView = hintView;
        this.separatorView = separatorView;
        this.emptyView = emptyView;
        this.firstGroupContent = firstGroupContent;
        this.firstGroupTitle = firstGroupTitle;
        this.keywordLabel = keywordLabel;
        this.lineChart = lineChart;
        this.nameText = nameText;
        this.secondGroupContent = secondGroupContent;
        this.secondGroupTitle = secondGroupTitle;
        this.secondaryContent = secondaryContent;
        this.secondaryTitle = secondaryTitle;
        this.totalText = totalText;
    }

    /**
     * Subclasses decide which of these views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
