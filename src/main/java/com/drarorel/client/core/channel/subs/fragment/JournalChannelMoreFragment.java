/*
 * Shows a paged list of journal channel items for one channel type, loading more rows as the user
 * scrolls to the bottom. The type comes from the fragment arguments, and each page is requested
 * with a JSON POST body. Responses feed showItems, which either installs the adapter or appends to
 * the shared item list. The state is held in fields that the scroll listener, showItems and the
 * reload handler all read and write: page, totalPages and canLoadMore. A ViewAnimator switches
 * between child 0 while a request runs, child 1 once rows are shown, and child 2 on failure or an
 * empty first page.
 */
package com.drarorel.client.core.channel.subs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.core.channel.subs.adapter.JournalChannelMoreAdapter;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class JournalChannelMoreFragment extends BaseFragment3 {
    @BindView(R.id.journal_channel_more_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.journal_channel_more_content)
    ListView mContent;

    private View loadingFooter;
    private View noMoreFooter;

    /**
     * Next page to request, starting at 1. It advances only after a non-empty response is shown,
     * so a failed request is retried with the same number.
     */
    private int page = 1;
    private final int pageSize = 30;
    private String channelType;
    private int totalPages;
    /**
     * Guards against overlapping requests. requestPage clears it and only a shown, non-empty page
     * sets it again, so after a failure or an empty later page scrolling will not request again.
     */
    private boolean canLoadMore = true;
    private JournalChannelMoreAdapter adapter;
    private List<JournalChannelMoreBean> items;

    /**
     * Clears canLoadMore before sending, so repeated onScroll calls at the bottom cannot start a
     * second request for the same page.
     */
    private void requestPage(final int page, final int pageSize) {
        canLoadMore = false;
        Map<String, String> params = new LinkedHashMap<>();
        // A channel type other than "0", "1" or "2" sends no type parameter, and a null
        // channelType throws here because Java cannot switch on a null String.
        switch (channelType) {
            case "0":
                params.put("type", "0");
                break;
            case "1":
                params.put("type", "1");
                break;
            case "2":
                params.put("type", "2");
                break;
        }

        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(pageSize));
        params.put("app", "SJZW");
        String param = JSON.toJSONString(params);
        String version = "V5";
        ApiClient.post(
                version,
                ApiUrls.journalChannelMoreUrl(),
                param,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String content) {
                        try {
                            Logger.d(content);
                            JSONObject jsonObject = JSON.parseObject(content);
                            // Only errorcode 1 counts as success. Any other code, a parse
                            // exception or a network failure shows child 2.
                            if (jsonObject.getInteger("errorcode") == 1) {
                                int total = jsonObject.getInteger("total");
                                // Rounds up to whole pages of 30, which matches pageSize. For
                                // example, total 61 gives (60)/30+1 = 3, and total 0 gives 0.
                                totalPages = (total - 1) / 30 + 1;
                                List<JournalChannelMoreBean> moreBeen =
                                        JSON.parseArray(
                                                jsonObject.getJSONArray("rows").toString(),
                                                JournalChannelMoreBean.class);
                                showItems(moreBeen);
                            } else {
                                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                    }
                });
    }

    public static JournalChannelMoreFragment newInstance(String code) {
        JournalChannelMoreFragment fragment = new JournalChannelMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LoadRecord", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        // Relies on arguments set by newInstance. getArguments() is null for an instance built
        // without it.
        channelType = getArguments().getString("LoadRecord");
    }

    /**
     * readArguments must run before initData because the adapter is built with channelType, and
     * loadFirstPage needs the scroll listener and adapter in place first.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadFirstPage();
    }

    private void initData() {
        // Resets paging on each view creation, so a recreated view starts again from page 1.
        page = 1;
        totalPages = 0;
        items = new ArrayList<>();
        adapter = new JournalChannelMoreAdapter(getContext(), channelType);
    }

    private void initView() {
        mContent.setOnScrollListener(new LoadMoreScrollListener());
    }

    private void showItems(List<JournalChannelMoreBean> list) {
        if (mContent != null) {
            if (list != null && list.size() > 0) {
                if (page == 1) {
                    items = list;
                    adapter.setData(items);
                    // Adding a footer before setAdapter makes the ListView wrap the adapter so
                    // footers can be added and removed later. The footer is then removed at once
                    // so it is not shown.
                    mContent.addFooterView(loadingFooter, null, false);
                    mContent.setAdapter(adapter);
                    mContent.removeFooterView(loadingFooter);
                    page++;
                    canLoadMore = true;
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
                } else {
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                    canLoadMore = true;
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
                }
                // page has already been incremented, so this fires after the last page arrives.
                // With totalPages 3 it fires after the third page (page 4), and the page <=
                // totalPages check in onScroll then stops further requests.
                if (page > totalPages) {
                    mContent.removeFooterView(loadingFooter);
                    mContent.addFooterView(noMoreFooter, null, false);
                }
            } else {
                // An empty first page means nothing to show, so the error child is displayed. An
                // empty later page only drops the loading footer.
                if (page == 1) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                } else {
                    if (mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(loadingFooter);
                    }
                }
            }
        }
    }

    private void loadFirstPage() {
        requestPage(page, pageSize);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_channel_more;
    }

    @OnClick
    public void ReLoad() {
        // Retries the current page number, which is the one whose request failed.
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        requestPage(page, pageSize);
    }

    @OnItemClick
    public void onItemClick(final int position) {
        // For type "0" the bean is converted with toJCU0100 before navigating. The other types
        // pass the bean directly.
        if (!channelType.equals("0")) {
            ActivityNavigator.startJournalDetail(getContext(), adapter.getItem(position));
        } else {
            ActivityNavigator.startJournalDetail(getContext(), adapter.getItem(position).toJCU0100());
        }
    }

    @Override
    public void onPreCreateView(
            LayoutInflater inflater, ViewGroup pViewGroup) {
        super.onPreCreateView(inflater, pViewGroup);
        // Footers are inflated here, before onViewCreated runs init, so they exist before any
        // response arrives. Both share one wrap-content AbsListView layout.
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        loadingFooter =
                inflater.inflate(R.layout.list_footer_view_loading, pViewGroup, false);
        loadingFooter.setLayoutParams(params);
        noMoreFooter =
                inflater.inflate(R.layout.list_footer_view_nomores, pViewGroup, false);
        noMoreFooter.setLayoutParams(params);
    }

    @Override
    public void onViewCreated(View pView, Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        init();
    }

    private class LoadMoreScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(
                AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes footer views, so the sum equals it only when the last row or
            // footer is on screen. The loading footer is added once before the next page is
            // requested.
            if (page <= totalPages) {
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (canLoadMore) {
                        if (mContent.getFooterViewsCount() == 0) {
                            mContent.addFooterView(loadingFooter, null, false);
                        }
                        requestPage(page, pageSize);
                    }
                }
            }
        }
    }
}
