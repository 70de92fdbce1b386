/*
 * Loads a short preview of collection search results by running four searches for types 1, 2, 9
 * and 3, each with a different result bean class. Each success stores its list in a field and
 * starts the next request. Only the last success merges the four lists through collectAll and
 * appendSection and hands them to a new CollectionAdapter. Any request error calls onEmptyResult,
 * and the chain stops there. searchBean must be read from the arguments in onCreate before
 * onActivityCreated starts the chain. Row clicks go on to the host activity when it implements
 * ResultCallback.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.app.search.listener.ResultCallback;
import com.drarorel.client.bean.ACS.ACS0000;
import com.drarorel.client.bean.ACS.ACS0101;
import com.drarorel.client.bean.ACS.ACS0102;
import com.drarorel.client.bean.ACS.ACS0103;
import com.drarorel.client.bean.ACS.ACS0104;
import com.drarorel.client.bean.ACS.ACS0200;
import com.drarorel.client.bean.ACS.ACS0300;
import com.drarorel.client.bean.ACS.ACS0400;
import com.drarorel.client.bean.ACS.ACS0500;
import com.drarorel.client.core.collection.subs.adapter.CollectionAdapter;
import com.drarorel.client.data.collection.request.CollectionPresenter;
import app.account2.AccountPrefs;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.a_2;

import java.util.ArrayList;
import java.util.List;

public class CollectionSearchPackResultFragment extends BaseFragment3 implements CollectionAdapter.CollectionAdapterListener {

    private CollectionAdapter adapter;
    @BindView(R.id.recyclerView)
    TangramView mRecyclerView;
    @BindView(R.id.mSwitcher)
    ViewAnimator mSwitcherView;
    /**
     * Set in onAttach only when the host context implements ResultCallback, and cleared in
     * onDetach, so it is null while the fragment is detached.
     */
    private ResultCallback callback;
    /**
     * Read from the "DATA" argument in onCreate; its keyword is used by every request and by the
     * adapter.
     */
    private SubSearchBean searchBean;
    /**
     * One list per search type, each null until its own request succeeds; collectAll reads them in
     * the order 1, 2, 9, 3.
     */
    private List<? extends ACS0000> typeOneResults, typeTwoResults, typeNineResults, typeThreeResults;

    private void showResults(List<ACS0000> list) {
        // The binding's unbind nulls the view fields, so a response arriving after that skips all
        // view work.
        if (mRecyclerView != null) {
            // An empty merged list, which happens when all four searches returned nothing, takes
            // the else branch.
            if (list != null && list.size() > 0) {
                a_2.a(mSwitcherView, 1);
                // A fresh adapter is built for each result, given the keyword and this fragment as
                // its click listener.
                adapter = new CollectionAdapter(list, searchBean.getKeyword());
                adapter.setListener(this);
                mRecyclerView.setCompatAdapter(adapter);
            } else {
                a_2.a(mSwitcherView, 3);
            }
        }
    }

    private void loadTypeOne() {
        // First step of the chain. After the keyword come the type, then 1 where the paged
        // fragment passes its page number, then 3.
        CollectionPresenter.search(AccountPrefs.getLoginUserName(), searchBean.getKeyword(), 1, 1, 3, new CollectionPresenter.SearchCallback() {
            @Override
            public void onRequestError(String msg) {
                CollectionSearchPackResultFragment.this.onEmptyResult();
            }

            @Override
            public void onRequestSuccess(List<? extends ACS0000> items) {
                typeOneResults = items;
                // The next request starts only after this one succeeds, so the requests never
                // overlap.
                loadTypeTwo();
            }
        }, ACS0101.class);
    }

    private void loadTypeTwo() {
        CollectionPresenter.search(AccountPrefs.getLoginUserName(), searchBean.getKeyword(), 2, 1, 3, new CollectionPresenter.SearchCallback() {
            @Override
            public void onRequestError(String msg) {
                CollectionSearchPackResultFragment.this.onEmptyResult();
            }

            @Override
            public void onRequestSuccess(List<? extends ACS0000> items) {
                typeTwoResults = items;
                loadTypeNine();
            }
        }, ACS0102.class);
    }

    private void loadTypeNine() {
        CollectionPresenter.search(AccountPrefs.getLoginUserName(), searchBean.getKeyword(), 9, 1, 3, new CollectionPresenter.SearchCallback() {
            @Override
            public void onRequestError(String msg) {
                CollectionSearchPackResultFragment.this.onEmptyResult();
            }

            @Override
            public void onRequestSuccess(List<? extends ACS0000> items) {
                typeNineResults = items;
                loadTypeThree();
            }
        }, ACS0103.class);
    }

    private void loadTypeThree() {
        CollectionPresenter.search(AccountPrefs.getLoginUserName(), searchBean.getKeyword(), 3, 1, 3, new CollectionPresenter.SearchCallback() {
            @Override
            public void onRequestError(String msg) {
                onEmptyResult();
            }

            @Override
            public void onRequestSuccess(List<? extends ACS0000> items) {
                typeThreeResults = items;
                // Last step: all four fields have been set by now, so the merged list covers every
                // type.
                showResults(collectAll());
            }
        }, ACS0104.class);
    }

    /**
     * Every error callback lands here, so a failure at any step ends the chain and showResults is
     * never called.
     */
    private void onEmptyResult() {
        // Request failures are not reported.
    }

    private void startLoading() {
        loadTypeOne();
    }

    /**
     * Example: type 1 returns 2 items, types 2 and 9 return none, and type 3 returns 1. The list
     * then holds 8 rows for type 1, nothing for 2 and 9, then 6 rows for type 3.
     */
    private List<ACS0000> collectAll() {
        List<ACS0000> results = new ArrayList<>();
        appendSection(results, typeOneResults, 1);
        appendSection(results, typeTwoResults, 2);
        appendSection(results, typeNineResults, 9);
        appendSection(results, typeThreeResults, 3);
        return results;
    }

    /**
     * Wraps one non-empty list as an ACS0200 for the type and an ACS0400, then each item followed
     * by an ACS0400, then an ACS0300 for the type and an ACS0500, so n items give 2n + 4 rows. A
     * null or empty list adds nothing.
     */
    private void appendSection(List<ACS0000> results, List<? extends ACS0000> typeResults, int type) {
        if (typeResults == null || typeResults.size() <= 0) {
            return;
        }
        results.add(new ACS0200(type));
        results.add(new ACS0400());
        for (int i = 0; i < typeResults.size(); i++) {
            results.add(typeResults.get(i));
            results.add(new ACS0400());
        }
        results.add(new ACS0300(type));
        results.add(new ACS0500());
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_collection_search_pack_result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager is set before loading starts so the list is ready when results
        // arrive.
        initView();
        startLoading();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResultCallback) {
            callback = (ResultCallback) context;
        }
    }

    /**
     * The bean is stored as a Serializable argument under "DATA", so it is restored with the
     * fragment; onCreate reads it back.
     */
    public static CollectionSearchPackResultFragment newInstance(SubSearchBean bean) {
        CollectionSearchPackResultFragment fragment = new CollectionSearchPackResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("DATA")) {
                searchBean = (SubSearchBean) bundle.getSerializable("DATA");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onItemClick(String type, int position) {
        // Clicks are dropped while no ResultCallback host is attached.
        if (callback != null) {
            callback.showResultFragment(type, position);
        }
    }

}
