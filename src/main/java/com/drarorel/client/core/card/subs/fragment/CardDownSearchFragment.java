/*
 * Pages through the download records for one card, filtered by a keyword, and shows them in a
 * TangramView with load-more. The card id decides which request loadData sends: a search endpoint
 * with query parameters, or a JSON-posted log query whose parameters are packed into one string.
 * Both callbacks map their response to CDL0100 rows and pass them to showResults, or call
 * showLoadError on failure. The shared page counter lets those methods choose between first-page
 * switcher states and load-more states in the list. Each page that returns rows advances the
 * counter, so onLoadMore requests the following page.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.base.adapter.card.CardDownAdapter;
import com.drarorel.client.bean.library.CDL0000;
import com.drarorel.client.bean.library.CDL0100;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.DateUtils;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class CardDownSearchFragment extends BaseFragment3 implements LoadMoreListener {

    /**
     * Rows expected per page, sent as the search size. A page returning fewer rows than this marks
     * the list as having no more.
     */
    private final int PAGE_SIZE = 20;

    private String cardId = null;
    private String keyword = null;

    /**
     * One-based page to request next. A value of 1 means no page has been shown yet, which makes
     * showLoadError and showResults change the switcher instead of the list.
     */
    private int page = 1;

    /**
     * Passed to CardDownAdapter in initView and cleared when a first page arrives.
     */
    private List<CDL0000> resultList;

    @BindView(R.id.search_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.search_content)
    TangramView mContentView;

    /**
     * On the first page the whole switcher shows child 2. On later pages only the list reports the
     * failure, so rows already loaded stay visible.
     */
    private void showLoadError() {
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
        } else {
            if (mContentView != null) mContentView.setFailure();
        }
    }

    private void loadDownLog() {
        // The server receives a JSON object whose "parameters" value is one ampersand-joined
        // string. Only the keyword is URI-encoded; the other values are appended as they are, and
        // pageSize is sent as 20.
        LinkedHashMap<String, String> entity = new LinkedHashMap<>();
        entity.put("cmd", "get_log_detail");
        StringBuilder parameters = new StringBuilder();
        parameters.append("userName").append("=").append(AccountPrefs.getLoginUserName());
        parameters.append("&").append("logType").append("=").append("download");
        parameters.append("&").append("startDate").append("=").append(getStartDate());
        parameters.append("&").append("endDate").append("=").append(getToday());
        parameters.append("&").append("pageIndex").append("=").append(page);
        parameters.append("&").append("pageSize").append("=").append(20);
        parameters.append("&").append("cardID").append("=").append(cardId);
        parameters.append("&").append("objectName").append("=").append(Uri.encode(keyword));
        entity.put("parameters", parameters.toString());

        String request = JSON.toJSONString(entity);
        ApiClient.postJson("V8", ApiUrls.getLogDetailUrl(), request, new ResponseCallback() {
            @Override
            public void onFailure(Exception error) {
                error.printStackTrace();
                showLoadError();
            }

            @Override
            public void onSuccess(final int statusCode, final Headers headers, final String responseString) {
                try {
                    Logger.d(responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // An empty or absent "Error" counts as success; any other value goes to
                    // showLoadError.
                    String error = jsonObject.getString("Error");
                    if (StringUtils.isEmpty(error)) {
                        List<CDL0100> results = new ArrayList<>();
                        JSONArray array = jsonObject.getJSONArray("Log");
                        if (array != null && array.size() > 0) {
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject detail = array.getJSONObject(i);
                                CDL0100 result = new CDL0100();
                                // File names ending in ".nh" are kept unchanged and all others are
                                // upper-cased, so "a1.pdf" becomes "A1.PDF". A missing file name
                                // throws here, and the catch below reports a load error.
                                result.setCode(detail.getString("文件名").endsWith(".nh") ? detail.getString("文件名") : detail.getString("文件名").toUpperCase());
                                result.setTitle(detail.getString("题名"));
                                result.setGrantd(detail.getString("下载时间"));
                                result.setDbsource(detail.getString("来源数据库"));
                                results.add(result);
                            }
                        }
                        // An empty or missing "Log" array still reaches showResults, which treats
                        // it as the end of the data.
                        showResults(results);
                    } else {
                        showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError();
                }
            }
        });
    }

    private void loadCardSearch() {
        // The LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("q", keyword);
        params.put("card", cardId);
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("page", String.valueOf(page));
        params.put("username", AccountPrefs.getLoginUserName());

        ApiClient.requestWithVersion("V8", ApiUrls.getCardDownSearchUrl(), params, new ResponseCallback() {
            @Override
            public void onFailure(Exception error) {
                error.printStackTrace();
                showLoadError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d(responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // Only status 1 counts as success. A missing status unboxes null and throws,
                    // which the catch turns into showLoadError.
                    int status = jsonObject.getInteger("status");
                    if (1 == status) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        List<CDL0100> results = new ArrayList<>();
                        if (array != null && array.size() > 0) {
                            results.addAll(JSON.parseArray(array.toJSONString(), CDL0100.class));
                        }
                        showResults(results);

                    } else {
                        showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError();
                }
            }
        });
    }

    private void readArguments() {
        if (getArguments() != null) {
            cardId = getArguments().getString("ID");
            keyword = getArguments().getString("VALUE");
        }
    }

    private void init() {
        readArguments();
        initData();
        initView();
        loadData();
    }

    private void initData() {
        resultList = new ArrayList<>();
    }

    private void initView() {
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.item_divider, false));
        CardDownAdapter adapter = new CardDownAdapter(resultList);
        adapter.setKeyword(keyword);
        // A reload requested by the adapter resets the list view and loads again through loadData.
        adapter.setOnReloadListener(this::refresh);
        mContentView.setCompatAdapter(adapter);
        // Reaching the end of the list calls onLoadMore, which loads the current value of page.
        mContentView.setLoadMoreListener(this);
    }

    /**
     * For a null or empty list, the first page shows child 3 of the switcher and later pages mark
     * the list as finished. For a non-empty first page, resultList is cleared, the view is reset
     * and child 1 is shown. Each non-empty page increments page: 20 rows move page from 1 to 2 and
     * allow more, while 7 rows also move it to 2 but call setNoMore.
     */
    private void showResults(final List<CDL0100> list) {
        if (list != null && list.size() > 0) {
            if (mContentView != null) {
                if (page == 1) {
                    resultList.clear();
                    mContentView.reset();
                    mContentView.setProcess(false);
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                }
                mContentView.setSuccess(list);
                page = page + 1;
                if (mContentView != null && list.size() < PAGE_SIZE) {
                    mContentView.setNoMore();
                }
            }
        } else {
            if (page == 1) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
            } else {
                if (mContentView != null) mContentView.setNoMore();
            }
        }
    }

    /**
     * Today's date is used as endDate and as the base for computing the start date.
     */
    private String getToday() {
        return DateUtils.getToday();
    }

    // Start of the log query range: 3285 days before today.
    private String getStartDate() {
        return DateUtils.offsetDate("yyyy-MM-dd", getToday(), 0, 0, -3285);
    }

    /**
     * "ID" becomes cardId and "VALUE" becomes the keyword when readArguments runs.
     */
    public static CardDownSearchFragment newInstance(String id, String value) {
        CardDownSearchFragment fragment = new CardDownSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putString("VALUE", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets the list view but leaves page unchanged, so the next request uses the current page
     * number.
     */
    private void refresh() {
        mContentView.reset();
        loadData();
    }

    private void loadData() {
        // Without a card id no request is sent, and the switcher keeps its current child.
        if (TextUtils.isEmpty(cardId)) return;
        // The card id decides the source: the search endpoint when it passes RegularUtil.isLegalKeyWord,
        // otherwise the download log.
        if (RegularUtil.isLegalKeyWord(cardId)) {
            loadCardSearch();
        } else {
            loadDownLog();
        }
    }

    @OnClick(R.id.click_reload_layout)
    public void OnClick(View view) {
        if (view.getId() == R.id.click_reload_layout) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_card_down_search;
    }
}
