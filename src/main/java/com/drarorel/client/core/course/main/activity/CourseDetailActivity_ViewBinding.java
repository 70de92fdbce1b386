/*
 * Attaches CourseDetailActivity's title, switcher, tab and pager fields to views under the given
 * root. It sends debounced clicks on two views, back and more, to the single onClick(View) method.
 * unbind nulls the four fields and removes both listeners; a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.course.main.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    private CourseDetailActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners, each of which holds
     * target.
     */
    private View backView;
    private View moreView;

    /**
     * findRequiredViewAsType and findRequiredView throw if an id is missing or a view has an
     * unexpected type. Every view here must therefore exist in source.
     */
    public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.litera_detail_title, "field 'mTitleView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.litera_detail_switch, "field 'mSwitcher'", ViewAnimator.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.course_detail_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mHolder = Utils.findRequiredViewAsType(source, R.id.course_detail_holder, "field 'mHolder'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.litera_detaill_back, "method 'onClick'");
        backView = view;
        // Both listeners call the same handler and pass the clicked view, so onClick receives
        // whichever of the two views was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.litera_detail_more, "method 'onClick'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, the check above rejects any further unbind call.
        this.target = null;

        target.mTitleView = null;
        target.mSwitcher = null;
        target.mTabLayout = null;
        target.mHolder = null;

        // Removing the listeners drops their references to the activity along with the field
        // references cleared above.
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
