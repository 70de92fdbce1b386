/*
 * Binds FocusActivity's tab layout and pager fields to views inside a source view and routes taps
 * on the finish and search views to its OnClick. The finish and search views are stored so unbind
 * can remove their listeners. unbind also nulls the two fields and throws IllegalStateException if
 * the bindings are already cleared.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class FocusActivity_ViewBinding implements Unbinder {
    private FocusActivity target;

    private View finishView;

    private View searchView;

    public FocusActivity_ViewBinding(final FocusActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_focus_taber, "field 'mTabLayout'", TabLayout.class);
        // The cast is checked here, so this layout view must be a NoScrollViewPager or a subclass
        // of it.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_focus_view_pager, "field 'mViewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.activity_focus_finish, "method 'OnClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // The local view is reused for the second lookup; the first view stays reachable through
        // finishView.
        view = Utils.findRequiredView(source, R.id.activity_focus_search, "method 'OnClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        FocusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields are cleared, so any later call fails the check above.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        finishView.setOnClickListener(null);
        finishView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
