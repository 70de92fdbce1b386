/*
 * Binds the landscape fragment's animator, summary text views, chart and orientation icon from its
 * root layout, and sends taps on the failure view to reLoad. The fragment's fields stay null until
 * this constructor runs. Unbind nulls them, removes the click listener and throws if called a
 * second time.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class FundChartVisualLandscapeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private FundChartVisualLandscapeFragment target;

    /**
     * Held only so unbind can detach the reload listener.
     */
    private View failView;

    public FundChartVisualLandscapeFragment_ViewBinding(final FundChartVisualLandscapeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the layout lacks that id or the view has
        // another class, so the summary views and chart must sit in the landscape layout itself.
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.fragment_fund_chart_visual_anim, "field 'mAnimator'", ViewAnimator.class);
        target.mYearView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_year, "field 'mYearView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_nums, "field 'mNumsView'", TextView.class);
        target.mRateView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_rate, "field 'mRateView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_chart, "field 'mChartView'", CombinedChart.class);
        target.mOrienView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_orientation, "field 'mOrienView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_fund_chart_visual_fail, "method 'reLoad'");
        failView = view;
        // The debouncing wrapper drops a click arriving before the previous one is released, so a
        // double tap does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        FundChartVisualLandscapeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimator = null;
        target.mYearView = null;
        target.mNumsView = null;
        target.mRateView = null;
        target.mChartView = null;
        target.mOrienView = null;

        // Clearing the listener stops the failure view from calling reLoad on a fragment whose
        // bound fields are now null.
        failView.setOnClickListener(null);
        failView = null;
    }
}
