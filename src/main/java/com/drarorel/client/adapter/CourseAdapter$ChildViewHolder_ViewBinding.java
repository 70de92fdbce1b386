/*
 * Binds the item container, more container, marked title, text and icon of a course child row into
 * a CourseAdapter.ChildViewHolder. unbind nulls them and clears the target, so a second call
 * throws.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.mark.library.MarkTextView;

public class CourseAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.ChildViewHolder target;

  public CourseAdapter$ChildViewHolder_ViewBinding(CourseAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Item and More are both bound because one inflated row shows either an article or the final
    // "more" entry, switching their visibility.
    target.Item = Utils.findRequiredViewAsType(source, R.id.item_course_sub_item, "field 'Item'", RelativeLayout.class);
    target.More = Utils.findRequiredViewAsType(source, R.id.item_course_sub_more, "field 'More'", LinearLayout.class);
    target.Name = Utils.findRequiredViewAsType(source, R.id.item_course_sub_name, "field 'Name'", MarkTextView.class);
    target.Text = Utils.findRequiredViewAsType(source, R.id.item_course_sub_text, "field 'Text'", TextView.class);
    target.Icon = Utils.findRequiredViewAsType(source, R.id.item_course_sub_icon, "field 'Icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Item = null;
    target.More = null;
    target.Name = null;
    target.Text = null;
    target.Icon = null;
  }
}
