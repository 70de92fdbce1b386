/*
 * Shows paged search results in a list that supports load-more. The search bean arrives through
 * the "DATA" argument. The first load is scheduled from onActivityCreated or onVisible once the
 * fragment is both visible and prepared. Load-more and retry schedule the same task, which runs 2
 * s after the last request. Each load produces ten items drawn at random from three result types.
 * Page 1 switches to content and creates the adapter, and later pages are appended with
 * setSuccess.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.os.Bundle;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.base.list.page.fragment.BaseListFragment;
import com.drarorel.client.bean.SCP.SCP0000;
import com.drarorel.client.bean.SCP.SCP0100;
import com.drarorel.client.bean.SCP.SCP0200;
import com.drarorel.client.bean.SCP.SCP0300;
import com.drarorel.client.core.circle.subs.adpt.CircleSearchResultAdapter;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.divider.library.LineDivider;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CircleSearchResultFragment extends BaseListFragment implements LoadMoreListener {

    @BindView(R.id.recyclerView)
    TangramView mRecyclerView;

    @BindView(R.id.mSwitcher)
    ViewAnimator mSwitcherView;

    private SubSearchBean searchBean;

    /**
     * Number of the next page to show; it starts at 1 and grows after each delivered page, and the
     * first-load checks use it as a guard.
     */
    private int pageNumber = 1;

    private CircleSearchResultAdapter resultAdapter;

    /**
     * A single Runnable instance lets removeCallbacks cancel a pending load before a new one is
     * posted.
     */
    private final Runnable loadTask = this::loadData;

    public static CircleSearchResultFragment newInstance(SubSearchBean bean) {
        CircleSearchResultFragment fragment = new CircleSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new LineDivider(getContext(), R.drawable.item_divider_fill_line, RecyclerView.VERTICAL, false));
    }

    private void showResults(List<SCP0000> results) {
        // Skips delivery when the list view is not bound.
        if (mRecyclerView != null) {
            if (pageNumber == 1) {
                ViewAnimatorUtils.showChild(mSwitcherView, 1); // success
                resultAdapter = new CircleSearchResultAdapter(results);
                // Retry goes through retryLoadMore, which shows loading before scheduling.
                resultAdapter.setRetryListener(() -> {
                    retryLoadMore();
                });
                mRecyclerView.setCompatAdapter(resultAdapter);
            } else {
                mRecyclerView.setSuccess(results);
            }
            // After the first delivery the counter goes from 1 to 2, so later onVisible or
            // onActivityCreated calls no longer trigger a first load.
            pageNumber++;
        }
    }

    private void retryLoadMore() {
        mRecyclerView.showLoading();
        scheduleLoadData();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_circle_search_result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both this and onVisible can fire, but scheduleLoadData drops any pending post, so only
        // one load runs.
        if (pageNumber == 1 && getUserVisibleHint()) scheduleLoadData(); // 加载数据
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // searchBean stays null when the argument is missing.
        if (arguments != null && arguments.containsKey("DATA")) {
            searchBean = (SubSearchBean) arguments.getSerializable("DATA");
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (pageNumber == 1 && isPrepared()) scheduleLoadData(); // 加载数据
    }

    @Override
    public void onLoadMore() {
        scheduleLoadData();
    }

    private void scheduleLoadData() {
        // Removing the old post first coalesces rapid calls into a single load 2 s after the last
        // one.
        mRecyclerView.removeCallbacks(loadTask);
        mRecyclerView.postDelayed(loadTask, 2000);
    }

    private void loadData() {
        showResults(generateMockData());
    }

    List<SCP0000> generateMockData() {
        List<SCP0000> data = new ArrayList<>();
        // Seeded with the current time; nextInt(3) returns 0, 1 or 2, and every one of those
        // values maps to one of the three types, so the list always has ten items.
        Random random = new Random(System.currentTimeMillis());
        for (int i = 0; i < 10; i++) {
            int value = random.nextInt(3);
            switch (value) {
                case 0:
                    data.add(new SCP0100());
                    break;
                case 1:
                    data.add(new SCP0200());
                    break;
                case 2:
                    data.add(new SCP0300());
                    break;
            }
        }
        return data;
    }
}
