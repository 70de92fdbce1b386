/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which the registry does not serve.
 * Called when a refresh starts (onPrepare, then onRefresh) and when it has ended (onReset).
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();

    default void onPrepare() {
    }

    default void onReset() {
    }
}
