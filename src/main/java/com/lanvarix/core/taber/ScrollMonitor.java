package com.lanvarix.core.taber;

/**
 * Told which rows an InnerListView shows after each scroll.
 */
public interface ScrollMonitor {

    void onScroll(int firstVisiblePosition, int lastVisiblePosition);
}
