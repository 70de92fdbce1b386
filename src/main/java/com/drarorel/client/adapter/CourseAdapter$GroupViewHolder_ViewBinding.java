/*
 * Binds the name, date, count, icon and hint views of a course group header into a
 * CourseAdapter.GroupViewHolder. unbind nulls them and clears the target, so any later unbind
 * throws IllegalStateException.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CourseAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.GroupViewHolder target;

  public CourseAdapter$GroupViewHolder_ViewBinding(CourseAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.Name = Utils.findRequiredViewAsType(source, R.id.item_course_name, "field 'Name'", TextView.class);
    target.Date = Utils.findRequiredViewAsType(source, R.id.item_course_date, "field 'Date'", TextView.class);
    target.Count = Utils.findRequiredViewAsType(source, R.id.item_course_count, "field 'Count'", TextView.class);
    target.Icon = Utils.findRequiredViewAsType(source, R.id.item_course_icon, "field 'Icon'", ImageView.class);
    // Hint is looked up as an ImageView, so a layout that gives this id another view type fails at
    // bind time.
    target.Hint = Utils.findRequiredViewAsType(source, R.id.item_course_hint, "field 'Hint'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
    target.Date = null;
    target.Count = null;
    target.Icon = null;
    target.Hint = null;
  }
}
