/*
 * Shows one paged collection list for the logged-in user, where type selects what is searched and
 * itemClass is the bean each result row is parsed into. Both travel in the arguments bundle set by
 * newInstance and are read in init, which also builds the search task and the list. requestPage
 * asks CollectSearchTask for the current page. onResponse parses the result and passes the rows to
 * onDataLoaded, or falls back to onLoadError. The state animator shows child 0 while retrying, 1
 * for content, 2 for a first-page failure and 3 for an empty list.
 */
package app.ui.fragment;

import collect.CollectListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import app.binding.MonitorFrameBinding;
import app.account2.AccountPrefs;
import app.base.ui.LazyFragment;
import app.list2.CollectionListAdapter;
import app.util.ViewAnimatorUtils;
import collect.CollectSearchTask;
import decoration.SpaceItemDecoration;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

public class ItemListFragment extends LazyFragment implements LoadMoreListener, CollectListener, CollectionListAdapter.EmptyListener, View.OnClickListener {

    private MonitorFrameBinding binding;
    private CollectSearchTask presenter;
    private Class itemClass;

    /**
     * Next page to request, starting at 1; only a non-empty result advances it, so a failed
     * request is retried with the same page.
     */
    public int page = 1;

    private int type;
    private boolean loaded;

    /**
     * Raw list passed to the adapter in initView.
     */
    private List items = new ArrayList<>();

    /**
     * On the first page, rows switch the view to child 1; a short page, for example 7 rows, also
     * calls S() after they are added. An empty result shows child 3 on page 1 and calls S() on
     * later pages.
     */
    private void onDataLoaded(List mData) {
        if (mData != null && mData.size() > 0) {
            if (binding != null) {
                binding.monitorView.setSuccess(mData);

                // 不足一页时不再加载更多
                if (mData.size() < 10) {
                    binding.monitorView.S();
                }

                if (page == 1) {
                    ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
                }
                page++;
            }
        } else {
            if (page == 1) {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
            } else {
                if (binding != null) {
                    binding.monitorView.S();
                }
            }
        }
    }

    private void reload() {
        binding.monitorView.V();
        requestPage();
    }

    private void requestPage() {
        presenter.searchCollections(AccountPrefs.getLoginUserName(), type, page);
    }

    /**
     * Type and item class are stored under the "TYPE" and "Class" keys, which readArguments reads
     * back; Class is Serializable, so it fits in the bundle.
     */
    public static ItemListFragment newInstance(int type, Class itemClass) {
        ItemListFragment fragment = new ItemListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putSerializable("Class", itemClass);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments, type stays 0 and itemClass stays null.
     */
    private void readArguments() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getInt("TYPE");
            itemClass = (Class) bundle.getSerializable("Class");
        }
    }

    private void initData() {
        // The task is built with this fragment as its listener.
        presenter = new CollectSearchTask(this);
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), 2131234201, false));
        CollectionListAdapter adapter = new CollectionListAdapter(items);
        adapter.setListener(this);
        // reload calls V() and then requests the current page again.
        adapter.setClickListener(this::reload);
        adapter.setFragmentManager(getChildFragmentManager());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
    }

    @Override
    public void onLoadMore() {
        requestPage();
    }

    @Override
    public void onUserVisible() {
        if (isInitialized() && !loaded) {
            loaded = true;
            requestPage();
        }
    }

    @Override
    public void onListEmpty() {
        ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
    }

    @Override
    public void init() {
        readArguments();
        initData();
        initView();
    }

    /**
     * A first-page failure switches the whole view to child 2; later failures call T() on the list
     * instead.
     */
    @Override
    public void onLoadError() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
        } else {
            if (binding != null) {
                binding.monitorView.T();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same one-time first load as onUserVisible, for a fragment already visible when its
        // activity is created.
        if (getUserVisibleHint() && !loaded) {
            loaded = true;
            requestPage();
        }

    }

    /**
     * Retry from the layout: shows child 0 and requests the current page again, which is still the
     * page that failed.
     */
    @Override
    public void onClick(View v) {
        ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
        requestPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorFrameBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    /**
     * Success means content.errorCode equals the string "1"; rows is then parsed into a list of
     * itemClass. Any exception, including a missing content object, is handled like a failed
     * request.
     */
    @Override
    public void onResponse(String result) {
        try {
            Logger.log(result);
            JSONObject response = JSON.parseObject(result);
            JSONObject content = response.getJSONObject("content");
            if ("1".equals(content.getString("errorCode"))) {
                onDataLoaded(JSON.parseArray(content.getString("rows"), itemClass));
            } else {
                onLoadError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onLoadError();
        }
    }

}
