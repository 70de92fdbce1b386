/*
 * Shows paged search results on the editor's article-picking screen and lets the user collect
 * articles to return to the calling activity. onCreate reads the search params and display mode
 * from the arguments. onAttach requires the host activity to provide the shared selection store
 * and optionally a status listener. onViewCreated builds the adapter over the host's selection,
 * wires load-more to loadCurrentPage and sends the first request. Each non-empty response appends
 * rows and advances pageIndex, while the switcher child shows loading, content, failure or empty.
 * Confirm packs the selected articles into the result intent and finishes the activity.
 */
package com.drarorel.client.subs.editor.publish.search.subs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.common.search.listener.AdapterItemListener;
import com.drarorel.client.common.search.listener.ContentFragment;
import app.search.type.ContentLevel;
import com.drarorel.client.bean.ART.ART0200;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.subs.editor.publish.common.callback.EditorSearchHost;
import com.drarorel.client.subs.editor.publish.search.subs.adapter.EditorSearchAdapter;
import com.drarorel.client.subs.editor.publish.search.view.SelectedArticlesPopup;
import com.drarorel.client.utils.params.ParamsHelper;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.TextCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class EditorSearchResultFragment extends BaseFragment3 implements ContentFragment, EditorSearchAdapter.AdapterCallback, SelectedArticlesPopup.PopupCallback {

    @BindView(R.id.fragment_search_result_recyclerView)
    TangramView mRecyclerView;
    @BindView(R.id.fragment_search_result_artlist_title)
    TextView mNumberText;
    @BindView(R.id.fragment_search_result_artlist_notice)
    TextView mNoticeText;
    @BindView(R.id.fragment_search_result_artlist_icon)
    ImageView mNoticeView;
    @BindView(R.id.fragment_search_result_switcher)
    ViewAnimator mSwitcher;

    private String keyword;

    private EditorSearchAdapter adapter;

    /**
     * Holds the numeric level of a ContentLevel, as written by newInstance; initData maps it back
     * to a mode.
     */
    private int showMode;

    /**
     * The 1-based page that the next request asks for. Only appendArticles advances it, after a
     * non-empty page, so a failed request is retried with the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Recomputed from each successful response's total; appendArticles compares pageIndex against
     * it to stop load-more.
     */
    private int pageCount;

    private ParamsBean params;

    private EditorSearchHost dataSource;

    /**
     * Serializes params to JSON and posts it to the search URL for page pagi. The callback either
     * appends rows, shows the empty state, marks the end of the list, or routes to
     * showLoadFailure.
     */
    private void requestSearch(ParamsBean params, int pagi) {
        String json = ParamsHelper.parseSearchInfo(params);
        setStatus("正在加载...");
        ApiClient.post("V5", ApiUrls.getSearchUrl(pagi), json, new TextCallback() {
            @Override
            public void onFailure(Exception e) {
                showLoadFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String json) {
                com.orhanobut.logger.Logger.d("sam search result " + json);

                try {
                    JSONObject all = JSON.parseObject(json);
                    // Any errorcode other than 1 is treated as a failed load.
                    if (1 == all.getIntValue("errorcode")) {
                        int total = all.getIntValue("total");
                        // Ceiling division: total 25 with pageSize 10 gives 25 / 10 + 1 = 3 pages,
                        // while total 20 gives exactly 2.
                        pageCount = (total % pageSize == 0) ? total / pageSize : ((total / pageSize) + 1);
                        setStatus("找到 " + total + " 篇文章");
                        JSONArray array = all.getJSONArray("rows");
                        // An empty rows array on page 1 means no results at all and shows switcher
                        // child 3. On a later page it only ends load-more.
                        if (array != null && array.size() > 0) {
                            appendArticles(JSON.parseArray(array.toString(), ART0200.class));
                        } else if (pageIndex == 1) {
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3); // 设置 switcher 0 为加载、 1 内容、 2 失败、 3 无内容
                            setStatus("没有找到搜索结果");
                        } else {
                            mRecyclerView.setLoadEnd();
                        }
                    } else {
                        showLoadFailure();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showLoadFailure();
                }
            }
        });
    }

    private void loadCurrentPage() {
        requestSearch(params, pageIndex);
    }

    /**
     * Switches to the content child only for the first page. Example: with pageCount 3, appending
     * page 3 moves pageIndex to 4, which exceeds 3, so load-more is closed.
     */
    protected void appendArticles(List<ART0200> data) {
        if (data != null && data.size() > 0) {
            mRecyclerView.setSuccess(data);
            if (pageIndex == 1) {ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);} pageIndex++;
            if (pageIndex > pageCount) mRecyclerView.setLoadEnd();
        }
    }

    @OnClick(R.id.fragment_search_result_failure)
    public void onReloadClick() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        requestSearch(params, pageIndex);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_editor_search_result;
    }

    /**
     * A failure on page 1 replaces the whole view with the failure child. Later pages keep the
     * loaded items and mark only the list's load-more as failed.
     */
    private void showLoadFailure() {
        if (pageIndex == 1) ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        else mRecyclerView.setLoadFailed();
        setStatus("加载失败");
    }

    private void readArguments() {
        showMode = getArguments().getInt("ShowMode");
        params = (ParamsBean) getArguments().getSerializable("ParamsBean");
        // The keyword is the first entry of the params' keyword list, or an empty string when
        // params, the list or its first element is absent.
        keyword = params != null && params.getKeyWords() != null && params.getKeyWords().size() > 0 ? params.getKeyWords().get(0).getKeyWord() : "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run before initView, because initView hands the adapter to the list. The
     * counter is filled before the first request goes out.
     */
    private void init() {
        initData();
        initView();
        updateCounter();
        loadCurrentPage();
    }

    private void initData() {
        // The adapter receives the host's selection map and count, so selections made in the list
        // change state shared with the host rather than state owned here.
        adapter = new EditorSearchAdapter(new ArrayList<>(), keyword, dataSource.getSelectedArticles(), dataSource.getSelectedCount(), getChildFragmentManager());
        // Any level other than the detailed one falls back to compact mode.
        adapter.setContentMode(this.showMode == ContentLevel.详细内容.getLevel() ? ContentLevel.详细内容 : ContentLevel.精简内容);
        adapter.setCallback(this);
    }

    private void initView() {
        // Load-more reuses loadCurrentPage, so it always fetches whatever pageIndex currently
        // holds.
        mRecyclerView.setLoadMoreListener(this::loadCurrentPage);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerDecoration divider = new DividerDecoration(getContext(), R.drawable.item_vertical_line_divider, 1, false);
        divider.setMargin(15, 15);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setCompatAdapter(adapter);
        adapter.setOnRetryListener(() -> {
            refreshList();
        });
    }

    private void updateCounter() {
        mNumberText.setText(Html.fromHtml(StringUtils.format("选择文章：<font color='#ff0000'>%d</font> 篇", dataSource.getSelectedArticles().size())));
        // Remaining slots are 10 minus the host's selected count minus the map size. For example,
        // a count of 3 and 2 mapped articles gives "还可插入 5 篇".
        mNoticeText.setText(StringUtils.format("还可插入 %d 篇", 10 - dataSource.getSelectedCount() - dataSource.getSelectedArticles().size()));
    }

    /**
     * Stores params and the mode's level under the keys that readArguments reads back in onCreate.
     */
    public static Fragment newInstance(ParamsBean params, ContentLevel mode) {
        Fragment fragment = new EditorSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ParamsBean", params);
        bundle.putInt("ShowMode", mode.getLevel());
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshList() {
        mRecyclerView.setLoadingMore();
        loadCurrentPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here so that keyword and showMode are set before onViewCreated builds
        // the adapter.
        readArguments();
    }

    private SelectedArticlesPopup selectedPopup;

    @OnClick(R.id.fragment_search_result_artlist_arrays)
    public void showList(View view) {
        if (dataSource != null && dataSource.getSelectedArticles().size() > 0) {
            if (selectedPopup != null && selectedPopup.isShowing())
                selectedPopup.dismiss();
            else {
                selectedPopup = new SelectedArticlesPopup(view.getContext(), view.getHeight(), mNoticeView);
                selectedPopup.setCallback(this);
                selectedPopup.show(view, dataSource.getSelectedArticles());
            }
        }
    }

    @OnClick(R.id.fragment_search_result_artlist_confirm)
    public void onConfirmClick() {
        if (dataSource.getSelectedArticles().size() > 0) {
            Intent intent = new Intent();
            ArrayList<ART0200> list = new ArrayList<>(dataSource.getSelectedArticles().size());
            for (String key : dataSource.getSelectedArticles().keySet())
                list.add(dataSource.getSelectedArticles().get(key));
            intent.putExtra("PAPER", list);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
        onSelectionChanged();
    }

    public void setStatus(String status) {
        // Status text reaches the screen only when the host implements AdapterItemListener;
        // otherwise it is dropped.
        if (statusCallback != null) statusCallback.showMessage(status);
    }

    @Override
    public void switchMode(ContentLevel mode) {
        adapter.setContentMode(mode);
    }

    @Override
    public void onSelectionChanged() {
        updateCounter();
    }

    private AdapterItemListener statusCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AdapterItemListener) statusCallback = (AdapterItemListener) context;
        if (context instanceof EditorSearchHost) {
            dataSource = (EditorSearchHost) context;
        } else {
            throw new RuntimeException("activity must implements IData");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.dataSource = null;
        this.statusCallback = null;
    }
}
