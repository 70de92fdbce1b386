/*
 * Looks up each header view of the paired holder by id and stores it, cast to the declared widget
 * type, in the matching holder field. unbind then breaks those references so the holder no longer
 * keeps the views alive. The constructor must run first, and unbind may run only once.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.LineChart;

public class WordVisualOneLineFragment$HeaderHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private WordVisualOneLineFragment.HeaderHolder target;

    public WordVisualOneLineFragment$HeaderHolder_ViewBinding(WordVisualOneLineFragment.HeaderHolder target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type fails here, and the quoted field name
        // appears in the error message.
        target.mYearView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_one_line_year, "field 'mYearView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_one_line_nums, "field 'mNumsView'", TextView.class);
        target.mRateView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_one_line_rate, "field 'mRateView'", TextView.class);
        target.mMakeView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_one_line_make, "field 'mMakeView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_one_line_chart, "field 'mChartView'", LineChart.class);
        target.mLandView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_one_line_land, "field 'mLandView'", ImageView.class);
        target.mDownView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_one_line_down, "field 'mDownView'", TextView.class);
        target.mToteView = Utils.findRequiredViewAsType(source, R.id.head_word_visual_one_line_tote, "field 'mToteView'", TextView.class);
    }

    @Override
    public void unbind() {
        WordVisualOneLineFragment.HeaderHolder target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mYearView = null;
        target.mNumsView = null;
        target.mRateView = null;
        target.mMakeView = null;
        target.mChartView = null;
        target.mLandView = null;
        target.mDownView = null;
        target.mToteView = null;
    }
}
