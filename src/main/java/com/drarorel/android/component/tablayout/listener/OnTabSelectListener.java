package com.drarorel.android.component.tablayout.listener;

/**
 * Told when a tab of a SegmentTabLayout is selected, or tapped again while selected.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
