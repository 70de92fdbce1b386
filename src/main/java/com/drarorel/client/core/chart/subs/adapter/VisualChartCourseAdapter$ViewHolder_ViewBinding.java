/*
 * Attaches the name, count and rate text fields of a VisualChartCourseAdapter.ViewHolder to views
 * in a row and later detaches them. The holder must not use these fields after unbind.
 */
package com.drarorel.client.core.chart.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class VisualChartCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisualChartCourseAdapter.ViewHolder target;

  public VisualChartCourseAdapter$ViewHolder_ViewBinding(VisualChartCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout lacks the id or holds a view that
    // is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_visual_chart_course_name, "field 'name'", TextView.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.item_visual_chart_course_nums, "field 'nums'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.item_visual_chart_course_rate, "field 'rate'", TextView.class);
  }

  @Override
  public void unbind() {
    VisualChartCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw rather than null the fields twice.
    this.target = null;

    target.name = null;
    target.nums = null;
    target.rate = null;
  }
}
