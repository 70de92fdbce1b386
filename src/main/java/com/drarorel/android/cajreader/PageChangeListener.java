package com.drarorel.android.cajreader;

import androidx.viewpager.widget.ViewPager;

import com.drarorel.android.component.tablayout.SegmentTabLayout;

/**
 * Keeps the tab strip on the page that a swipe shows, and remembers it for the next opening.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final NavigationDialog fragment;
	final SegmentTabLayout tabLayout;

	PageChangeListener(NavigationDialog navigationDialog, SegmentTabLayout tabLayout) {
		fragment = navigationDialog;
		this.tabLayout = tabLayout;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		tabLayout.setCurrentTab(position);
		NavigationDialog.lastTab = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
