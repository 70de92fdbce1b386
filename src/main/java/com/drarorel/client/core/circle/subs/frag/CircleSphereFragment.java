/*
 * Shows a paged list of randomly generated items, loading each page two seconds after it is
 * requested by posting a task on the list view. The first load starts when the activity is created
 * or the fragment becomes visible while still on page one. Later pages come from the load-more
 * callback, and a retry from the adapter restarts the list's loading state. showPage builds the
 * adapter on page one and hands later pages to the list, advancing page after each shown page.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.os.Bundle;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.base.list.page.fragment.BaseListFragment;
import com.drarorel.client.bean.SCP.SCP0000;
import com.drarorel.client.bean.SCP.SCP0100;
import com.drarorel.client.bean.SCP.SCP0200;
import com.drarorel.client.bean.SCP.SCP0300;
import com.drarorel.client.core.circle.subs.adpt.CircleSearchResultAdapter;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CircleSphereFragment extends BaseListFragment implements LoadMoreListener {

    @BindView(R.id.mSwitcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.recyclerView)
    TangramView mRecyclerView;

    private CircleSearchResultAdapter adapter;

    private SubSearchBean searchBean;

    private int page = 1;

    /**
     * One shared Runnable instance, so that removeCallbacks can find and cancel a load that is
     * already queued.
     */
    private final Runnable loadTask = () -> loadPage();

    private void scheduleLoad() {
        // Cancelling the pending task first collapses repeated triggers within two seconds into a
        // single load. An example is onActivityCreated followed by onVisibilityChanged, or several
        // load-more calls.
        mRecyclerView.removeCallbacks(loadTask);
        mRecyclerView.postDelayed(loadTask, 2000);
    }

    public static CircleSphereFragment newInstance(SubSearchBean searchBean) {
        CircleSphereFragment fragment = new CircleSphereFragment();
        Bundle args = new Bundle();
        // The key "DATA" must match the one onCreate reads back.
        args.putSerializable("DATA", searchBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.item_divider_fill_line, 1, false));
    }


    private void showPage(List<SCP0000> items) {
        // The delayed task can run after the bound view is gone. In that case nothing is shown and
        // page is left unchanged.
        if (mRecyclerView != null) {
            // For example, the first load runs with page 1, creates the adapter, shows switcher
            // child 1 and sets page to 2. The next load-more passes its items to setSuccess and
            // sets page to 3.
            if (page == 1) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                adapter = new CircleSearchResultAdapter(items);
                adapter.setOnRetryListener(this::retryLoad);
                mRecyclerView.setCompatAdapter(adapter);
            } else {
                mRecyclerView.setSuccess(items);
            }
            page++;
        }
    }

    private void retryLoad() {
        mRecyclerView.startLoading();
        scheduleLoad();
    }

    private void loadPage() {
        List<SCP0000> items = buildRandomItems();
        showPage(items);
    }

    /**
     * Builds ten items, each picked by nextInt(3): 0 gives SCP0100, 1 gives SCP0200, 2 gives
     * SCP0300.
     */
    List<SCP0000> buildRandomItems() {
        List<SCP0000> items = new ArrayList<>();
        Random random = new Random(System.currentTimeMillis());
        for (int index = 0; index < 10; index++) {
            switch (random.nextInt(3)) {
                case 0:
                    items.add(new SCP0100());
                    break;
                case 1:
                    items.add(new SCP0200());
                    break;
                case 2:
                    items.add(new SCP0300());
                    break;
            }
        }
        return items;
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the first page is scheduled here, and only if the fragment is already visible.
        // onVisibilityChanged covers the case where it becomes visible later.
        if (page == 1)
            if (getUserVisibleHint()) scheduleLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // searchBean stays null when the argument is absent.
        if (bundle != null && bundle.containsKey("DATA")) {
            searchBean = (SubSearchBean) bundle.getSerializable("DATA");
        }
    }

    @Override
    public void onVisibilityChanged() {
        super.onVisibilityChanged();
        // Once a page has been shown, page is above 1, so visibility changes no longer trigger a
        // load.
        if (page == 1) if (isUserVisible()) scheduleLoad();
    }

    @Override
    public void onLoadMore() {
        // Load-more requests go through the same two-second debounce as the first load.
        scheduleLoad();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_circle_sphere;
    }

}
