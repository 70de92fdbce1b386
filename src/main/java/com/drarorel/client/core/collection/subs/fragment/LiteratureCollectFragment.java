/*
 * Loads the signed-in user's saved items of type 1 a page at a time into a ListView that sits
 * inside a four-state switcher. requestPage passes the uid, the type and the page number to a
 * CollectSearchTask built with this fragment as its CollectListener, and the result arrives in
 * onResponse or onLoadError. onResponse turns the JSON rows into CollectionModel objects, and
 * showCollections then fills the list or picks the empty or no-more state. The fields page,
 * canLoad and showingNoMore are shared by these callbacks and by ScrollLoader, which asks for the
 * next page when the end of the list is visible.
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
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.common.widget.dialog.ActionSheetDialog;
import com.drarorel.client.core.collection.subs.adapter.LiteratureCollectionAdapter;
import com.drarorel.client.module.collect.manager.CollectionManager;
import collect.CollectSearchTask;
import collect.callback.ConfirmCallback;
import collect.CollectListener;
import app.account2.AccountPrefs;
import app.literature2.LiteratureOpener;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class LiteratureCollectFragment extends BaseFragment2 implements CollectListener {

    /**
     * Next page to request. It advances only after a page with rows is shown, so a failed or empty
     * request asks for the same page again. While it is 1, results use the switcher states instead
     * of footers.
     */
    private int page = 1;
    private Context context;
    /**
     * requestPage clears this, and it is set again only when a page with rows arrives or a later
     * page fails, so scrolling cannot start a second request while one is pending. After an empty
     * or failed first page it stays false, and only ReLoad requests again.
     */
    private boolean canLoad = true;
    /**
     * Starts true, which keeps ScrollLoader idle until the first requestPage clears it.
     * removeFooter also reads it to tell which footer is attached.
     */
    private boolean showingNoMore = true;
    private View noMoreFooter, loadingFooter;
    private ArrayList<CollectionModel> collections;

    @BindView(R.id.collection_content)
    ListView mListView;

    // Switcher children: 0 loading, 1 content, 2 failure, 3 empty
    @BindView(R.id.collection_switcher)
    ViewAnimator mSwitcher;

    private CollectSearchTask presenter;
    private LiteratureCollectionAdapter adapter;

    private void initData() {
        context = getContext();
        collections = new ArrayList<>();
        presenter = new CollectSearchTask(this);
    }

    private void initView() {
        adapter = new LiteratureCollectionAdapter(getContext());
        mListView.setOnScrollListener(new ScrollLoader());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> LiteratureOpener.openCollectionModel(context, collections.get(position)));
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            ActionSheetDialog dialog = ActionSheetDialog.newInstance();
            // The row leaves the list only when CollectionManager reports success to
            // deleteCollection.
            dialog.setOnActionListener(() -> deleteCollection(collections.get(position)));
            dialog.show(getChildFragmentManager());
            return true;
        });
    }

    /**
     * Swaps the loading footer for the no-more footer, but only if a footer is attached. Otherwise
     * showingNoMore stays false, yet canLoad is still false from requestPage, so no further page
     * is requested.
     */
    private void showNoMoreFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            showingNoMore = true;
            mListView.removeFooterView(loadingFooter);
            mListView.addFooterView(noMoreFooter, null, false);
        }
    }

    public static LiteratureCollectFragment newInstance() {
        return new LiteratureCollectFragment();
    }

    /**
     * After a failed later page, this clears the loading footer so that the next scroll to the end
     * can add it again and retry.
     */
    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            if (showingNoMore) {
                mListView.removeFooterView(noMoreFooter);
            } else {
                mListView.removeFooterView(loadingFooter);
            }
        }
    }

    /**
     * Requests the current page without checking canLoad, so this is the way out of the failure
     * and empty states.
     */
    @OnClick
    public void ReLoad() {
        com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        requestPage(page);
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    @Override
    public void lazyLoad() {
        // Either this or onActivityCreated starts the first load. Because requestPage clears
        // canLoad, only the first of them sends it.
        if (page == 1 && canLoad && isVisibleToUser())
            requestPage(page);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (page == 1 && canLoad && getUserVisibleHint())
            requestPage(page);
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, null);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatService.onEvent(getContext(), "A00109", "进入文献收藏");  //百度统计
    }

    private void requestPage(int i) {
        canLoad = false;
        showingNoMore = false;

        // This string is built only for the log. The task itself receives the uid, type 1 and the
        // page separately.
        String params = CollectionParamHelper.getSearchCollectionParams(AccountPrefs.getLoginUid(), 1, i, 10);
        Logger.d(params, new Object[0]);

        if (presenter != null) {
            presenter.searchCollections(AccountPrefs.getLoginUid(), 1, i);
        }
    }

    private void deleteCollection(CollectionModel model) {
        CollectionManager.performAction(context, model, new ConfirmCallback() {
            @Override
            public void onSuccess() {
                collections.remove(model);
                if (collections.size() == 0) {
                    com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onLoadError() {
        // A failed first page shows failure child 2. A failed later page re-enables loading and
        // drops the footer, so scrolling retries the same page.
        if (page == 1) {
            com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        } else {
            canLoad = true;
            removeFooter();
        }
    }

    @Override
    public void onResponse(String input) {
        try {
            Logger.d(input, new Object[0]);
            // A missing "content" or "ErrorCode" field, or any parse error, lands in the catch and
            // is handled like a load error. An ErrorCode other than "1" is handled the same way.
            JSONObject jsonObject = JSON.parseObject(input).getJSONObject("content");
            if (jsonObject.getString("ErrorCode").equals("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("Rows");
                ArrayList<CollectionModel> tmp = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    CollectionModel model = new CollectionModel();
                    model.setKey(item.getString("Id"));
                    model.setCode(item.getString("Code"));
                    model.setTitle(item.getString("Title"));
                    model.setUserName(item.getString("UserName"));
                    model.setType(item.getInteger("Type"));
                    model.setSubType(item.getInteger("SubType"));
                    model.setAddTime(item.getString("AddTime"));
                    // The model handed to CollectionManager.performAction on a long-press carries
                    // this action.
                    model.setAction("remove");
                    tmp.add(model);
                }
                // A response that arrives while no activity is attached is dropped, and canLoad
                // stays false.
                if (getActivity() != null) {
                    showCollections(tmp);
                }
            } else {
                onLoadError();
            }
        } catch (Exception e) {
            onLoadError();
        }
    }

    private void showCollections(ArrayList<CollectionModel> tmp) {
        // Example: page 1 with 10 rows replaces the list, shows child 1 and moves page to 2. Page
        // 3 with no rows attaches the no-more footer and leaves page at 3 with canLoad false.
        if ((tmp != null) && (tmp.size() > 0)) {
            if (page == 1) {
                collections.clear();
                collections = tmp;
                adapter.setModels(tmp);

                // On older Android versions a ListView accepts footers only if one was attached
                // when setAdapter ran. Adding and removing the loading footer around setAdapter
                // lets ScrollLoader add footers later.
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooter);

                page++;
                canLoad = true;

                com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            } else {
                collections.addAll(tmp);
                adapter.notifyDataSetChanged();
                page++;
                canLoad = true;
            }
        } else {
            if (page == 1) {
                com.lanvarix.utils.library.ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
            } else {
                showNoMoreFooter();
            }
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.collection_fragment;
    }

    private class ScrollLoader implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The end counts as reached when firstVisibleItem plus visibleItemCount equals
            // totalItemCount, for example 5 + 6 == 11, with footers included in the count.
            // ListView also reports onScroll after layout, so a first page that fits on screen can
            // trigger page 2 without any scrolling.
            if (!showingNoMore)
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    if (canLoad) {
                        if (mListView.getFooterViewsCount() == 0) {
                            mListView.addFooterView(loadingFooter, null, false);
                        }
                        requestPage(page);
                    }
                }
        }

    }
}
