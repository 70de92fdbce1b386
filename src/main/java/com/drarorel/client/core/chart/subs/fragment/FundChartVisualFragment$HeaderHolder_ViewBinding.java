/*
 * Looks up the seven header widgets by resource id inside the inflated header view and stores them
 * on a HeaderHolder, then nulls them again on unbind. The constructor has to finish before any
 * holder field is read. Unbind can succeed just once, because it clears its own target first and a
 * second call sees null and throws.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class FundChartVisualFragment$HeaderHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null here is what marks the
     * bindings as already released.
     */
    private FundChartVisualFragment.HeaderHolder target;

    public FundChartVisualFragment$HeaderHolder_ViewBinding(FundChartVisualFragment.HeaderHolder target, View source) {
        this.target = target;

        // Butter Knife throws if the id is absent from the header or the view is not of the
        // requested class, and the quoted field name goes into that error, so a layout change
        // shows up at bind time rather than as a later null.
        target.mYearView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_year, "field 'mYearView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_nums, "field 'mNumsView'", TextView.class);
        target.mRateView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_rate, "field 'mRateView'", TextView.class);
        target.mTotalView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_tote, "field 'mTotalView'", TextView.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_chart, "field 'mChartView'", CombinedChart.class);
        target.mLandscapeView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_landscape, "field 'mLandscapeView'", ImageView.class);
        target.mDownView = Utils.findRequiredViewAsType(source, R.id.head_fund_chart_visual_down, "field 'mDownView'", TextView.class);
    }

    @Override
    public void unbind() {
        FundChartVisualFragment.HeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, which are then nulled through the local copy.
        this.target = null;

        target.mYearView = null;
        target.mNumsView = null;
        target.mRateView = null;
        target.mTotalView = null;
        target.mChartView = null;
        target.mLandscapeView = null;
        target.mDownView = null;
    }
}
