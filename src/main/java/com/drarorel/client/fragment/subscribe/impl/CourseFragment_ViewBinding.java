/*
 * Binds CourseFragment's three view fields and the click on course_default by id, then clears them
 * again. The constructor requires each view to exist with the expected type and routes the click
 * through a debouncing listener to the fragment's onClick. unbind sets the fields to null,
 * detaches the click listener and drops the target. A second call to unbind throws because the
 * target is already null.
 */
package com.drarorel.client.fragment.subscribe.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.drarorel.client.R;

public class CourseFragment_ViewBinding<T extends CourseFragment> implements Unbinder {

    protected T target;
    /**
     * The clicked view is kept so unbind can remove the listener from that same view.
     */
    private View view2131690744;

    @UiThread
    public CourseFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mCourseView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mCourseView'", ExpandableListView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.course_switcher, "field 'mSwitcher'", ViewAnimator.class);

        view2131690744 = Utils.findRequiredView(source, R.id.course_default, "method 'onClick'");
        view2131690744.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so repeated calls fail here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwipeToLoadLayout = null;
        target.mCourseView = null;
        target.mSwitcher = null;

        // Removing the listener breaks the link back to the fragment through the anonymous class
        // that holds the target.
        view2131690744.setOnClickListener(null);
        view2131690744 = null;

        this.target = null;
    }
}
