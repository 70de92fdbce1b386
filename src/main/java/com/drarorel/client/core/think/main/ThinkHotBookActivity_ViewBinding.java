/*
 * Binds a ThinkHotBookActivity to its tab layout and view pager fields. It attaches a debounced
 * listener to a back view that calls the activity's onBackClick. unbind nulls both fields, removes
 * the back listener and throws if called a second time.
 */
package com.drarorel.client.core.think.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class ThinkHotBookActivity_ViewBinding implements Unbinder {

    private ThinkHotBookActivity target;

    private View backButton;

    public ThinkHotBookActivity_ViewBinding(final ThinkHotBookActivity activity, View source) {
        this.target = activity;
        // findRequiredViewAsType throws unless the id is present and the view is a TabLayout, so
        // mTabLayout is never left null after construction.
        activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.think_hot_book_taber, "field 'mTabLayout'", TabLayout.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.think_hot_book_viewpager, "field 'mViewPager'", ViewPager.class);
        // The back view is kept only on this binder, so unbind can later detach its listener.
        View view = Utils.findRequiredView(source, R.id.think_hot_book_back, "method 'onBackClick'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // The handler takes no argument because only one view calls it.
                activity.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkHotBookActivity target = this.target;
        // A second call throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // The activity drops its references to the tab layout and pager, so it no longer holds
        // views of the old layout.
        target.mTabLayout = null;
        target.mViewPager = null;

        backButton.setOnClickListener(null);
        backButton = null;
    }
}
