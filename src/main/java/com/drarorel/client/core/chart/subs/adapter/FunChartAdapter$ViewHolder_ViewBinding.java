/*
 * Connects the four text fields of a FunChartAdapter.ViewHolder to views in one inflated row and
 * clears them again. unbind works only once per binding object.
 */
package com.drarorel.client.core.chart.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FunChartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunChartAdapter.ViewHolder target;

  public FunChartAdapter$ViewHolder_ViewBinding(FunChartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view is not a TextView, and the quoted text
    // names the field in that error.
    target.year = Utils.findRequiredViewAsType(source, R.id.item_com_chart_year, "field 'year'", TextView.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.item_com_chart_nums, "field 'nums'", TextView.class);
    target.prec = Utils.findRequiredViewAsType(source, R.id.item_com_chart_perc, "field 'prec'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.item_com_chart_rate, "field 'rate'", TextView.class);
  }

  @Override
  public void unbind() {
    FunChartAdapter.ViewHolder target = this.target;
    // A second unbind hits this check, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.year = null;
    target.nums = null;
    target.prec = null;
    target.rate = null;
  }
}
