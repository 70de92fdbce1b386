/*
 * Binds the chart-only fragment's animator, chart and three summary text views. It sends clicks on
 * both the failure view and the portrait switch to OnCLick, which tells them apart by id. unbind
 * clears the fields and both listeners, and a second call throws IllegalStateException.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.PieChart;

public class VisualChartCourseLandscapeFragment_ViewBinding implements Unbinder {

    private VisualChartCourseLandscapeFragment target;

    private View failView;

    private View switchView;

    /**
     * Each required lookup throws an exception naming the field or method if the layout lacks the
     * id or the view has another type, so the layout must contain all seven ids.
     */
    public VisualChartCourseLandscapeFragment_ViewBinding(VisualChartCourseLandscapeFragment target, View view) {
        this.target = target;
        target.mAnimator = Utils.findRequiredViewAsType(view, R.id.visual_chart_course_anim_landscape, "field 'mAnimator'", ViewAnimator.class);
        target.mNameView = Utils.findRequiredViewAsType(view, R.id.visual_chart_course_name_landscape, "field 'mNameView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(view, R.id.visual_chart_course_nums_landscape, "field 'mNumsView'", TextView.class);
        target.mRateView = Utils.findRequiredViewAsType(view, R.id.visual_chart_course_rate_landscape, "field 'mRateView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(view, R.id.visual_chart_course_chart_landscape, "field 'mChartView'", PieChart.class);
        failView = Utils.findRequiredView(view, R.id.visual_chart_course_fail_landscape, "method 'OnCLick'");
        // Each view gets its own debouncing listener, so a burst of rapid taps on either view
        // results in one call to OnCLick.
        failView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnCLick(p);
            }
        });
        switchView = Utils.findRequiredView(view, R.id.visual_chart_course_switch_portrait, "method 'OnCLick'");
        switchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.OnCLick(p);
            }
        });
    }

    @Override
    public void unbind() {
        VisualChartCourseLandscapeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimator = null;
        target.mNameView = null;
        target.mNumsView = null;
        target.mRateView = null;
        target.mChartView = null;

        // Detaching the listeners drops the references to the fragment that they captured.
        failView.setOnClickListener(null);
        failView = null;

        switchView.setOnClickListener(null);
        switchView = null;

    }
}
