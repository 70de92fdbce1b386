/*
 * Keeps the pager in step with the tab bar: selecting a tab shows the pager page with the same
 * index, and reselecting the current tab does nothing.
 */
package com.drarorel.android.cajreader;

import androidx.viewpager.widget.ViewPager;

import com.drarorel.android.component.tablayout.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {
    final NavigationDialog fragment;
    final ViewPager pager;

    TabSelectListener(NavigationDialog navigationDialog, ViewPager viewPager) {
        fragment = navigationDialog;
        pager = viewPager;
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onTabSelect(int position) {
        // Tab indices and pager positions must line up, as the title array and the page list in
        // NavigationDialog do.
        pager.setCurrentItem(position);
    }
}
