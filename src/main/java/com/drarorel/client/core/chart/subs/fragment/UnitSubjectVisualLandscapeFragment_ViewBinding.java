/*
 * Binds the landscape fragment's animator, its three header text views and its line chart to
 * required views by id. Two clicks go through debouncing listeners: the failure view calls reLoad
 * and the orientation icon calls onBack. Both clicked views are kept in fields so unbind can
 * detach their listeners. unbind works once: it clears the stored target first, so a second call
 * throws IllegalStateException, and then nulls the five fields.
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

public class UnitSubjectVisualLandscapeFragment_ViewBinding implements Unbinder {

    private UnitSubjectVisualLandscapeFragment target;

    private View yearFailView;
    private View orientationView;

    public UnitSubjectVisualLandscapeFragment_ViewBinding(UnitSubjectVisualLandscapeFragment target, View source) {
        this.target = target;

        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.fragment_word_visual_units_anim, "field 'mAnimator'", ViewAnimator.class);
        target.mYearView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_year, "field 'mYearView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_nums, "field 'mNumsView'", TextView.class);
        target.mRateView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_rate, "field 'mRateView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_line_chart, "field 'mChartView'", LineChart.class);
        View view;
        // The local view variable is reused for both click targets. Each one is saved to its own
        // field before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.fragment_word_visual_units_fail, "method 'reLoad'");
        yearFailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.reLoad();
            }
        });
        view = Utils.findRequiredView(source, R.id.head_unit_subject_visual_keywords_orientation, "method 'onBack'");
        orientationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        UnitSubjectVisualLandscapeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimator = null;
        target.mYearView = null;
        target.mNumsView = null;
        target.mRateView = null;
        target.mChartView = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the fragment.
        yearFailView.setOnClickListener(null);
        yearFailView = null;
        orientationView.setOnClickListener(null);
        orientationView = null;
    }
}
