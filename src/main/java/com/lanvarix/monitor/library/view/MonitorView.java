package com.lanvarix.monitor.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.host.BaseRecyclerAdapter;

/**
 * A RecyclerView that pages through a BaseRecyclerAdapter. When the user scrolls to the last row
 * and no page is under way, it asks its LoadMoreListener for the next page; the caller then hands
 * the rows back through setSuccess (or W), or reports the end (S) or a failure (T). The adapter's
 * footer shows the state: idle, loading or failed, and it is hidden once there is nothing more.
 *
 * @param <T> the row type
 * @param <A> the adapter type
 */
public class MonitorView<T, A extends BaseRecyclerAdapter> extends RecyclerView {

    /**
     * Footer layouts in the adapter's state order: idle, loading, failed.
     */
    private static final List<Integer> FOOT_LAYOUTS = Arrays.asList(
            R.layout.list_footer_view_loading, R.layout.state_view_load, R.layout.state_view_fail);

    private A compatAdapter;

    private LoadMoreListener loadMoreListener;

    /**
     * True while a page request is under way; no further request starts until it is cleared.
     */
    private boolean process;

    /**
     * True once the caller reported that there are no more pages.
     */
    private boolean noMore;

    public MonitorView(Context context) {
        this(context, null);
    }

    public MonitorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonitorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a scroll towards the end asks for more; layout passes report 0.
                if (dy > 0 || dx > 0) checkLoadMore();
            }
        });
    }

    // MARK: adapter

    public void setCompatAdapter(A adapter) {
        this.compatAdapter = adapter;
        // Only a list that pages (has a LoadMoreListener) gets the footer rows.
        if (adapter != null && loadMoreListener != null) adapter.setFootLayouts(new ArrayList<>(FOOT_LAYOUTS));
        setAdapter(adapter);
    }

    public A getCompatAdapter() {
        return compatAdapter;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (compatAdapter != null && listener != null) {
            compatAdapter.setFootLayouts(new ArrayList<>(FOOT_LAYOUTS));
            compatAdapter.notifyDataSetChanged();
        }
    }

    public void setProcess(boolean process) {
        this.process = process;
    }

    public boolean getProcess() {
        return process;
    }

    private int lastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return NO_POSITION;
    }

    /**
     * Starts a page request once the last row is on screen. A failed page is asked for again the
     * next time the user scrolls to the end.
     */
    private void checkLoadMore() {
        if (loadMoreListener == null || compatAdapter == null || process || noMore) return;
        if (compatAdapter.getDataCount() == 0) return;
        if (lastVisiblePosition() < compatAdapter.getItemCount() - 1) return;
        process = true;
        compatAdapter.setLoading();
        notifyFooter();
        loadMoreListener.onLoadMore();
    }

    private void notifyFooter() {
        if (compatAdapter == null) return;
        if (compatAdapter.getFootCount() > 0) {
            compatAdapter.notifyItemChanged(compatAdapter.getDataCount());
        } else {
            compatAdapter.notifyDataSetChanged();
        }
    }

    // MARK: data

    /**
     * Appends a loaded page to the adapter's rows and waits for the next scroll to the end.
     */
    public void setSuccess(List<? extends T> list) {
        process = false;
        if (compatAdapter == null) return;
        if (compatAdapter.getData() == null) compatAdapter.setData(new ArrayList());
        if (list != null) compatAdapter.addData(list);
        compatAdapter.setIdle();
        compatAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a loaded page whose rows take the adapter positions start .. start + count - 1.
     */
    public void W(List<? extends T> list, int start, int count) {
        process = false;
        if (compatAdapter == null) return;
        if (compatAdapter.getData() == null) compatAdapter.setData(new ArrayList());
        if (list != null) compatAdapter.addData(list);
        compatAdapter.setIdle();
        compatAdapter.notifyItemRangeInserted(start, count);
        notifyFooter();
    }

    public void appendData(List<? extends T> list, int start, int count) {
        W(list, start, count);
    }

    public void insertItems(List<? extends T> list, int start, int count) {
        W(list, start, count);
    }

    public void appendItems(List<? extends T> list, int start, int count) {
        W(list, start, count);
    }

    public void addItems(List<? extends T> list, int start, int count) {
        W(list, start, count);
    }

    /**
     * Removes every row, leaving the adapter with an empty list.
     */
    public void clearData() {
        if (compatAdapter == null) return;
        if (compatAdapter.getData() != null) compatAdapter.getData().clear();
        compatAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws every row from the adapter's current data.
     */
    public void Q() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void refresh() {
        Q();
    }

    public void notifyDataChanged() {
        Q();
    }

    // MARK: load states

    /**
     * No more pages: the footer is hidden and scrolling asks for nothing.
     */
    public void S() {
        process = false;
        noMore = true;
        if (compatAdapter == null) return;
        compatAdapter.setLoadMoreEnabled(false);
        compatAdapter.notifyDataSetChanged();
    }

    /**
     * The page failed: the footer shows the failure and the page is asked for again on the next
     * scroll to the end.
     */
    public void T() {
        process = false;
        if (compatAdapter == null) return;
        compatAdapter.setLoadFailed();
        notifyFooter();
    }

    /**
     * More pages may follow: the footer shows idle and paging is enabled again.
     */
    public void U() {
        process = false;
        noMore = false;
        if (compatAdapter == null) return;
        compatAdapter.setIdle();
        compatAdapter.notifyDataSetChanged();
    }

    /**
     * Starts over: clears the no-more and under-way marks so that paging runs again.
     */
    public void V() {
        U();
    }

    /**
     * A page request was started by the caller: the footer shows loading until the result.
     */
    public void setLoading() {
        process = true;
        if (compatAdapter == null) return;
        compatAdapter.setLoading();
        notifyFooter();
    }

    public void setNoMore() {
        S();
    }

    public void showNoMore() {
        S();
    }

    public void setNoMoreData() {
        S();
    }

    public void showNoMoreData() {
        S();
    }

    public void setLoadMoreEnd() {
        S();
    }

    public void showLoadMoreEnd() {
        S();
    }

    public void loadMoreEnd() {
        S();
    }

    public void finishLoadMore() {
        S();
    }

    public void finishLoading() {
        S();
    }

    public void finishLoad() {
        S();
    }

    public void showLoadMoreComplete() {
        S();
    }

    public void showEmptyView() {
        S();
    }

    public void setFailure() {
        T();
    }

    public void setLoadFailed() {
        T();
    }

    public void setLoadFailure() {
        T();
    }

    public void showLoadFailed() {
        T();
    }

    public void showLoadFailure() {
        T();
    }

    public void showLoadMoreError() {
        T();
    }

    public void showLoadMoreFailed() {
        T();
    }

    public void showLoadMoreFailure() {
        T();
    }

    public void setLoadMoreFailed() {
        T();
    }

    public void loadMoreFailed() {
        T();
    }

    public void failLoadMore() {
        T();
    }

    public void showError() {
        T();
    }

    public void reset() {
        V();
    }

    public void resetLoadMore() {
        V();
    }

    public void resetLoadState() {
        V();
    }

    public void resetState() {
        V();
    }

    public void setIdle() {
        U();
    }

    public void showLoadMore() {
        U();
    }

    public void finishRefresh() {
        U();
    }

    public void showContent() {
        U();
    }

    public void showLoading() {
        setLoading();
    }

    public void startLoading() {
        setLoading();
    }

    public void startLoad() {
        setLoading();
    }

    public void startLoadMore() {
        setLoading();
    }

    public void showRefreshing() {
        setLoading();
    }

    public void showLoadingMore() {
        setLoading();
    }

    public void showLoadMoreLoading() {
        setLoading();
    }

    public void setLoadMoreLoading() {
        setLoading();
    }

    // MARK: item offsets

    /**
     * Item offsets decided per adapter position.
     */
    public abstract static class b_2 extends ItemDecoration {

        public abstract void f(int position, Rect outRect);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != NO_POSITION) f(position, outRect);
        }
    }

    /**
     * Item offsets decided per adapter position, by whichever of the two methods is overridden.
     */
    public abstract static class OffsetDecoration extends ItemDecoration {

        public void setItemOffsets(int position, Rect outRect) {
            onItemOffsets(position, outRect);
        }

        public void onItemOffsets(int position, Rect outRect) {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != NO_POSITION) setItemOffsets(position, outRect);
        }
    }

    /**
     * Item offsets decided per adapter position.
     */
    public abstract static class ItemOffsetDecoration extends ItemDecoration {

        public abstract void setItemOffsets(int position, Rect outRect);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != NO_POSITION) setItemOffsets(position, outRect);
        }
    }
}
