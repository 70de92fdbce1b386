/*
 * Shows a paged list of subscribable journals for one channel code, loaded 20 rows at a time from
 * a POST endpoint. newInstance stores the code in the arguments, onCreate reads it and registers a
 * broadcast receiver, and onViewCreated builds fresh list state and requests page 1. Each response
 * goes through requestPage's callback into onDataLoaded, which fills the adapter, advances page
 * and switches the ViewAnimator between its children. A scroll listener asks for the next page
 * when the last row becomes visible, with page, pageCount and isLoading as the shared state that
 * holds back duplicate or surplus requests.
 */
package com.drarorel.client.core.channel.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.core.rsscenter.subs.adapter.RssListAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.net.api.ApiUrls;
import com.drarorel.client.model.PressBean;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class JournalChannelSubsFragment extends BaseFragment3 {

    @BindView(R.id.channel_magazine_subs_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.channel_magazine_subs_content)
    ListView mContentView;

    private View loadingFooter;

    private View noMoreFooter;

    private List<PressBean> pressList;

    private RssListAdapter adapter;

    /**
     * page is the next page to request, starting at 1; it advances only after a non-empty page
     * arrives, so a failed request leaves the same number for reLoad to ask for again.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * pageCount stays 0 until the first response arrives, so the scroll listener sends nothing
     * before init has asked for page 1.
     */
    private int pageCount;
    /**
     * isLoading is true when another request may start: requestPage clears it and onDataLoaded
     * sets it again after a non-empty page, which keeps repeated onScroll calls from sending the
     * same page twice.
     */
    private boolean isLoading = true;

    private String channelCode;
    private ChangeReceiver receiver;
    private LoadMoreScrollListener scrollListener;

    /**
     * The channel code travels under the key "CODE", which readArguments reads back in onCreate.
     */
    public static Fragment newInstance(String typeCode) {
        Fragment fragment = new JournalChannelSubsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", typeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver();
        readArguments();
    }

    private void readArguments() {
        if (getArguments() != null) {
            channelCode = getArguments().getString("CODE");
        }
    }

    /**
     * Listens for the subscription-change action so visible rows can redraw; onDestroy unregisters
     * this same receiver instance.
     */
    private void registerReceiver() {
        receiver = new ChangeReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction("com.drarorel.client.journal.sub.change");
        BroadcastHelper.register(getContext(), receiver, intent);
    }

    private void init() {
        initData();
        initView();
        requestCurrentPage();
    }

    /**
     * Resets paging to page 1 with an unknown page count, so each newly created view starts its
     * list from the beginning.
     */
    private void initData() {
        pressList = new ArrayList<>();
        page = 1;
        pageCount = 0;
        adapter = new RssListAdapter(getContext());
        scrollListener = new LoadMoreScrollListener();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Both footers get wrap-size AbsListView params so the ListView can host them; they are
     * inflated once here and later added or removed as paging state changes.
     */
    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        AbsListView.LayoutParams layoutParams = LayoutParamsHelper.getWrapAbsListViewParams();

        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        loadingFooter.setLayoutParams(layoutParams);

        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        noMoreFooter.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        BroadcastHelper.unregister(getContext(), receiver);
        super.onDestroy();
    }

    private void initView() {
        mContentView.setOnScrollListener(scrollListener);
    }

    /**
     * A non-empty page 1 replaces the list, and later pages are appended and redrawn. Once page
     * passes pageCount the loading footer gives way to the no-more footer: a total of 45 gives
     * pageCount 3, so after page 3 arrives page becomes 4 and the no-more footer appears. An empty
     * result shows failure child 2 on page 1 and otherwise only drops the loading footer.
     */
    private void onDataLoaded(List<PressBean> pressBeanList) {
        if (pressBeanList != null && pressBeanList.size() > 0) {
            if (page == 1) {
                pressList = pressBeanList;
                adapter.setData(pressBeanList);
                // Adding the loading footer before setAdapter and removing it at once lets the
                // ListView accept the footers that the scroll listener and this method add later.
                mContentView.addFooterView(loadingFooter, null, false);
                mContentView.setAdapter(adapter);
                mContentView.removeFooterView(loadingFooter);
                page++;
                isLoading = true;
                ViewAnimatorUtils.showChild(mSwitcher, 0x01);
            } else {
                pressList.addAll(pressBeanList);
                adapter.notifyDataSetChanged();
                page++;
                isLoading = true;
                ViewAnimatorUtils.showChild(mSwitcher, 0x01);
            }
            if (page > pageCount) {
                mContentView.removeFooterView(loadingFooter);
                mContentView.addFooterView(noMoreFooter, null, false);
            }
        } else {
            if (page == 1) {
                ViewAnimatorUtils.showChild(mSwitcher, 0x02);
            } else {
                if (mContentView.getFooterViewsCount() != 0x00) {
                    mContentView.removeFooterView(loadingFooter);
                }
            }
        }
    }

    private void requestCurrentPage() {
        requestPage(channelCode, page);
    }

    /**
     * Opens the news catalog for publication type "n" and journal detail for "p"; any other type
     * does nothing.
     */
    @OnItemClick
    public void onItemClick(int position) {
        PressBean pressBean = (PressBean) mContentView.getItemAtPosition(position);
        switch (pressBean.getPublicationType()) {
            case "n":
                ActivityNavigator.startNewsCatalog(getContext(), pressBean);
                break;
            case "p":
                ActivityNavigator.startJournalDetail(getContext(), pressBean);
                break;
        }
    }

    /**
     * Retry action: shows loading child 0 and requests the current page again, which a failed call
     * did not advance.
     */
    @OnClick
    public void reLoad() {
        ViewAnimatorUtils.showChild(mSwitcher, 0x00);
        requestCurrentPage();
    }

    /**
     * Builds the body in insertion order (channel code, page, rows, fixed type "p") and posts it.
     * A network failure, an errorcode other than 1 and any exception while parsing all show
     * failure child 2.
     */
    private void requestPage(String type, int indexPage) {
        isLoading = false;
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("sysfldclass", type);                 //期刊平台编码
        linkedHashMap.put("page", String.valueOf(indexPage));                 //页码
        linkedHashMap.put("rows", String.valueOf(pageSize));  //每次取SIZE条
        linkedHashMap.put("type", "p");                       //报纸的newspaper   期刊的 paper
        String jsonString = JSON.toJSONString(linkedHashMap);

        ApiClient.post("V5", ApiUrls.getJournalSubsUrl(), jsonString, new StringCallback() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d(response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (1 == jsonObject.getInteger("errorcode")) {
                        int number = jsonObject.getInteger("total");
                        // Ceiling division of total by pageSize: a total of 45 gives 44 / 20 + 1 =
                        // 3 pages, and a total of 40 gives 39 / 20 + 1 = 2.
                        pageCount = (number - 0x01) / pageSize + 0x01;
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0x00) {
                            List<PressBean> pressBeans = JSON.parseArray(jsonArray.toString(), PressBean.class);
                            // Skips the update when the fragment is no longer attached, since
                            // onDataLoaded works on the list and its adapter.
                            if (isAdded()) {
                                onDataLoaded(pressBeans);
                            }
                        } else {
                            // Child 3 is used only for a successful first page with no rows, unlike
                            // the failure child 2.
                            if (page == 1) {
                                ViewAnimatorUtils.showChild(mSwitcher, 3);
                            } else if (isAdded()) {
                                onDataLoaded(null);
                            }
                        }
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(mSwitcher, 0x02);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_channel_subs;
    }

    /**
     * Only the subscription-change action is handled; it redraws the current rows through the
     * adapter without requesting them again.
     */
    class ChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.journal.sub.change":
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    private class LoadMoreScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Nothing is requested once every page has been fetched; otherwise the next page is
            // requested when the last row is on screen and no request is pending, adding the
            // loading footer first if no footer is shown.
            if (page > pageCount) {

            } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
                if (isLoading) {
                    if (mContentView.getFooterViewsCount() == 0x00) {
                        mContentView.addFooterView(loadingFooter, null, false);
                    }
                    requestPage(channelCode, page);
                }
            }
        }
    }

}
