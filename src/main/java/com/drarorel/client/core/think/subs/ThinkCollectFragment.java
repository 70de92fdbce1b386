/*
 * Shows the login user's collected items in a swipe list, loading them page by page; each row can
 * be deleted by swiping or opened by tapping. init builds the data and the list, the first page is
 * requested from onActivityCreated or onLoadMore, and later pages come from the scroll listener
 * once the last row shows. handleResponse turns the reply JSON into CollectionModel rows, and
 * updateList merges them, moves the page counter and switches the ViewAnimator child. The page,
 * canLoadMore and useNoMoreFooter fields are shared by these steps to stop repeat requests and to
 * choose which footer is shown.
 */
package com.drarorel.client.core.think.subs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.core.think.subs.adapter.VelvoDorCollectionAdapter;
import com.drarorel.client.module.collect.helper.CollectHelper;
import com.drarorel.client.module.collect.presenter.CollectPresenter;
import com.drarorel.client.module.collect.view.CollectView;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.subs.collect.param.CollectionParamHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.util.launch.LaunchUtils;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class ThinkCollectFragment extends BaseFragment2 implements CollectView {

    // 上下文
    private Context context;
    // 加载当前页
    private int page = 1;
    // 是否可以加载下一页
    private boolean canLoadMore = true;
    // 是否需要无更多数据的提示
    private boolean useNoMoreFooter = true;

    // 收藏列表请求
    private CollectPresenter presenter;
    // 无更多数据的提示
    private View noMoreFooter;
    // 加载中的提示
    private View loadingFooter;

    // 收藏集合数据源
    ArrayList<CollectionModel> collections;
    // 收藏数据源适配器
    VelvoDorCollectionAdapter adapter;

    SwipeMenuListView mListView;
    ViewAnimator mSwitcher;

    /**
     * Must run before initView, because the delete menu and click handlers read context and
     * collections.
     */
    private void initData() {
        this.context = getContext();
        this.collections = new ArrayList<>();
        this.presenter = new CollectPresenter(this);
    }

    /**
     * The scroll listener set here drives the loading of every page after the first.
     */
    private void initView() {
        this.adapter = new VelvoDorCollectionAdapter(getContext());

        mListView.setOnScrollListener(new ScrollListener());
        mListView.setAdapter(adapter);

        initMenu();
    }

    public static ThinkCollectFragment newInstance() {
        return new ThinkCollectFragment();
    }

    /**
     * Each row gets one red delete item 90 dp wide. Picking it removes the item at that row
     * through CollectHelper, passing the row position to the callback, and tapping a row opens it
     * by its code. Both handlers index collections by list position.
     */
    private void initMenu() {
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = menu -> {
            // create "delete" item

            SwipeMenuItem deleteItem = new SwipeMenuItem(context);

            // set item background
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x3B,
                    0x2F)));

            // set item width
            deleteItem.setWidth(dpToPx(90));

            // set item title
            deleteItem.setTitle("删除");

            // set item title fontsize
            deleteItem.setTitleSize(17);

            // set item title font color
            deleteItem.setTitleColor(Color.WHITE);

            // add to menu
            menu.addMenuItem(deleteItem);

        };
        // set creator
        mListView.setMenuCreator(creator);

        // step 2. listener item click event
        mListView.setOnMenuItemClickListener((position, menu, index) -> CollectHelper.removeCollection(context, collections.get(position), new DeleteCollectionCallback(this, position)));

        mListView.setOnItemClickListener((parent, view, position, id) -> LaunchUtils.startVelvoDor(getContext(), collections.get(position).getCode()));
    }

    /**
     * Acts only when a footer is attached, which is the loading footer added by onScroll. It swaps
     * that footer for the no-more footer and sets useNoMoreFooter so onScroll stops requesting
     * pages.
     */
    private void showNoMoreFooter() {
        if (null != mListView && 0 != mListView.getFooterViewsCount()) {
            useNoMoreFooter = true;
            mListView.removeFooterView(loadingFooter);
            mListView.addFooterView(noMoreFooter, null, false);
        }
    }

    /**
     * Removes whichever footer is current, chosen by useNoMoreFooter.
     */
    private void removeFooter() {
        if (null != mListView && 0 != mListView.getFooterViewsCount()) {
            if (useNoMoreFooter) {
                mListView.removeFooterView(noMoreFooter);
            } else {
                mListView.removeFooterView(loadingFooter);
            }
        }
    }

    /**
     * Shows switcher child 0, then requests the current page again, for example page 1 after a
     * failed first load.
     */
    public void ReLoad() {
        ViewAnimatorUtils.show(mSwitcher, 0);
        loadPage(page);
    }

    @Override
    public int getRootViewID() {
        return R.layout.think_book_collection_fragment;
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the first page at once only when the fragment is visible; otherwise onLoadMore
        // loads it later.
        if (page == 1 && canLoadMore) {
            if (getUserVisibleHint()) loadPage(page);
        }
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
    }

    @Override
    public void onLoadMore() {
        // Loads only the first page, and only when nothing has loaded yet and no request is
        // pending; later pages come from the scroll listener.
        if (page == 1 && canLoadMore && isPrepared()) {
            loadPage(page);
        }
    }

    @Override
    public void handleResponse(String resultString) {
        // A missing content object, any parse error or an ErrorCode other than "1" is handled
        // like a failed load.
        try {
            Logger.d(resultString);
            JSONObject result = JSON.parseObject(resultString);
            JSONObject content = result.getJSONObject("content");
            // Each row is marked with the "remove" action, and updateList is skipped once the
            // fragment has no activity, so no views are touched after it is detached.
            if (content.getString("ErrorCode").equals("1")) {
                JSONArray array = content.getJSONArray("Rows");
                ArrayList<CollectionModel> collections = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    JSONObject item = array.getJSONObject(i);

                    CollectionModel collection = new CollectionModel();
                    collection.setKey(item.getString("Id"));
                    collection.setCode(item.getString("Code"));
                    collection.setTitle(item.getString("Title"));
                    collection.setUserName(item.getString("UserName"));
                    collection.setType(item.getInteger("Type"));
                    collection.setSubType(item.getInteger("SubType"));
                    collection.setAddTime(item.getString("AddTime"));
                    collection.setExtendField(item.getString("ExtendField"));
                    collection.setAction("remove");

                    collections.add(collection);
                }
                if (getActivity() != null) {
                    updateList(collections);
                }
            } else {
                onLoadFailed();
            }
        } catch (Exception e) {
            onLoadFailed();
        }
    }

    /**
     * Clearing canLoadMore blocks onScroll, onLoadMore and onActivityCreated from requesting again
     * until updateList or onLoadFailed sets it back. Clearing useNoMoreFooter lets removeFooter
     * pick the loading footer.
     */
    private void loadPage(int page) {
        canLoadMore = false;
        useNoMoreFooter = false;

        String collectionParams = CollectionParamHelper.getSearchCollectionParams(AccountPrefs.getLoginUserName(), 9, page, 10);

        Logger.d(collectionParams);

        if (null != presenter) {
            presenter.getCollectList(AccountPrefs.getLoginUserName(), 9, page);
        }
    }

    /**
     * page is the next page to request, so page 1 here means the first reply: it replaces the data
     * and shows switcher child 1, while later pages are appended. Each non-empty reply raises page
     * by one, so after the first reply the next request asks for page 2. An empty first reply
     * shows child 3, and an empty later reply ends paging with the no-more footer.
     */
    private void updateList(ArrayList<CollectionModel> collections) {
        if (collections != null && collections.size() > 0) {
            if (page == 1) {
                this.collections.clear();
                this.collections = collections;

                adapter.a(this.collections);

                // A footer added before setAdapter makes the list wrap the adapter so that footers
                // can be added and removed later, which older Android versions require.
                mListView.addFooterView(loadingFooter, null, false);// Add List Footer
                mListView.setAdapter(adapter);// Attach adapter
                mListView.removeFooterView(loadingFooter);// Remove List Footer

                page++;
                canLoadMore = true;
                ViewAnimatorUtils.show(mSwitcher, 1);
            } else {
                this.collections.addAll(collections);
                adapter.notifyDataSetChanged();// Notification

                page++;
                canLoadMore = true;
            }
        } else {
            if (page == 1) {
                ViewAnimatorUtils.show(mSwitcher, 3);
            } else {
                showNoMoreFooter();
            }
        }
    }

    @Override
    public void onLoadFailed() {
        // A failed first page shows switcher child 2. A failed later page turns loading back on
        // and drops the footer, so the next scroll to the end retries the same page.
        if (page == 1) {
            ViewAnimatorUtils.show(mSwitcher, 2);
        } else {
            canLoadMore = true;
            removeFooter();
        }
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: 90 dp at density 1.33 gives 119.7,
     * plus 0.5 is 120.2, which becomes 120.
     */
    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires when the last row is visible, that is, when first visible plus visible count
            // equals the total. useNoMoreFooter starts true, so nothing loads here until loadPage
            // has run once, and after the no-more footer is shown it stays true and paging stops.
            if (!useNoMoreFooter && firstVisibleItem + visibleItemCount == totalItemCount) {
                if (canLoadMore) {
                    // The loading footer is added only when no footer is attached, so it is never
                    // attached twice.
                    if (mListView.getFooterViewsCount() == 0) {
                        mListView.addFooterView(loadingFooter, null, false);
                    }
                    loadPage(page);
                }
            }
        }

    }

}
