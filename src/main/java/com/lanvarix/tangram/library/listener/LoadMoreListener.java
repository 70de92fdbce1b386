package com.lanvarix.tangram.library.listener;

/**
 * Asked for the next page when a paged list is scrolled to its end.
 */
public interface LoadMoreListener {

    void onLoadMore();
}
