/*
 * Shows a user's saved collection entries for one book as a paged, swipe-to-delete list, and loads
 * it only after login. init reads the book id, creates the list store and a CollectSearchTask that
 * reports back to this fragment, then wires the list, its swipe menu and a login-success broadcast
 * receiver. Pages are requested through requestPage, and results come back through onResponse or
 * onLoadError before reaching showCollections. The page counter and the loadable and noMore flags
 * are shared by the scroll listener, the response handlers and the footer helpers. requestPage
 * clears both flags, and each non-empty page advances page and sets loadable again.
 */
package com.drarorel.client.core.dictionary.turn.catalog.subs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.core.dictionary.turn.catalog.adpt.DictionaryBookMarkAdapter;
import com.drarorel.client.module.collect.manager.CollectionManager;
import collect.CollectSearchTask;
import collect.callback.ConfirmCallback;
import collect.CollectListener;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.DisplayUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

/**
 * Implements CollectListener so that its own CollectSearchTask delivers network results to
 * onResponse and onLoadError.
 */
public class DictionaryBookMarkFragment extends BaseFragment2 implements CollectListener {

    /**
     * Read from the "BOOK_ID" argument and sent with every search request; it stays null when the
     * fragment has no arguments.
     */
    private String bookId;

    private Context context;
    private DictionaryBookMarkAdapter adapter;
    @BindView(R.id.book_mark_content)
    SwipeMenuListView mListView;
    @BindView(R.id.book_mark_login_switcher)
    ViewAnimator mLoginSwitcher;
    @BindView(R.id.book_mark_switcher)
    ViewAnimator mSwitcherView;

    /**
     * Both footers are inflated in onPreCreateView, so they already exist when init and the scroll
     * listener use them.
     */
    private View noMoreFooter;
    private View loadingFooter;
    /**
     * The next page to request, starting at 1. It advances only after a non-empty page is shown,
     * and the login receiver resets it to 1. A page 1 response replaces the list, while later
     * pages are appended.
     */
    private int page = 1;
    /**
     * Cleared while a request is in flight, so repeated onScroll calls at the bottom of the list
     * do not start duplicate requests.
     */
    private boolean loadable = true;
    /**
     * Starts true, which keeps the scroll listener idle until the first requestPage clears it.
     * removeFooter reads it to decide which footer to detach.
     */
    private boolean noMore = true;
    /**
     * Positions from the swipe-menu and item-click callbacks index into this list, so it must stay
     * in the same order as the adapter's rows.
     */
    private ArrayList<CollectionModel> collections;
    private CollectSearchTask presenter;

    private LoginSuccessReceiver loginReceiver;

    public static DictionaryBookMarkFragment newInstance(String bookId) {

        DictionaryBookMarkFragment mFragment = new DictionaryBookMarkFragment();

        Bundle bundle = new Bundle();
        bundle.putString("BOOK_ID", bookId);
        mFragment.setArguments(bundle);

        return mFragment;

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_book_mark;
    }

    /**
     * The order matters: initData must set context and presenter before initView, because the
     * swipe menu, click handlers and requests use them.
     */
    @Override
    public void init() {
        readArguments();
        initData();
        initView();
    }

    private void readArguments() {
        if (getArguments() != null) {
            bookId = getArguments().getString("BOOK_ID");
        }
    }

    private void initData() {
        this.context = getContext();
        this.collections = new ArrayList<>();
        this.presenter = new CollectSearchTask(this);
    }

    private void initView() {
        adapter = new DictionaryBookMarkAdapter(getContext());
        mListView.setOnScrollListener(new ScrollLoadListener());
        mListView.setAdapter(adapter);
        bindListeners();
        registerLoginReceiver();
    }

    private void bindListeners() {
        // 创建菜单
        SwipeMenuCreator creator = this::createMenu;
        mListView.setMenuCreator(creator);
        // 点击事件
        mListView.setOnMenuItemClickListener((position, menu, index) -> deleteCollection(position, menu, index));
        // 打开事件
        mListView.setOnItemClickListener((parent, view, position, id) -> openEntry(parent, view, position, id));
    }

    /**
     * Gives every row a single red delete item, 90dp wide.
     */
    private void createMenu(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B, 0x2F)));
        deleteItem.setWidth(DisplayUtils.dp2px(context, 90));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(17);
        deleteItem.setTitleColor(0xFFFFFFFF);
        menu.addMenuItem(deleteItem);
    }

    /**
     * The model carries the action "remove" set in onResponse. The row is dropped locally only in
     * onSuccess, and removing the last row shows switcher child 3, the same view used for an empty
     * first page.
     */
    private void deleteCollection(final int position, SwipeMenu menu, int index) {

        CollectionManager.performAction(context, collections.get(position), new ConfirmCallback() {

            @Override
            public void onSuccess() {
                collections.remove(position);
                if (collections.size() == 0) ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
            }

        });
    }

    private void openEntry(AdapterView parent, View view, int position, long id) {

        // 解析并跳转
        CollectionModel model = collections.get(position);

        // The CODE and TITLE values come from the entry's ExtendField JSON.
        DDB0001 bean = new DDB0001(getExtendValue(model, "CODE"), getExtendValue(model, "TITLE"), "Entry");
        ActivityNavigator.startDictionaryEntry(context, bean);
    }

    /**
     * Parses ExtendField as a JSON object and reads the given key. If parsing or the lookup
     * throws, the raw ExtendField is returned, so a non-JSON value is used as both the code and
     * the title.
     */
    private String getExtendValue(CollectionModel model, String key) {

        try {

            JSONObject json = JSON.parseObject(model.getExtendField());
            return json.getString(key);

        } catch (Exception e) {
            return model.getExtendField();
        }

    }

    /**
     * Login only opens the login screen; the list reloads later, when the login-success broadcast
     * arrives. The failure view retries the current page after switching to child 0.
     */
    @OnClick({R.id.book_mark_login, R.id.book_mark_failure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.book_mark_login: {
                ActivityNavigator.startLogin(getContext());
                break;
            }

            case R.id.book_mark_failure: {
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
                requestPage(page);
                break;
            }
        }
    }

    /**
     * Expects a top-level "content" object that holds "ErrorCode" and "Rows". Each row is copied
     * field by field into a CollectionModel.
     */
    @Override
    public void onResponse(String result) {

        try {

            Logger.d(result);

            JSONObject data = JSON.parseObject(result);
            JSONObject obj = data.getJSONObject("content");
            String error = obj.getString("ErrorCode");
            // Any ErrorCode other than "1" is handled like a load error. A parse
            // error or missing field shows failure child 2.
            if (error.equals("1")) {
                JSONArray rows = obj.getJSONArray("Rows");
                ArrayList<CollectionModel> books = new ArrayList<>();
                for (int i = 0; i < rows.size(); i++) {
                    JSONObject object = rows.getJSONObject(i);
                    CollectionModel model = new CollectionModel();
                    model.setKey(object.getString("Id"));
                    model.setCode(object.getString("Code"));
                    model.setTitle(object.getString("Title"));
                    model.setUserName(object.getString("UserName"));
                    model.setType(object.getInteger("Type"));
                    model.setSubType(object.getInteger("SubType"));
                    model.setAddTime(object.getString("AddTime"));
                    model.setExtendField(object.getString("ExtendField"));
                    model.setAction("remove");
                    books.add(model);
                }

                // Results that arrive after the fragment has left its activity are dropped without
                // touching the views.
                if (getActivity() != null) {
                    showCollections(books);
                }
            } else {
                onLoadError();
            }

        } catch (Exception e) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
        }
    }

    /**
     * A failed first page shows failure child 2. A failed later page re-enables loading and drops
     * the footer, so scrolling to the bottom again retries that page.
     */
    @Override
    public void onLoadError() {
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
        } else {
            loadable = true;
            removeFooter();
        }
    }

    /**
     * Worked example: if page 1 returns 10 rows, they replace the list, page becomes 2 and child 1
     * is shown. If page 2 then returns no rows, showNoMore runs and page stays 2.
     */
    private void showCollections(ArrayList<CollectionModel> books) {
        if (books != null && books.size() > 0) {
            if (page == 1) {
                collections.clear();// 删去原有的页面
                collections = books;
                adapter.setItems(books);
                // On older Android versions a ListView accepts footers later only if one was
                // present when setAdapter ran. The loading footer is therefore added around the
                // setAdapter call and removed again, so the scroll listener can attach it
                // afterwards.
                mListView.addFooterView(loadingFooter, null, false);
                mListView.setAdapter(adapter);
                mListView.removeFooterView(loadingFooter);
                page++;
                loadable = true;

                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
            } else {
                collections.addAll(books);
                adapter.notifyDataSetChanged();
                page++;
                loadable = true;
            }
        } else {
            if (page == 1) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
            } else {
                showNoMore();
            }
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, null);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, null);
    }

    /**
     * Swaps footers only when one is attached, which means the loading footer the scroll listener
     * added. Setting noMore stops any further scroll-triggered requests.
     */
    private void showNoMore() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            noMore = true;
            mListView.removeFooterView(loadingFooter);
            mListView.addFooterView(noMoreFooter, null, false);
        }
    }

    /**
     * Relies on noMore to tell which footer is attached, because each path attaches at most one
     * footer.
     */
    private void removeFooter() {
        if (mListView != null && mListView.getFooterViewsCount() != 0) {
            if (noMore) {
                mListView.removeFooterView(noMoreFooter);
            } else {
                mListView.removeFooterView(loadingFooter);
            }
        }
    }

    /**
     * Together with lazyLoad, this starts the first load at most once. Both check page == 1 and
     * loadable, and the first requestPage clears loadable.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (page == 1 && loadable && getUserVisibleHint()) {
            checkLoginAndLoad();
        }
    }

    @Override
    public void lazyLoad() {
        if (page == 1 && loadable && isVisibleToUser()) {
            checkLoginAndLoad();
        }
    }

    /**
     * When no user is logged in, nothing loads and the login switcher stays where it is until the
     * broadcast arrives.
     */
    private void checkLoginAndLoad() {
        if (AccountPrefs.isLoggedIn()) {
            ViewAnimatorUtils.setDisplayedChild(mLoginSwitcher, 1);
            loadCurrentPage();
        }
    }

    /**
     * On login success it switches to the list side, clears any footer and reloads from page 1, so
     * the first response replaces any earlier rows.
     */
    class LoginSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("com.drarorel.client.user.login.success")) {
                ViewAnimatorUtils.setDisplayedChild(mLoginSwitcher, 1);
                removeFooter();
                page = 1;
                loadCurrentPage();
            }
        }

    }

    private void registerLoginReceiver() {
        loginReceiver = new LoginSuccessReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        BroadcastHelper.register(getContext(), loginReceiver, filter);
    }

    private void unregisterLoginReceiver() {
        BroadcastHelper.unregister(getContext(), loginReceiver);
    }

    private void loadCurrentPage() {
        requestPage(page);
    }

    /**
     * The bottom is reached when firstVisibleItem + visibleItemCount equals totalItemCount, and
     * totalItemCount includes any footer. For example, with 10 rows and no footer, first 4 plus 6
     * visible equals 10, which adds the loading footer and requests the next page.
     */
    private class ScrollLoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 判断是否为滚动到底部
            if (!noMore && firstVisibleItem + visibleItemCount == totalItemCount) {
                if (loadable) {
                    if (mListView.getFooterViewsCount() == 0) {
                        mListView.addFooterView(loadingFooter, null, false);
                    }
                    requestPage(page);
                }
            }
        }

    }

    /**
     * Clears loadable and noMore before the request goes out. onResponse, onLoadError and
     * showCollections then restore them according to the result.
     */
    private void requestPage(int page) {
        this.loadable = false;
        this.noMore = false;
        // 发起分页请求
        String param = CollectionParamHelper.getSearchCollectionParams(AccountPrefs.getLoginUserName(), bookId, 11, page, 10);
        Logger.d(param);
        if (presenter != null)
            presenter.searchCollectionsByCategory(AccountPrefs.getLoginUserName(), bookId, 11, page);

    }

    /**
     * Unregisters the receiver that initView registered, so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterLoginReceiver();
    }

}
