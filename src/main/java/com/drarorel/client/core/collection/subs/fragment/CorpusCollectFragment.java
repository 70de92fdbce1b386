/*
 * Shows the logged-in user's saved items of one kind as a paged ListView, and lets the user open
 * an item or delete it. requestPage sends a search through CollectSearchTask, which reports back
 * to onResponse or onLoadError. onResponse turns the JSON rows into CollectionModel objects, and
 * showResults merges them into the list. pageIndex, canLoadMore and noMore are shared by every
 * path: a request clears canLoadMore, each non-empty page advances pageIndex, and the scroll
 * listener asks for the next page only while noMore is false and no request is pending.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.common.widget.dialog.ActionSheetDialog;
import com.drarorel.client.core.collection.subs.adapter.CorpusCollectionAdapter;
import com.drarorel.client.module.collect.manager.CollectionManager;
import collect.CollectSearchTask;
import collect.callback.ConfirmCallback;
import collect.CollectListener;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class CorpusCollectFragment extends BaseFragment2 implements CollectListener {

    @BindView(R.id.collection_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.collection_content)
    ListView mListView;

    /**
     * Both footers are inflated once in onPreCreateView and then added or removed as needed;
     * showNoMoreFooter takes the loading footer off before adding the other one.
     */
    private View loadingFooter;
    private View noMoreFooter;

    /**
     * Holds the 1-based page to fetch next. It grows only after a page arrives with at least one
     * row, so a page that fails is requested again with the same number.
     */
    private int pageIndex = 1;
    /**
     * Set to false when a request is sent and stays false until a page arrives or a later page
     * fails. This keeps the scroll listener and the two first-load hooks from sending a second
     * request for the same page.
     */
    private boolean canLoadMore = true;
    /**
     * Starts as true so the scroll listener stays idle before the first request. requestPage
     * clears it, and showNoMoreFooter sets it again once a later page comes back empty.
     */
    private boolean noMore = true;

    private Context context;
    /**
     * Item clicks and deletes look items up here by position. After the first page it is replaced
     * by the list given to the adapter, and later pages are appended to it.
     */
    private ArrayList<CollectionModel> collections;
    private CollectSearchTask presenter;
    private CorpusCollectionAdapter adapter;

    public static CorpusCollectFragment newInstance() {
        return new CorpusCollectFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.collection_fragment;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, null);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, null);
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    private void initData() {
        context = getContext();
        collections = new ArrayList<>();
        // The task gets this fragment as its listener, so replies arrive in onResponse or
        // onLoadError.
        presenter = new CollectSearchTask(this);
    }

    private void initView() {
        adapter = new CorpusCollectionAdapter(getContext());
        mListView.setOnScrollListener(new LoadMoreListener());
        mListView.setAdapter(adapter);
        // The clicked position indexes collections, and that item's code is passed to the detail
        // screen.
        mListView.setOnItemClickListener((parent, view, position, id) -> ActivityNavigator.startCorpusDetail(context, (collections.get(position).getCode())));
        // Returning true marks the long press as handled.
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            ActionSheetDialog dialog = ActionSheetDialog.newInstance();
            // The delete runs only when the sheet's action is chosen.
            dialog.setOnActionListener(() -> deleteCollection(collections.get(position)));
            dialog.show(getChildFragmentManager());
            return true;
        });
    }

    /**
     * This works together with onActivityCreated, so the first page loads whichever of the two
     * runs first. Because requestPage clears canLoadMore, the other hook does not send page 1 a
     * second time.
     */
    @Override
    public void lazyLoad() {
        if ((pageIndex == 1) && canLoadMore && isVisibleToUser()) {
            requestPage(pageIndex);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if ((pageIndex == 1) && canLoadMore && getUserVisibleHint()) {
            requestPage(pageIndex);
        }
    }

    /**
     * Marks a request as pending and resets noMore so paging can resume. The logged parameters use
     * the same user, type argument and page as the real search. If presenter is still null,
     * nothing is sent and canLoadMore stays false.
     */
    private void requestPage(int pageIndex) {
        canLoadMore = false;
        noMore = false;
        Logger.d(CollectionParamHelper.getSearchCollectionParams(AccountPrefs.getLoginUserName(), 3, pageIndex, 10), new Object[0]);
        if (null != presenter) {
            presenter.searchCollections(AccountPrefs.getLoginUserName(), 3, pageIndex);
        }
    }

    private void deleteCollection(CollectionModel collection) {
        // On success the item is removed from the shown list. On failure the list is left as it
        // was.
        CollectionManager.performAction(context, collection, new ConfirmCallback() {
            @Override
            public void onSuccess() {
                collections.remove(collection);
                // Deleting the last row makes the same switcher call as an empty first page.
                if (collections.size() == 0) {
                    com.lanvarix.utils.library.a.a(mSwitcher, 3);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * noMore decides which footer to take off, so after a later page fails (noMore is false) the
     * loading footer is removed.
     */
    private void removeFooter() {
        if (null != mListView && mListView.getFooterViewsCount() != 0) {
            if (noMore) {
                mListView.removeFooterView(noMoreFooter);
            } else {
                mListView.removeFooterView(loadingFooter);
            }
        }
    }

    /**
     * Acts only when a footer is present, that is, after the scroll listener added the loading
     * footer for this request. canLoadMore stays false here, so no further page is requested.
     */
    private void showNoMoreFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            noMore = true;
            mListView.removeFooterView(loadingFooter);
            mListView.addFooterView(noMoreFooter, null, false);
        }
    }

    @Override
    public void onResponse(String response) {
        // Any parse error, such as missing "content" or a null ErrorCode, falls into the catch. An
        // ErrorCode other than "1" is handled like a load error.
        try {
            Logger.d(response, new Object[0]);
            com.alibaba.fastjson.JSONObject object = JSON.parseObject(response);
            JSONObject content = object.getJSONObject("content");
            String errorCode = content.getString("ErrorCode");
            if (errorCode.equals("1")) {
                JSONArray collections = content.getJSONArray("Rows");
                ArrayList<CollectionModel> collectionModels = new ArrayList<>();
                for (int i = 0; i < collections.size(); i++) {
                    JSONObject collection = collections.getJSONObject(i);
                    CollectionModel collectionModel = new CollectionModel();
                    collectionModel.setKey(collection.getString("Id"));
                    collectionModel.setCode(collection.getString("Code"));
                    collectionModel.setTitle(collection.getString("Title"));
                    collectionModel.setUserName(collection.getString("UserName"));
                    collectionModel.setType(collection.getInteger("Type"));
                    collectionModel.setSubType(collection.getInteger("SubType"));
                    collectionModel.setAddTime(collection.getString("AddTime"));
                    collectionModel.setAuthor(collection.getString("ExtendField"));
                    collectionModel.setAction("remove");
                    collectionModels.add(collectionModel);
                }
                // If the fragment has no activity, the parsed rows are dropped and canLoadMore
                // stays false.
                if (getActivity() != null) {
                    showResults(collectionModels);
                }
            } else {
                onLoadError();
            }
        } catch (Exception e) {
            onLoadError();
        }
    }

    /**
     * A failed first page leaves canLoadMore false, so only ReLoad can retry it. A failed later
     * page turns paging back on at the same pageIndex, so reaching the end of the list again
     * retries that page.
     */
    @Override
    public void onLoadError() {
        if (pageIndex == 1) {
            com.lanvarix.utils.library.a.a(mSwitcher, 2);
        } else {
            canLoadMore = true;
            removeFooter();
        }
    }

    /**
     * Example: page 1 brings 10 rows, which replace the list and set pageIndex to 2. Page 2 brings
     * 4 rows, which are appended, giving 14 rows and pageIndex 3. An empty page 3 then shows the
     * no-more footer, while an empty page 1 takes the empty branch below.
     */
    private void showResults(ArrayList<CollectionModel> models) {
        if (models != null && models.size() > 0) {
            if (pageIndex == 1) {
                collections.clear();
                collections = models;
                adapter.setItems(models);
                // Set the adapter with a footer present so footers can be added later
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                // The loading footer comes off again right away; the scroll listener adds it back
                // when the end is reached.
                mListView.removeFooterView(loadingFooter);
                pageIndex += 1;
                canLoadMore = true;
                com.lanvarix.utils.library.a.a(mSwitcher, 1);
            } else {
                collections.addAll(models);
                adapter.notifyDataSetChanged();
                pageIndex += 1;
                canLoadMore = true;
            }
        } else {
            if (pageIndex == 1) {
                com.lanvarix.utils.library.a.a(mSwitcher, 3);
            } else {
                showNoMoreFooter();
            }
        }
    }

    @OnClick
    public void ReLoad() {
        // Retries the page that pageIndex points at, which is 1 after a failed first load.
        com.lanvarix.utils.library.a.a(mSwitcher, 0);
        requestPage(pageIndex);
    }

    private class LoadMoreListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The last row is visible when firstVisibleItem + visibleItemCount equals
            // totalItemCount, for example 6 + 4 == 10. This also holds when every row fits on
            // screen, so a short page leads straight to the next request.
            if (!noMore && firstVisibleItem + visibleItemCount == totalItemCount && canLoadMore) {
                // The loading footer is added only when no footer is shown, so repeated scroll
                // events don't stack it.
                if (mListView.getFooterViewsCount() == 0) {
                    mListView.addFooterView(loadingFooter, null, false);
                }
                requestPage(pageIndex);
            }
        }
    }

}
