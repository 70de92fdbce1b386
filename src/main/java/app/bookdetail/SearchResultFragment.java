/*
 * Shows paged keyword search results in a ListView. The keyword comes from the SubSearchBean
 * argument, each page is a JSON request of 10 rows, and further pages are appended as the user
 * scrolls to the end. The fields page, maxPage, total and loading are shared by requestPage, its
 * callback, renderResults and the scroll listener. loading is false while a request is in flight
 * so scrolling cannot send a second one, and page is the next page to fetch. listSwitcher child 1
 * is the list, 2 is an error and 3 is no results. The list has a header with the total, a loading
 * footer while more pages come, and a no-more footer after the last page.
 */
package app.bookdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ListPanelBinding13;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.recycler.drag.ListParamsFactory;
import app.util.ViewAnimatorUtils;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TSR0000;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import log.Logger;

import okhttp3.Headers;

import ui.bookadapter.SearchResultAdapter;

//关键字搜索结果
public class SearchResultFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Requests the next page when the last row is on screen and no request is pending.
     */
    private class ScrollLoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // Stops once page exceeds maxPage. Before the first reply maxPage is 0, so page 1
            // already exceeds it and scrolling sends nothing until that reply sets maxPage.
            if (page > maxPage) return;
            // The sum equals totalItemCount only when the last row, header and footers included,
            // is visible; loading false means a request is already out.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && loading) {
                // The loading footer is added at most once; renderResults or handleEmptyOrError
                // removes it.
                if (binding.listView.getFooterViewsCount() == 0) {
                    binding.listView.addFooterView(loadingFooter, null, false);
                }
                //继续请求，到了最后
                requestPage(keyword, page);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }

    /**
     * The result count from the server, shown in the header and used to derive maxPage.
     */
    private int total = 0;
    /**
     * The next page to request, 1-based; renderResults increments it after each non-empty page.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * The last page number, derived from total in the response callback.
     */
    private int maxPage;
    private String keyword;
    /**
     * True when a new page may be requested; requestPage clears it, and renderResults or
     * handleEmptyOrError set it again.
     */
    private boolean loading = true;

    private SearchResultAdapter resultAdapter;

    private TextView totalText;
    /**
     * After page 1 this is the list given to the adapter; later pages are added to this same list
     * before notifyDataSetChanged.
     */
    private List results;
    private ScrollLoadListener scrollListener;
    private View headerView;
    private View loadingFooter;
    private View footerView;
    private ListPanelBinding13 binding;

    public SearchResultFragment() {
        // Required empty public constructor
    }

    private void init() {
        // Resetting page and maxPage makes a recreated view start again from the first page.
        page = 1;
        maxPage = 0;
        // Runs first because initData hands keyword to the adapter and loadFirstPage sends it.
        readArguments();
        initData();
        initView();
        loadFirstPage();
    }

    private void initData() {
        results = new ArrayList<>();
        scrollListener = new ScrollLoadListener();
        resultAdapter = new SearchResultAdapter(getContext());
        resultAdapter.setKeyword(keyword);
    }

    private void initView() {
        binding.listView.setOnItemClickListener(this::openResult);
        binding.listView.setOnScrollListener(scrollListener);
        // Headers must be added before setAdapter() is called on the ListView!
        binding.listView.addHeaderView(headerView, null, false);
        totalText = headerView.findViewById(R.id.text);
    }

    private void renderResults(List<TSR0000> results) {
        // Returns when the fragment has no context, as when a reply arrives after detach.
        if (getContext() == null) return;

        if (results != null && results.size() > 0) {
            // Shows the server's total, not this page's size. Example: total 23 reads 共找到23条内容 on
            // every page.
            totalText.setText(
                    String.format(Locale.getDefault(), "共找到%s条内容", total));

            // The adapter is set on the ListView only with the first page, after initView has
            // added the header.
            if (page == 1) {
                this.results = results;
                resultAdapter.setItems(results);
                binding.listView.setAdapter(resultAdapter);
                page++;
                loading = true;
                ViewAnimatorUtils.showChild(binding.listSwitcher, 1);
            } else {
                this.results.addAll(results);
                resultAdapter.notifyDataSetChanged();
                page++;
                loading = true;
            }

            // Example: total 23 gives maxPage 3. After the third page, page is 4, so the loading
            // footer is swapped for the no-more footer and the scroll listener stops.
            if (page > maxPage) {
                binding.listView.removeFooterView(loadingFooter);
                binding.listView.addFooterView(footerView, null, false);
            }
        } else {
            // An empty first page means no matches and shows child 3. An empty later page only
            // removes the loading footer; loading stays false, so scrolling requests nothing more.
            if (page == 1) {
                ViewAnimatorUtils.showChild(binding.listSwitcher, 3);
            } else {
                if (binding.listView.getFooterViewsCount() != 0) {
                    binding.listView.removeFooterView(loadingFooter);
                }
            }
        }
    }

    //打开详情
    private void openResult(AdapterView parent, View view, int position, long id) {
        // Positions count the header row, so the item is read through the ListView's adapter
        // rather than from results.
        final TSR0000 book = (TSR0000) parent.getAdapter().getItem(position);
        // dataSource 0 opens the PinDe detail, 1 the audio-book detail and 2 the course detail,
        // all by sku; other values do nothing.
        switch (book.getDataSource()) {
            case 0:
                if(book.getSourcetype() == 3){
                    ActivityNavigator.startPinDeDetail(getContext(),book.getSku());
                }else{
                    ActivityNavigator.startPinDeDetail(getContext(), book.getSku());
                }
                break;
            case 1:
                ActivityNavigator.startAudioBookDetail(getContext(),book.getSku());
                break;
            case 2:
                ActivityNavigator.startCourseDetails(getContext(), book.getSku());
                break;
        }
    }

    private void loadFirstPage() {
        requestPage(keyword, page);
    }

    private void requestPage(String keyword, int page) {
        // Cleared before sending so the scroll listener cannot request this page again while it is
        // pending.
        this.loading = false;

        JSONObject object = new JSONObject();
        // Must match pageSize, since maxPage is computed from pageSize.
        object.put("rows", "10");
        object.put("keyword", keyword);
        object.put("sort", "relevantd");
        object.put("range", 0);
        object.put("page", String.valueOf(page));

        HttpRequests.postJsonWithPayload(
                ApiUrls.mixSearchUrl(),
                object.toJSONString(),
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger.debug("onFailure:" + e.getMessage());
                        handleEmptyOrError();
                    }

                    @Override
                    public void onSuccess(final int statusCode, final Headers headers, final String response) {
                        try {
                            Logger.debug("onSuccess:" + response);
                            final JSONObject object = JSON.parseObject(response);
                            // Success needs both code 1 and success true. getBoolean returns a
                            // Boolean, so a missing flag fails unboxing into the catch.
                            int code = object.getIntValue("code");
                            if (code == 1 && object.getBoolean("success")) {
                                total = object.getIntValue("total");
                                // Ceiling division. Example: total 23 gives 22/10+1 = 3; total 0
                                // gives -1/10+1 = 1, because integer division rounds toward zero.
                                maxPage = (total - 1) / pageSize + 1;
                                String rows = object.getJSONArray("rows").toJSONString();
                                renderResults(JSON.parseArray(rows, TSR0000.class));
                            } else {
                                handleEmptyOrError();
                            }
                        } catch (Exception e) {
                            Logger.debug(e.toString());
                            // A parse error shows the error child on any page, unlike
                            // handleEmptyOrError, which does so only on page 1.
                            ViewAnimatorUtils.showChild(binding.listSwitcher, 2);
                        }
                    }
                });
    }

    private void handleEmptyOrError() {
        // On the first page the list is replaced by the error child. On later pages only the
        // loading footer is removed, and loading is set again so scrolling can retry the same
        // page.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.listSwitcher, 2);
        } else {
            if (isAdded()) {
                if (binding.listView.getFooterViewsCount() != 0) {
                    binding.listView.removeFooterView(loadingFooter);
                    loading = true;
                }
            }
        }
    }

    /**
     * The bean is stored under "SubSearchBean", the key readArguments reads.
     */
    public static Fragment newInstance(SubSearchBean searchSQLBean) {
        Fragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("SubSearchBean", searchSQLBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            SubSearchBean bean =
                    (SubSearchBean) getArguments().getSerializable("SubSearchBean");
            // A missing bean gives an empty keyword, and a present keyword is trimmed; with no
            // arguments at all, keyword stays null.
            keyword = bean == null ? "" : bean.getKeyword().trim();
        }
    }

    @Override
    public void onClick(View v) {
        // Any click on the bound views retries: shows child 0 (the list once a page is shown) and
        // requests the current page.
        ViewAnimatorUtils.showChild(binding.listSwitcher, page == 1 ? 0 : 1);
        loadFirstPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ListPanelBinding13.inflate(inflater, container, false);
        binding.setClickListener(this);
        createHeaderFooters(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Called from onCreateView so initView can add the header before the adapter is set; all three
     * views share one LayoutParams object from ListParamsFactory.
     */
    public void createHeaderFooters(LayoutInflater inflater, ViewGroup container) {
        AbsListView.LayoutParams lp = ListParamsFactory.createMatchWrapParams();
        headerView = inflater.inflate(R.layout.recycler_header_download, container, false);
        headerView.setLayoutParams(lp);
        loadingFooter = inflater.inflate(R.layout.recycler_footer_loading030, container, false);
        loadingFooter.setLayoutParams(lp);
        footerView = inflater.inflate(R.layout.recycler_footer_no_more, container, false);
        footerView.setLayoutParams(lp);
    }
}
