/*
 * Shows the signed-in user's journal collections as a paged list with infinite scroll, a retry
 * view for failures and long-press removal. A load starts in lazyLoad or onActivityCreated and
 * goes through CollectSearchTask with type 2, and the reply comes back to onResponse or
 * onLoadError. showList replaces the list for page 1 or appends later pages. The fields page,
 * canLoad and noMore are shared between the loaders, callbacks and scroll listener to pace
 * requests. Tapping a row splits its code into journal, year and month to open the journal detail,
 * and an analytics event is sent each time the view is created.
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
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.common.widget.dialog.ActionSheetDialog;
import com.drarorel.client.core.collection.subs.adapter.JournalCollectionAdapter;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import collect.callback.ConfirmCallback;
import collect.CollectListener;
import com.drarorel.client.module.collect.manager.CollectionManager;
import collect.CollectSearchTask;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class JournalCollectFragment extends BaseFragment2 implements CollectListener {

    //0 加载中 1 列表 2 失败 3 无数据
    @BindView(R.id.collection_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.collection_content)
    ListView mListView;
    //期刊收藏数据
    private ArrayList<CollectionModel> models;
    //期刊收藏适配器
    private JournalCollectionAdapter adapter;
    //收藏列表请求
    private CollectSearchTask presenter;
    /**
     * Replaces the loading footer once a later page comes back with no rows.
     */
    private View noMoreFooter;
    /**
     * Attached by the scroll listener while a later page is loading.
     */
    private View loadingFooter;
    private Context context;
    /**
     * One-based number of the next page to request. It only grows when showList gets a non-empty
     * page, so after an error the same page is tried again.
     */
    private int page = 1;
    /**
     * loadPage clears it, and a response with rows or a later-page error sets it again. While it
     * is false, neither the scroll listener nor the startup hooks start a load.
     */
    private boolean canLoad = true;
    /**
     * When true, scroll loading stops. loadPage always resets it to false, so ReLoad can still
     * load. removeFooter reads it to know which footer is attached.
     */
    private boolean noMore = true;

    private void initData() {
        context = getContext();
        models = new ArrayList<>();
        presenter = new CollectSearchTask(this);
    }

    private void initView() {
        adapter = new JournalCollectionAdapter(getContext());
        mListView.setOnScrollListener(new ScrollListener());
        mListView.setAdapter(adapter);
        // With no header and non-selectable footers, a click position is always an index into
        // models.
        mListView.setOnItemClickListener(((parent, view, position, id) -> openJournal(models.get(position))));
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            ActionSheetDialog actionSheetDialog = ActionSheetDialog.newInstance();
            // The position is captured at long press, and the collection is removed only when the
            // action sheet's listener fires.
            actionSheetDialog.setOnActionListener(() -> removeCollection(models.get(position)));
            actionSheetDialog.show(getChildFragmentManager());
            return true;
        });
    }

    private void showNoMoreFooter() {
        // Acts only when a footer is attached, which happens once the scroll listener has started
        // a later-page load.
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            noMore = true;
            mListView.removeFooterView(loadingFooter);
            mListView.addFooterView(noMoreFooter, null, false);
        }
    }

    public static JournalCollectFragment newInstance() {
        return new JournalCollectFragment();
    }

    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            if (noMore) {
                mListView.removeFooterView(noMoreFooter);
            } else {
                mListView.removeFooterView(loadingFooter);
            }
        }
    }

    @OnClick(R.id.collection_failure)
    public void ReLoad() {
        // Switches to the loading child. page is still 1, because the failure view is only shown
        // after a first-page error.
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        loadPage(page);
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    @Override
    public void lazyLoad() {
        // Shares its guard with onActivityCreated, so only the first of the two starts the initial
        // load.
        if (page == 1 && canLoad && isPrepared()) {
            loadPage(page);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (page == 1 && canLoad && getUserVisibleHint()) {
            loadPage(page);
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // No parent is given, so the views can be attached later with addFooterView.
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, null);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records an analytics event through StatService every time the view is created.
        StatService.onEvent(context, "A00143", "进入期刊收藏");
    }

    @Override
    public int getRootViewID() {
        return R.layout.collection_fragment;
    }

    private void loadPage(int page) {
        canLoad = false;
        noMore = false;
        // The built parameter string is only logged. searchCollections builds the actual request
        // from the user name, type 2 and page.
        String params = CollectionParamHelper.getSearchCollectionParams(AccountPrefs.getLoginUserName(), 2, page, 10);
        Logger.d(params);
        if (presenter != null) {
            presenter.searchCollections(AccountPrefs.getLoginUserName(), 2, page);
        }
    }

    /**
     * 期刊收藏可点进期刊
     */
    private void openJournal(CollectionModel model) {
        Logger.d(model.toString());
        JCU0100 jcu = new JCU0100();
        jcu.setName(model.getTitle());
        jcu.setType("p");
        // The first four characters of the code are the journal code. Example: a ten-character
        // code "ABCD201903" gives code "ABCD", year "2019" and month "03".
        jcu.setCode(model.getCode().substring(0, 4));
        // Only codes of length 10 or 4 open a detail screen; any other length does nothing.
        if (model.getCode().length() == 10) {
            jcu.setYear(model.getCode().substring(4, 8));
            jcu.setMonth(model.getCode().substring(8));
            ActivityNavigator.startJournalDetail(context, jcu);
        } else if (model.getCode().length() == 4) {
            ActivityNavigator.startJournalDetail(context, jcu);
        }
    }

    private void removeCollection(CollectionModel model) {
        CollectionManager.performAction(context, model, new ConfirmCallback() {
            @Override
            public void onSuccess() {
                // After a first page loads, the adapter shares this list, so removing the model
                // here is enough before notifying it.
                models.remove(model);
                if (models.size() == 0) {
                    // Child 3 is the empty state, shown once the last collection is removed.
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onLoadError() {
        // A failed first page shows the failure view and keeps canLoad false until ReLoad. A
        // failed later page allows scroll loading again and removes the footer, so page is not
        // advanced and is retried.
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        } else {
            canLoad = true;
            removeFooter();
        }
    }

    @Override
    public void onResponse(String data) {
        try {
            Logger.d(data);
            JSONObject jsonObject = JSON.parseObject(data).getJSONObject("content");
            // Only ErrorCode "1" is turned into rows. Any other code, or a missing content or
            // ErrorCode, is handled as a load error.
            if (jsonObject.getString("ErrorCode").equals("1")) {
                JSONArray jsonArray = jsonObject.getJSONArray("Rows");
                // Shadows the field; rows reach the shown list only through showList.
                ArrayList<CollectionModel> models = new ArrayList<>();
                for (int j = 0; j < jsonArray.size(); j++) {
                    JSONObject json = jsonArray.getJSONObject(j);
                    CollectionModel collectionModel = new CollectionModel();
                    collectionModel.setKey(json.getString("Id"));
                    collectionModel.setCode(json.getString("Code"));
                    collectionModel.setTitle(json.getString("Title"));
                    collectionModel.setUserName(json.getString("UserName"));
                    collectionModel.setType(json.getInteger("Type"));
                    collectionModel.setSubType(json.getInteger("SubType"));
                    collectionModel.setAddTime(json.getString("AddTime"));
                    collectionModel.setAction("remove");
                    models.add(collectionModel);
                }
                // Skips updating the views once the fragment has lost its activity.
                if (getActivity() != null) {
                    showList(models);
                }
            } else {
                onLoadError();
            }
        } catch (Exception e) {
            onLoadError();
        }
    }

    private void showList(ArrayList<CollectionModel> list) {
        if (list != null && list.size() > 0) {
            if (page == 1) {
                // Clears the old rows, then takes the new list as both the field and the adapter's
                // data.
                models.clear();
                models = list;
                adapter.setModels(models);
                // Older Android releases only accept footers after setAdapter when a footer was
                // present at the time it was set. So a footer is attached, the adapter is set, and
                // the footer is taken off again.
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooter);
                // Example: a non-empty page 1 moves page to 2. Each later non-empty page adds one
                // more, until an empty page leaves page unchanged and shows the end footer.
                page++;
                canLoad = true;
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            } else {
                models.addAll(list);
                adapter.notifyDataSetChanged();
                page++;
                canLoad = true;
            }
        } else {
            // No rows on the first page means no collections at all; no rows on a later page means
            // the end of the list.
            if (page == 1) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
            } else {
                showNoMoreFooter();
            }
        }
    }

    private class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Runs when the last item, footers included, is on screen. Because onScroll also runs
            // after layout, a short first page pulls in the next one straight away.
            if (!noMore && firstVisibleItem + visibleItemCount == totalItemCount && canLoad) {
                // Prevents a second loading footer from being stacked on repeated triggers.
                if (mListView.getFooterViewsCount() == 0) {
                    mListView.addFooterView(loadingFooter, null, false);
                }
                loadPage(page);
            }
        }
    }
}
