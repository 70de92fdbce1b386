/*
 * Fills the six view fields of a VisualScholarsAchievementsFragment.HeaderHolder from an inflated
 * header view and later sets them back to null. The constructor does every lookup at once, and
 * unbind may run once only, because a second call finds target already cleared and throws.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.github.mikephil.charting.charts.LineChart;

public class VisualScholarsAchievementsFragment$HeaderHolder_ViewBinding implements Unbinder {
  private VisualScholarsAchievementsFragment.HeaderHolder target;

  public VisualScholarsAchievementsFragment$HeaderHolder_ViewBinding(
      VisualScholarsAchievementsFragment.HeaderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class, so the header layout must contain each of these ids with a matching type.
    target.mYearView = Utils.findRequiredViewAsType(source, R.id.head_visual_scholars_year, "field 'mYearView'", TextView.class);
    target.mNumsView = Utils.findRequiredViewAsType(source, R.id.head_visual_scholars_nums, "field 'mNumsView'", TextView.class);
    target.mRateView = Utils.findRequiredViewAsType(source, R.id.head_visual_scholars_rate, "field 'mRateView'", TextView.class);
    target.mChartView = Utils.findRequiredViewAsType(source, R.id.head_visual_scholars_chart, "field 'mChartView'", LineChart.class);
    target.mToteView = Utils.findRequiredViewAsType(source, R.id.head_visual_scholars_tote, "field 'mToteView'", TextView.class);
    target.mLandView = Utils.findRequiredViewAsType(source, R.id.head_visual_scholars_land, "field 'mLandView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisualScholarsAchievementsFragment.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.mYearView = null;
    target.mNumsView = null;
    target.mRateView = null;
    target.mChartView = null;
    target.mToteView = null;
    target.mLandView = null;
  }
}
