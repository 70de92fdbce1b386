/*
 * Binds the single date text of an expandable-list group header to its view under the row's root.
 * unbind clears that field. A second unbind throws IllegalStateException.
 */
package com.drarorel.client.core.course.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CourseDetailEAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private CourseDetailEAdapter.GroupViewHolder target;

    public CourseDetailEAdapter$GroupViewHolder_ViewBinding(CourseDetailEAdapter.GroupViewHolder target,
                                                            View source) {
        this.target = target;

        // Throws if the header layout has no TextView with this id.
        target.mDateText = Utils.findRequiredViewAsType(source, R.id.item_course_select_date, "field 'mDateText'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseDetailEAdapter.GroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, target is null, so any later unbind fails the check above.
        this.target = null;

        target.mDateText = null;
    }
}
