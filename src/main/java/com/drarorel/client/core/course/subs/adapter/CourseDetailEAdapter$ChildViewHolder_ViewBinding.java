/*
 * Fills the five view fields of a child-row holder from views under the row's root. Item and
 * Divider are two sections of the same row; the adapter shows one and hides the other. unbind
 * nulls all five fields and throws IllegalStateException if called after the bindings were already
 * cleared.
 */
package com.drarorel.client.core.course.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.mark.library.MarkTextView;

public class CourseDetailEAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    private CourseDetailEAdapter.ChildViewHolder target;

    /**
     * Name is looked up as MarkTextView and Item and Divider as LinearLayout. If the layout's view
     * at any of these ids has a different type, binding throws.
     */
    public CourseDetailEAdapter$ChildViewHolder_ViewBinding(CourseDetailEAdapter.ChildViewHolder target,
                                                            View source) {
        this.target = target;

        target.Item = Utils.findRequiredViewAsType(source, R.id.item_course_sub_item, "field 'Item'", LinearLayout.class);
        target.Divider = Utils.findRequiredViewAsType(source, R.id.item_course_sub_divier, "field 'Divider'", LinearLayout.class);
        target.Name = Utils.findRequiredViewAsType(source, R.id.item_course_sub_name, "field 'Name'", MarkTextView.class);
        target.Text = Utils.findRequiredViewAsType(source, R.id.item_course_sub_text, "field 'Text'", TextView.class);
        target.Icon = Utils.findRequiredViewAsType(source, R.id.item_course_sub_icon, "field 'Icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        CourseDetailEAdapter.ChildViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first is what makes a repeated unbind throw at the check above.
        this.target = null;

        target.Item = null;
        target.Divider = null;
        target.Name = null;
        target.Text = null;
        target.Icon = null;
    }
}
