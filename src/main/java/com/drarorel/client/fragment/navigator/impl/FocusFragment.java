/*
 * Builds a two-page pager: journals at position 0, courses at position 1, with the tab strip
 * taking its titles from TITLES. Pages are created on demand by the adapter.
 */
package com.drarorel.client.fragment.navigator.impl;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.drarorel.client.fragment.navigator.base.Focus;
import com.drarorel.client.fragment.subscribe.impl.CourseFragment;
import com.drarorel.client.fragment.subscribe.impl.JournalFragment;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.lanvarix.core.taber.tab.TaberLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The 关注 tab of the home screen: the user's subscribed journals and courses, one page each under
 * a tab strip. The add view opens the subscription center.
 */
public class FocusFragment extends Focus {

    /**
     * The number of titles sets the page count, but getItem gives JournalFragment only for 0 and
     * CourseFragment for every other position, so a new title needs a matching case there.
     */
    private static final String[] TITLES = {"期刊", "课程"};

    @BindView(R.id.focus_pager)
    ViewPager pager;

    @BindView(R.id.focus_taber)
    TaberLayout taber;

    public static FocusFragment newInstance() {
        return new FocusFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_navigation_focus;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The child fragment manager makes the pages belong to this fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and holds the others
        // at STARTED.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? JournalFragment.newInstance() : CourseFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        taber.setViewPager(pager);
    }

    /**
     * Opens the subscription center with this fragment's context.
     */
    void add() {
        ActivityLauncher.startRssCenterActivity(getContext());
    }
}
