/*
 * Shows paged search results for the ParamsBean passed in the fragment arguments. It posts the
 * search to a remote endpoint and appends each page of parsed ArticleBean rows to a TangramView
 * list. On view creation it runs readArguments, initData, initView and loadPage in that order. The
 * first load, load-more, retry and click handlers all call requestSearch with the shared pageIndex
 * field, which only appendArticles advances. showEmptyOrEnd and showLoadError switch the
 * ViewAnimator child on the first page and change the list's load state on later pages.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.app.search.listener.SearchMessageListener;
import com.drarorel.client.app.search.listener.ShowModeListener;
import com.drarorel.client.app.search.mode.ShowMode;
import com.drarorel.client.core.search.subs.adapter.SearchResultAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.ParamsHelper;
import com.lanvarix.divider.library.ItemDivider;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class GeneralSearchResultFragment extends BaseFragment3 implements ShowModeListener, LoadMoreListener {

    @BindView(R.id.fragment_general_search_result_content)
    TangramView mRecycleView;

    @BindView(R.id.fragment_general_search_result_switcher)
    ViewAnimator mSwitcher;

    private SearchMessageListener messageListener;

    private int showMode;
    private String keyWord;
    private ParamsBean params;

    /**
     * Next page to request, starting at 1; because only a non-empty page advances it, a failed or
     * empty request asks for the same page again next time.
     */
    private int pageIndex = 1;
    /**
     * Set from the total of each successful response and compared with pageIndex in
     * appendArticles.
     */
    private int pageCount;

    private SearchResultAdapter adapter;
    private List<ArticleBean> articles;

    private ThemeSearchListener themeListener;

    /**
     * The argument keys and the int form of the mode must match what readArguments reads back.
     */
    public static Fragment newInstance(ParamsBean params, ShowMode mode) {
        Fragment fragment = new GeneralSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ParamsBean", params);
        bundle.putInt("ShowMode", mode.getValue());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_general_search_result;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement both listener interfaces, otherwise these casts throw
        // ClassCastException.
        messageListener = (SearchMessageListener) context;
        themeListener = (ThemeSearchListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        readArguments();
        initData();
        initView();
        loadPage();
    }

    private void readArguments() {
        showMode = getArguments().getInt("ShowMode");
        params = (ParamsBean) getArguments().getSerializable("ParamsBean");
        // Uses only the first keyword entry, or an empty string when params or its keyword list is
        // null or empty.
        keyWord = (params != null && params.getKeyWords() != null && params.getKeyWords().size() > 0) ?
                params.getKeyWords().get(0).getKeyWord() : "";
    }

    private void initData() {
        articles = new ArrayList<>();
    }

    private void initView() {
        adapter = new SearchResultAdapter(articles, keyWord);
        // Any stored value other than the value of 精简内容 falls back to 详细内容.
        adapter.setMode(showMode == ShowMode.精简内容.getValue() ? ShowMode.精简内容 : ShowMode.详细内容);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLoadMoreListener(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new ItemDivider(getContext(), R.drawable.item_divider, false));
        // A retry from the adapter first resets the list's load state, then requests the current
        // pageIndex again.
        adapter.setRetryListener(this::refreshData);
    }

    @OnClick
    public void onClick() {
        // Switches to child 0 before requesting the current page again.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        requestSearch(params, pageIndex);
    }

    @Override
    public void onLoadMore() {
        requestSearch(params, pageIndex);
    }

    private void loadPage() {
        requestSearch(params, pageIndex);
    }

    private void refreshData() {
        mRecycleView.resetLoad();
        requestSearch(params, pageIndex);
    }

    @Override
    public void changeMode(ShowMode mode) {
        adapter.setMode(mode);
    }

    private void requestSearch(ParamsBean params, int pageIndex) {
        String param = ParamsHelper.parseSearchInfo(params);
        com.orhanobut.logger.Logger.d("请求参数 -> " + param);
        ApiClient.post("V5", ApiUrls.getSearchUrl(pageIndex), param, new com.lanvarix.http.client.library.handler.TextHttpHandler() {

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                try {
                    com.orhanobut.logger.Logger.d("请求成功 -> " + content);
                    JSONObject jsonObject = JSON.parseObject(content);
                    int result = jsonObject.getIntValue("errorcode");
                    // An errorcode other than 1, or a fragment no longer attached to a context,
                    // falls to the else branch and is handled as a load failure.
                    if (1 == result && getContext() != null) {
                        // For example, a total of 25 gives 25 / 10 + 1 = 3 pages, while a total of
                        // 30 gives exactly 3.
                        int total = jsonObject.getIntValue("total");
                        // ten results per page
                        pageCount = total % 10 == 0 ? total / 10 : total / 10 + 1;
                        showMessage(total + "篇");
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            List<ArticleBean> list = JSON.parseArray(jsonArray.toString(), ArticleBean.class);
                            appendArticles(list);
                        } else {
                            showEmptyOrEnd();
                            // On the first page an empty row list both switches the view through
                            // showEmptyOrEnd and sends a message to the host.
                            if (pageIndex == 1) showMessage("没有找到搜索结果");
                        }
                    } else {
                        showLoadError();
                        showMessage("加载失败");
                    }
                } catch (Exception e) {
                    showLoadError();
                    e.printStackTrace();
                    showMessage("加载失败");
                }
            }

            @Override
            public void onFailure(Exception e) {
                showLoadError();
                com.orhanobut.logger.Logger.d(e.toString());
                showMessage("加载失败");
            }

        });
    }

    private void showEmptyOrEnd() {
        // pageIndex is still 1 only while no page has been appended.
        if (pageIndex == 1) {
            // an empty topic search is handed over to the host
            if (themeListener != null && params.getKeyWords() != null && params.getKeyWords().size() > 0 &&
                    "主题".equals(params.getKeyWords().get(0).getCondition())) {
                // When the first keyword's condition is "主题", the host receives the params and the
                // mode instead of this fragment showing child 3.
                themeListener.onThemeSearch(params, showMode);
            } else {
                ViewAnimatorUtils.showChild(mSwitcher, 3);
            }
        } else {
            if (mRecycleView != null) {
                // On later pages an empty result marks the list as having no more data to load.
                mRecycleView.endLoad();
            }
        }
    }

    private void showLoadError() {
        if (pageIndex == 1) {
            // A failure before any page has loaded replaces the whole view with child 2; later
            // failures only mark the list's loading as failed, so rows already shown stay visible.
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            if (mRecycleView != null) {
                mRecycleView.loadFailed();
            }
        }
    }

    private void appendArticles(List<ArticleBean> list) {
        if (list == null || mRecycleView == null || list.size() <= 0) {
            showEmptyOrEnd();
        } else {
            // Shows child 1, then adds the rows to the list.
            ViewAnimatorUtils.showChild(mSwitcher, 1);
            mRecycleView.setSuccess(list);
            pageIndex += 1;
            // With pageCount 3, the third page raises pageIndex to 4, which is greater than 3, so
            // showEmptyOrEnd calls endLoad because pageIndex is no longer 1.
            if (pageIndex > pageCount) showEmptyOrEnd();
        }
    }


    private void showMessage(String msg) {
        if (messageListener != null) {
            messageListener.onMessage(msg);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listeners cleared, a response that arrives after detach skips showMessage, and
        // showEmptyOrEnd skips the theme handoff.
        messageListener = null;
        themeListener = null;
    }

    /**
     * Implemented by the host so it can take over an empty first-page topic search.
     */
    public interface ThemeSearchListener {

        void onThemeSearch(ParamsBean params, int mode);

    }

}
