/*
 * Binds CourseFragment's swipe layout, expandable list and switcher by id with type checks. It
 * routes clicks on two views, the guide and the focus view, to the same onClick handler through
 * debouncing listeners. The two views are kept so unbind can remove those listeners; unbind then
 * nulls the fragment's fields and its own references.
 */
package com.drarorel.client.core.subscribe.subs.impl;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    /**
     * Held only so unbind can detach their click listeners.
     */
    private View guideView;
    private View focusView;

    public CourseFragment_ViewBinding(final CourseFragment target, View source) {
        this.target = target;
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mCourseView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mCourseView'", ExpandableListView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.course_switcher, "field 'mSwitcher'", ViewAnimator.class);
        View view = Utils.findRequiredView(source, R.id.course_guide, "method 'onClick'");
        guideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick();
            }

        });
        View view2 = Utils.findRequiredView(source, R.id.course_focus, "method 'onClick'");
        focusView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick();
            }

        });
    }


    /**
     * Only one unbind is allowed: the target is cleared first, so a repeated call throws
     * IllegalStateException before touching any field.
     */
    public void unbind() {
        CourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeToLoadLayout = null;
        target.mCourseView = null;
        target.mSwitcher = null;

        guideView.setOnClickListener(null);
        guideView = null;

        focusView.setOnClickListener(null);
        focusView = null;
    }


}
