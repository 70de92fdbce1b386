/*
 * Shows paged collection search results for the keyword that newInstance packs into the arguments.
 * init reads the keyword, resets the paging state, attaches the scroll listener and the count
 * header, and then reload asks for page 1. requestPage posts keyword, page and rows. It maps each
 * returned row to a Corpus, and showResults either replaces the list (first page) or appends to
 * it, then advances currentPage. The ViewAnimator shows child 0 while the first page loads, 1 with
 * results, 2 after a failure or an empty first page, and 3 when a valid response has no rows on
 * page 1. Loading further pages is driven by PageScrollListener and gated by canLoadMore, which
 * requestPage clears and a result or failure sets again.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.core.corpus.subs.adapter.CorpusListAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.net.api.ApiUrls;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.model.SubSearchBean;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

public class CorpusSearchResultFragment extends BaseFragment3 {

    // 基本数据
    private String keyword;
    /**
     * Holds the first page's list itself; each later page is appended to that same list, which the
     * adapter also holds.
     */
    private List<Corpus> corpusList;
    private PageScrollListener scrollListener;
    // 页数数据
    private int totalCount = 0, currentPage = 1;
    /**
     * Used both as the rows parameter and as the divisor for totalPages.
     */
    private final int pageSize = 20;
    /**
     * Stays 0 until the first successful response, which keeps the scroll listener from requesting
     * anything before page 1 arrives.
     */
    private int totalPages;
    // 控件对象
    private View headerView, loadingFooterView, noMoreFooterView;
    private TextView headerCountView;
    /**
     * Cleared at the start of each request, so repeated scroll events during one request cannot
     * start a second request for the same page.
     */
    private boolean canLoadMore = true;
    private CorpusListAdapter adapter;

    @BindView(R.id.fragment_corpus_search_result_list)
    ListView mResultView;
    @BindView(R.id.fragment_corpus_search_result_switcher)
    ViewAnimator mSwitcher;

    private void showResults(List<Corpus> list) {
        // A response can arrive after the screen is closing; in that case the result is dropped.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (list != null && list.size() > 0) {
            headerCountView.setText(String.format(Locale.getDefault(), "共找到%s本文集", totalCount));
            if (currentPage == 1) {
                corpusList = list;
                adapter.setCorpusList(corpusList);
                mResultView.setAdapter(adapter);

                // currentPage always names the next page to request, so it only moves forward
                // after a page has actually been shown.
                currentPage++;
                canLoadMore = true;
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            } else {
                corpusList.addAll(list);
                adapter.notifyDataSetChanged();

                currentPage++;
                canLoadMore = true;
            }

            // Example: total 45 gives totalPages 3. After the third page, currentPage is 4, so the
            // loading footer is swapped for a no-more footer that cannot be selected, and the
            // scroll listener's page check stops further requests.
            if (currentPage > totalPages) {
                mResultView.removeFooterView(loadingFooterView);
                mResultView.addFooterView(noMoreFooterView, null, false);
            }
        } else {
            if (currentPage == 1) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            } else {
                // An empty later page removes the loading footer and leaves canLoadMore false, so
                // scrolling asks for nothing more.
                if (mResultView.getFooterViewsCount() != 0) {
                    mResultView.removeFooterView(loadingFooterView);
                }
            }
        }
    }

    /**
     * Retries use currentPage, which is still the page that failed because it is only advanced on
     * success.
     */
    private void reload() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        requestPage(keyword, currentPage);
    }

    private void requestPage(String word, int page) {
        canLoadMore = false;

        Map<String, String> param = new LinkedHashMap<>();
        param.put("keyword", word);
        param.put("page", String.valueOf(page));
        param.put("rows", String.valueOf(pageSize));

        ApiClient.post("V5", ApiUrls.getSearchUrl(), param, new StringCallback() {
            @Override
            public void onFailure(Exception exception) {
                // On a later page, removing the loading footer and setting canLoadMore again lets
                // the next scroll to the bottom retry the same page.
                if (currentPage == 1) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                } else {
                    if (mResultView != null && mResultView.getFooterViewsCount() != 0) {
                        mResultView.removeFooterView(loadingFooterView);
                        canLoadMore = true;
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String content) {
                try {
                    com.orhanobut.logger.Logger.d(content);
                    JSONObject object = JSON.parseObject(content);
                    // Any other errorcode is handled like a failed request.
                    if (1 == object.getInteger("errorcode")) {
                        totalCount = object.getInteger("total");
                        // Ceiling division: total 40 gives 39/20+1 = 2, and total 41 gives 40/20+1
                        // = 3. Total 0 gives -1/20+1 = 1, because Java integer division truncates
                        // toward zero.
                        totalPages = (object.getInteger("total") - 1) / pageSize + 1;

                        JSONArray jsonArray = object.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            List<Corpus> res = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject corpus_obj = jsonArray.getJSONObject(i);
                                Corpus corpus = new Corpus();
                                // Each field is copied by its exact key, and getString yields null
                                // for a key that is absent.
                                corpus.setCollectionId(corpus_obj.getString("CollectionId"));
                                corpus.setTitle(corpus_obj.getString("Title"));
                                corpus.setPic(corpus_obj.getString("Pic"));
                                corpus.setViewCount(corpus_obj.getString("ViewCount"));
                                corpus.setRealName(corpus_obj.getString("RealName"));
                                corpus.setNickName(corpus_obj.getString("NickName"));
                                res.add(corpus);
                            }
                            showResults(res);
                        } else if (currentPage == 1) {
                            // 获取到 errorcode 说明服务器有正常响应
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                        } else {
                            // A later page with no rows goes through showResults(null), which only
                            // removes the loading footer.
                            showResults(null);
                        }
                    } else {
                        // A non-success errorcode reuses the failure path, so page 1 shows child 2
                        // and later pages allow a retry.
                        onFailure(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error shows the failure child even when earlier pages are already on
                    // screen.
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }

    /**
     * The bean is stored under the key "SubSearchBean", which readArguments reads back.
     */
    public static Fragment newInstance(SubSearchBean bean) {
        Fragment fragment = new CorpusSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubSearchBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        SubSearchBean bean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
        // A missing bean gives an empty keyword; otherwise the keyword is trimmed before it is
        // sent.
        keyword = (bean == null ? "" : bean.getKeyword().trim());
    }

    /**
     * readArguments must come before reload so the request carries the keyword. initView needs the
     * scroll listener created in initData and the headerView inflated in onPreCreateView.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        reload();
    }

    private void initData() {
        currentPage = 1;
        corpusList = new ArrayList<>();
        scrollListener = new PageScrollListener();
        adapter = new CorpusListAdapter(getContext());
    }

    private void initView() {
        mResultView.setOnScrollListener(scrollListener);
        // The header is added before any adapter is set (showResults sets it), which ListView
        // required before API 19. It is not selectable, so taps on it are ignored.
        mResultView.addHeaderView(headerView, null, false);
        headerCountView = headerView.findViewById(R.id.tv_result_corpus_search_header);
    }

    @OnClick({R.id.fragment_corpus_search_result_failure})
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_corpus_search_result_failure) {
            reload();
        }
    }

    @OnItemClick({R.id.fragment_corpus_search_result_list})
    public void onItemClick(AdapterView<?> parent, int position) {
        // The item is taken from parent.getAdapter() rather than corpusList, because the
        // ListView's own adapter accounts for the header when it maps a position.
        Corpus corpus = (Corpus) parent.getAdapter().getItem(position);
        ActivityNavigator.startCorpusDetail(getContext(), corpus.getCollectionId());
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        // All three views are inflated against the container but not attached to it, and given
        // wrap-content AbsListView params so the ListView can host them as header and footers.
        headerView = inflater.inflate(R.layout.layout_corpus_search_result_header, container, false);
        headerView.setLayoutParams(params);
        loadingFooterView = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        loadingFooterView.setLayoutParams(params);
        noMoreFooterView = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        noMoreFooterView.setLayoutParams(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus_search_result;
    }

    private class PageScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Fires when the last row, counting header and footer, is visible. Example: header
            // plus 20 rows gives 21 items, and firstVisible 15 with 6 visible reaches 21. The
            // currentPage <= totalPages check stops requests once every page has been loaded.
            if (currentPage <= totalPages && firstVisibleItem + visibleItemCount == totalItemCount) {
                if (canLoadMore) {
                    // The loading footer is added only if no footer is present, so retries do not
                    // stack duplicate footers.
                    if (mResultView.getFooterViewsCount() == 0) {
                        mResultView.addFooterView(loadingFooterView, null, false);
                    }
                    requestPage(keyword, currentPage);
                }
            }
        }
    }
}
