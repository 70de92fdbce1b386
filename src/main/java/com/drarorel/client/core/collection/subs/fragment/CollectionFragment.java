/*
 * Paged list of the logged-in user's collections of one type, whose row class comes from the
 * arguments set in newInstance. The first load runs once, from onActivityCreated when visible or
 * from lazyLoad when prepared, with the loaded flag guarding it. CollectSearchTask requests the
 * current page and answers through onResponse or onLoadError. onResponse parses the rows into
 * dataClass, and showData appends them and advances page. The ViewAnimator shows child 0 on
 * reload, 1 once the first page has data, 2 on a first-page error and 3 when the first page is
 * empty.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.os.Bundle;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.COU.COU0001;
import app.list2.CollectionListAdapter;
import collect.CollectSearchTask;
import collect.CollectListener;
import app.account2.AccountPrefs;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment2 implements LoadMoreListener, CollectListener, CollectionListAdapter.EmptyListener {

    /**
     * Next page to request. It starts at 1 and grows only after a non-empty page has been shown.
     */
    public int page = 1;
    private int type;

    /**
     * Set before the first load so that onActivityCreated and lazyLoad together trigger it at most
     * once.
     */
    private boolean loaded = false;

    /**
     * Shared with CollectionListAdapter, which is built over this same list.
     */
    private List<COU0001> items;
    private CollectSearchTask presenter;

    /**
     * Row class used to parse each response. It is null if no arguments were supplied.
     */
    private Class dataClass;

    @BindView(R.id.collection_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.collection_content)
    TangramView mRecyclerView;

    public CollectionFragment() {
        items = new ArrayList<>();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_collection;
    }

    @Override
    public void init() {
        readArguments();
        initData();
        initView();
    }

    private void initData() {
        presenter = new CollectSearchTask(this);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.item_divider, false));

        CollectionListAdapter adapter = new CollectionListAdapter(items);
        adapter.setListener(this);
        // A click reported by the adapter resets the list view and requests data again.
        adapter.setClickListener(this::refreshData);
        adapter.setFragmentManager(getChildFragmentManager());

        mRecyclerView.setCompatAdapter(adapter);
        mRecyclerView.setLoadMoreListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is already visible when its activity is created. lazyLoad covers
        // one that becomes visible later.
        if (getUserVisibleHint() && !this.loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void lazyLoad() {
        if (isPrepared() && !loaded) {
            loaded = true;
            loadData();
        }
    }

    private void refreshData() {
        mRecyclerView.reset();
        loadData();
    }

    private void loadData() {
        presenter.searchCollections(AccountPrefs.getLoginUid(), type, page);
    }

    public static CollectionFragment newInstance(int type, Class<? extends COU0001> clazz) {
        CollectionFragment instance = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putSerializable("Class", clazz);
        instance.setArguments(bundle);
        return instance;
    }

    private void readArguments() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getInt("TYPE");
            // Class implements Serializable, so the class put in by newInstance comes back through
            // getSerializable and only needs a cast.
            dataClass = (Class) bundle.getSerializable("Class");
        }
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onLoadError() {
        // A first-page failure switches to error child 2. Later failures only mark the list as
        // failed, so the rows already loaded stay on screen.
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setFailure();
            }
        }
    }

    @Override
    public void onListEmpty() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
    }

    @Override
    public void onResponse(String result) {
        try {
            Logger.d(result);
            // Expects {"content":{"ErrorCode":"1","Rows":"[...]"}}, where Rows is read as a string
            // and then parsed as an array of dataClass. Any other ErrorCode, or any exception such
            // as a missing content object, leads to onLoadError.
            JSONObject object = JSON.parseObject(result).getJSONObject("content");
            if ("1".equals(object.getString("ErrorCode"))) {
                List<? extends COU0001> entries = JSON.parseArray(object.getString("Rows"), dataClass);
                showData(entries);
            } else {
                onLoadError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onLoadError();
        }
    }

    @OnClick
    public void ReLoad() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadData();
    }

    private void showData(List<? extends COU0001> entries) {
        if (entries != null && entries.size() > 0) {
            if (mRecyclerView != null) {
                mRecyclerView.setSuccess(entries);
                // A page with fewer than 10 rows counts as the last. For example, 7 rows on page 1
                // shows the rows, marks the end and still moves page to 2.
                if (entries.size() < 10) {
                    mRecyclerView.setEnd();
                }
                if (page == 1) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                }
                // page advances only when the list view still exists, so a response that arrives
                // after the views are unbound does not skip a page.
                page++;
            }
        } else if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setEnd();
            }
        }
    }

}
