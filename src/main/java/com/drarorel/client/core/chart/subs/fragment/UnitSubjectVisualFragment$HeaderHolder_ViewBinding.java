/*
 * Wires the header holder's six fields to views found by id in the inflated header, each one
 * required and cast to its declared type, so a missing or mistyped view fails here instead of at
 * first use. By ButterKnife's naming convention, ButterKnife.bind in HeaderHolder's constructor
 * creates this binding. unbind clears the stored target before nulling every field, so a second
 * call finds no target and throws IllegalStateException.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.LineChart;

public class UnitSubjectVisualFragment$HeaderHolder_ViewBinding implements Unbinder {

    private UnitSubjectVisualFragment.HeaderHolder target;

    /**
     * The description string passed with each lookup only labels the field in the exception raised
     * when a view is absent or has another type.
     */
    public UnitSubjectVisualFragment$HeaderHolder_ViewBinding(UnitSubjectVisualFragment.HeaderHolder target, View source) {
        this.target = target;

        target.mYearView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_year, "field 'mYearView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_nums, "field 'mNumsView'", TextView.class);
        target.mRateView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_rate, "field 'mRateView'", TextView.class);
        target.mTotalView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_tote, "field 'mTotalView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_line_chart, "field 'mChartView'", LineChart.class);
        target.mLandscapeView = Utils.findRequiredViewAsType(source, R.id.head_unit_subject_visual_keywords_orientation, "field 'mLandscapeView'", ImageView.class);
    }

    @Override
    public void unbind() {
        UnitSubjectVisualFragment.HeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mYearView = null;
        target.mNumsView = null;
        target.mRateView = null;
        target.mTotalView = null;
        target.mChartView = null;
        target.mLandscapeView = null;
    }
}
