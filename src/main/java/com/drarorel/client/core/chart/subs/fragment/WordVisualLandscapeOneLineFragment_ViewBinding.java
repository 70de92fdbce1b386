/*
 * Connects the one-line landscape fragment to its layout. The constructor looks up the animator,
 * the three summary text views and the line chart into the fragment's fields. It routes clicks
 * from the portrait switch and from the fail view to the fragment's single OnClick, which tells
 * them apart by view id. unbind clears those fields, detaches both listeners and throws if called
 * again.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.LineChart;

public class WordVisualLandscapeOneLineFragment_ViewBinding implements Unbinder {

    private WordVisualLandscapeOneLineFragment target;
    private View switchView;
    private View failView;

    public WordVisualLandscapeOneLineFragment_ViewBinding(final WordVisualLandscapeOneLineFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so a layout
        // mismatch fails at bind time.
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.visual_online_switch, "field 'mAnimator'", ViewAnimator.class);
        target.mYearView = Utils.findRequiredViewAsType(source, R.id.visual_online_year, "field 'mYearView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.visual_online_nums, "field 'mNumsView'", TextView.class);
        target.mRateView = Utils.findRequiredViewAsType(source, R.id.visual_online_rate, "field 'mRateView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.visual_online_chart, "field 'mChartView'", LineChart.class);

        View view;
        view = Utils.findRequiredView(source, R.id.visual_switch_portrait, "method 'OnClick'");
        switchView = view;
        // The debouncing listener ignores a second click that arrives before it re-enables, so one
        // tap runs OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.visual_online_fail, "method 'OnClick'");
        failView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WordVisualLandscapeOneLineFragment target = this.target;
        // target is cleared on the first call, so a repeated unbind lands in this branch.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mAnimator = null;
            target.mYearView = null;
            target.mNumsView = null;
            target.mRateView = null;
            target.mChartView = null;
            // Listeners are removed before the references are dropped, so these views no longer
            // call into the fragment.
            switchView.setOnClickListener(null);
            switchView = null;
            failView.setOnClickListener(null);
            failView = null;
        }
    }
}
