/*
 * Binds the tab bar and pager of a JournalWeekRankActivity and routes the finish view's clicks to
 * onFinish(). The tab bar is a Material Components TabLayout and the pager is an AndroidX
 * ViewPager. unbind() clears both fields and the click listener, and it may run only once.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class JournalWeekRankActivity_ViewBinding implements Unbinder {
    private JournalWeekRankActivity activity;
    private View finishView;

    public JournalWeekRankActivity_ViewBinding(final JournalWeekRankActivity target, View source) {
        this.activity = target;

        // The typed lookup throws if the id is missing or if the view there is not a TabLayout.
        target.mTaberView = Utils.findRequiredViewAsType(source, R.id.journal_this_week_ranking_taber, "field 'mTaberView'", TabLayout.class);
        // The pager must be the AndroidX ViewPager class; a view of any other type fails this
        // lookup.
        target.mViewPagerView = Utils.findRequiredViewAsType(source, R.id.journal_this_week_ranking_viewpager, "field 'mViewPagerView'", ViewPager.class);
        finishView = Utils.findRequiredView(source, R.id.journal_this_week_ranking_finish, "method 'onFinish'");
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is ignored because onFinish() takes no arguments.
                target.onFinish();
            }
        });
    }

    @Override
    public void unbind() {
        JournalWeekRankActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before anything else, so a second unbind() call throws at the
        // check above.
        this.activity = null;

        target.mTaberView = null;
        target.mViewPagerView = null;

        finishView.setOnClickListener(null);
        finishView = null;
    }
}
