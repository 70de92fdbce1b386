/*
 * Connects a header view holder to the header layout. The constructor looks up each of the seven
 * header views by id and stores it in the holder's fields, and unbind later clears those same
 * fields. ButterKnife.bind on a HeaderViewHolder finds this class through the holder's binary
 * class name, so this constructor runs from inside the holder's own constructor.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.PieChart;

public class VisualChartCourseFragment$HeaderViewHolder_ViewBinding implements Unbinder {

    private VisualChartCourseFragment.HeaderViewHolder target;

    /**
     * Each lookup throws an exception that names the field if view lacks the id or the view has
     * another type, so the header layout must contain all seven ids.
     */
    public VisualChartCourseFragment$HeaderViewHolder_ViewBinding(VisualChartCourseFragment.HeaderViewHolder target, View view) {
        this.target = target;
        target.mNameView = Utils.findRequiredViewAsType(view, R.id.head_visual_chart_course_name, "field 'mNameView'", TextView.class);
        target.mNumsView = Utils.findRequiredViewAsType(view, R.id.head_visual_chart_course_nums, "field 'mNumsView'", TextView.class);
        target.mRateView = Utils.findRequiredViewAsType(view, R.id.head_visual_chart_course_rate, "field 'mRateView'", TextView.class);
        target.mLandscapeView = Utils.findRequiredViewAsType(view, R.id.head_visual_chart_course_landscape, "field 'mLandscapeView'", ImageView.class);
        target.mChartView = Utils.findRequiredViewAsType(view, R.id.head_visual_chart_course_chart, "field 'mChartView'", PieChart.class);
        target.mNoticeView = Utils.findRequiredViewAsType(view, R.id.head_visual_chart_course_data_notice, "field 'mNoticeView'", TextView.class);
        target.mDownView = Utils.findRequiredViewAsType(view, R.id.head_visual_chart_course_data_down, "field 'mDownView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taking target into a local and nulling the field first makes a second unbind throw
        // instead of clearing the fields again.
        VisualChartCourseFragment.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameView = null;
        target.mNumsView = null;
        target.mRateView = null;
        target.mLandscapeView = null;
        target.mChartView = null;
        target.mNoticeView = null;
        target.mDownView = null;
    }
}
