/*
 * Shows paged collection search results for one keyword and one type, both read from the arguments
 * in onCreate. onActivityCreated sets up an empty adapter and then asks for the first page, with
 * the fragment acting as its own search callback. Later pages come through load-more or the
 * adapter's retry listener, all via loadPage. page holds the next page to fetch and rises only
 * after a non-empty result, so a failed or empty load asks for the same page again. While page is
 * 1, outcomes go through the switcher; after that, through the list view.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.os.Bundle;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.ACS.ACS0000;
import com.drarorel.client.bean.ACS.ACS0100;
import com.drarorel.client.bean.ACS.ACS0101;
import com.drarorel.client.bean.ACS.ACS0102;
import com.drarorel.client.bean.ACS.ACS0103;
import com.drarorel.client.bean.ACS.ACS0104;
import com.drarorel.client.bean.ACS.ACS0150;
import com.drarorel.client.bean.ACS.ACS0400;
import com.drarorel.client.bean.ACS.ACS0600;
import com.drarorel.client.bean.ACS.ACS0700;
import com.drarorel.client.core.collection.subs.adapter.CollectionAdapter;
import com.drarorel.client.data.collection.request.CollectionPresenter;
import app.account2.AccountPrefs;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.a_2;

import java.util.ArrayList;
import java.util.List;

public class CollectionSearchResultFragment extends BaseFragment3 implements LoadMoreListener, CollectionPresenter.SearchCallback {

    @BindView(R.id.recyclerView)
    TangramView mRecyclerView;
    @BindView(R.id.mSwitcher)
    ViewAnimator mSwitcher;
    /**
     * page starts at 1 and serves both as the request's page number and as the marker for whether
     * a first page has loaded.
     */
    private int type, page = 1;
    private CollectionAdapter adapter;
    private String keyword;

    private void initData() {
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CollectionAdapter(new ArrayList<>(), keyword);
        mRecyclerView.setCompatAdapter(adapter);
        // Retry uses the current page, which did not advance on the failed request.
        adapter.setRetryListener(() -> this.loadPage());
    }

    private void appendResults(List<? extends ACS0000> results) {
        // An empty first page and an empty later page are handled differently; in both cases page
        // stays unchanged.
        if (results == null || results.size() <= 0) {
            if (page == 1) {
                a_2.a(mSwitcher, 3);
            } else {
                if (mRecyclerView != null) {
                    mRecyclerView.k();
                }
            }
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setSuccess(buildItems(results));
            }
            if (page == 1) {
                a_2.a(mSwitcher, 1);
            }
            // Advanced only here, after the items were handed to the list.
            page++;
        }
    }

    /**
     * Runs before page is advanced. Example: two results on page 1 give ACS0700(type), ACS0600,
     * then each result followed by an ACS0400, six rows; the same two results on page 2 give four
     * rows.
     */
    private List<ACS0000> buildItems(List<? extends ACS0000> results) {
        List<ACS0000> results0 = new ArrayList<>();
        if (page == 1) {
            results0.add(new ACS0700(type));
            results0.add(new ACS0600());
        }
        for (int j = 0; j < results.size(); j++) {
            results0.add(results.get(j));
            results0.add(new ACS0400());
        }
        return results0;
    }

    private void loadPage() {
        // Asks for 10 items of the current page, with the bean class chosen from type.
        CollectionPresenter.search(AccountPrefs.getLoginUserName(), keyword, type, page, 10, this, getBeanClass());
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_collection_search_result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        loadPage();
    }

    public static CollectionSearchResultFragment newInstance(String keyword, int type) {
        CollectionSearchResultFragment fragment = new CollectionSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KeyWord", keyword);
        bundle.putInt("Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.keyword = bundle.getString("KeyWord");
            // getInt gives 0 when the key is absent, and getBeanClass then returns null.
            this.type = bundle.getInt("Type");
        }
    }

    @Override
    public void onRequestError(String error) {
        showError();
    }

    @Override
    public void onRequestSuccess(List<? extends ACS0000> results) {
        appendResults(results);
    }

    /**
     * Maps the type to the response bean class. Types 3 and 9 use the same classes as the pack
     * fragment, and any other type gives null.
     */
    Class<? extends ACS0100> getBeanClass() {
        switch (type) {
            case 1:
                return ACS0101.class;
            case 2:
                return ACS0102.class;
            case 3:
                return ACS0104.class;
            case 9:
                return ACS0103.class;
            case 10:
                return ACS0150.class;
            default:
                return null;
        }
    }

    protected void showError() {
        // The switcher only handles the first page; later failures go to the list view.
        if (page == 1) {
            a_2.a(mSwitcher, 2);
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.l();
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadPage();
    }

}
