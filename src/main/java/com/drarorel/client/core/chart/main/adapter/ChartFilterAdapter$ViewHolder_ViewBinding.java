/*
 * Fills the two fields of a ChartFilterAdapter.ViewHolder from an inflated row view and later
 * releases them. The constructor must run before unbind, and unbind may run only once.
 */
package com.drarorel.client.core.chart.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ChartFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChartFilterAdapter.ViewHolder target;

  public ChartFilterAdapter$ViewHolder_ViewBinding(ChartFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that mentions the quoted field text when the row layout
    // lacks the id, so the layout must contain both views.
    target.rect = Utils.findRequiredView(source, R.id.item_chart_filter_rect, "field 'rect'");
    target.name = Utils.findRequiredViewAsType(source, R.id.item_chart_filter_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rect = null;
    target.name = null;
  }
}
