package com.lanvarix.swipe.library;

/**
 * Told when the user pulls a SwipeToLoadLayout up far enough to load more.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
