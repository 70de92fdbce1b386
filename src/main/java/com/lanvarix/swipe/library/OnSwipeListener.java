package com.lanvarix.swipe.library;

/**
 * A SwipeToLoadLayout listener that is also told when the user lets go of a pull.
 */
public interface OnSwipeListener extends OnRefreshListener, OnLoadMoreListener {

    void onRelease();

    @Override
    void onLoadMore();
}
