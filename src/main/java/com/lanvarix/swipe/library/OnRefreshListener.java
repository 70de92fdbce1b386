package com.lanvarix.swipe.library;

/**
 * Told when the user pulls a SwipeToLoadLayout down far enough to refresh, and of the other turns
 * of a pull: pulled up to load more, let go too early, refresh ended, load-more ended.
 */
public interface OnRefreshListener {

    void onRefresh();

    /**
     * A pull has started.
     */
    default void onPrepare() {
    }

    /**
     * The user let go of a pull.
     */
    default void onRelease() {
    }

    /**
     * A retry of a failed load was asked for.
     */
    default void onRetry() {
    }

    /**
     * The user pulled up far enough to load more. Taken by the layout only when no
     * {@link OnLoadMoreListener} is set and this listener implements it.
     */
    default void onLoadMore() {
    }

    /**
     * The pull was let go before the header was fully out, so no refresh starts.
     */
    default void onCancel() {
    }

    /**
     * The header went back to its resting place; nothing is refreshing.
     */
    default void onReset() {
    }

    /**
     * The refresh ended: {@link SwipeToLoadLayout#setRefreshing(boolean) setRefreshing(false)}.
     */
    default void onRefreshComplete() {
    }

    /**
     * Loading more ended: {@link SwipeToLoadLayout#setLoadingMore(boolean) setLoadingMore(false)}.
     */
    default void onLoadMoreComplete() {
    }

    /**
     * The listener was set on a layout.
     */
    default void onAttached() {
    }

    /**
     * A refresh has started.
     */
    default void onRefreshStart() {
    }

    /**
     * A refresh has ended.
     */
    default void onRefreshEnd() {
    }

    /**
     * The user is pulling down.
     */
    default void onPullDown() {
    }
}
