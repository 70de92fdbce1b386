/*
 * Searches collections by the keyword from the SubSearchBean argument and lists them in a paged
 * ListView, asking for 20 rows per page. requestCorpusPage posts keyword, page and rows, maps each
 * returned row to a Corpus, and hands the list to renderCorpusList, which replaces the list on
 * page 1 and appends after that, advancing page each time. The scroll listener, the request
 * callbacks and the renderer share page, totalPages and canLoadMore. canLoadMore is cleared when a
 * request starts and is set again only when a page arrives with rows, or when a later-page failure
 * finds a footer to remove. Header, loading and end views are inflated in onCreateView, before
 * init runs in onViewCreated.
 */
package app.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.activity.ActivityNavigator;
import app.adapter10.CorpusCardAdapter;
import app.base.ui.BaseFragment;
import app.binding.ListViewAnimatorBinding;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.recycler.drag.ListParamsFactory;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

public class SubSearchFragment extends BaseFragment implements View.OnClickListener {

    private ListViewAnimatorBinding mBinding;
    private CorpusCardAdapter adapter;
    private ScrollLoadListener scrollListener;
    private View headerView, loadingView, footerView;
    private List corpusList;
    private TextView mTitleView;
    /**
     * page is the next page to request; totalPages starts at 0, so the scroll listener asks for
     * nothing until the first response sets it.
     */
    private int totalCount = 0, page = 1, totalPages;
    private final int pageSize = 20;
    private boolean canLoadMore = true;
    private String keyword;

    /**
     * onScroll runs on every scroll event. It compares the last visible position with
     * totalItemCount, which counts header and footer rows as well.
     */
    private class ScrollLoadListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Request the next page once the last row is visible and no request is running
            if (page <= totalPages) {
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    if (canLoadMore) {
                        // Adds the loading footer only when no footer is present, so it is never
                        // added twice.
                        if (mBinding.listView.getFooterViewsCount() == 0) {
                            mBinding.listView.addFooterView(loadingView, null, false);
                        }
                        requestCorpusPage(keyword, page);
                    }
                }
            }
        }
    }

    private void init() {
        readArguments();
        initData();
        initView();
        loadCurrentPage();
    }

    private void initData() {
        corpusList = new ArrayList();
        scrollListener = new ScrollLoadListener();
        adapter = new CorpusCardAdapter(getContext());
    }

    private void initView() {
        mBinding.listView.setOnScrollListener(scrollListener);
        mBinding.listView.addHeaderView(headerView, null, false);
        mBinding.listView.setOnItemClickListener((parent, view, position, id) -> onCorpusItemClick(parent, view, position, id));
        mTitleView = headerView.findViewById(R.id.subsearch_title);
    }

    private void renderCorpusList(List data) {
        // Results that arrive after the activity is gone or finishing are dropped.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (data != null && data.size() > 0) {
            mTitleView.setText(String.format(Locale.getDefault(), "共找到%s本文集", totalCount));
            // On page 1 the returned list becomes the backing list and the adapter is attached
            // only now; later pages append to that same list and notify the adapter.
            if (page == 1) {
                corpusList = data;
                adapter.setItems(corpusList);
                mBinding.listView.setAdapter(adapter);
                page++;
                canLoadMore = true;
                ViewAnimatorUtils.showChild(mBinding.animator, 1);
            } else {
                corpusList.addAll(data);
                adapter.notifyDataSetChanged();
                page++;
                canLoadMore = true;
            }
            // Example: total 45 gives totalPages 3; after the third page, page becomes 4, which is
            // greater than 3, so the loading footer is swapped for the end footer and scrolling
            // stops requesting.
            if (page > totalPages) {
                mBinding.listView.removeFooterView(loadingView);
                mBinding.listView.addFooterView(footerView, null, false);
            }
        } else {
            // An empty later page only removes the loading footer; canLoadMore stays false, so
            // scrolling makes no further requests.
            if (page == 1) {
                ViewAnimatorUtils.showChild(mBinding.animator, 2);
            } else {
                if (mBinding.listView.getFooterViewsCount() != 0) {
                    mBinding.listView.removeFooterView(loadingView);
                }
            }
        }
    }

    private void onCorpusItemClick(AdapterView parent, View view, int position, long id) {
        // The header was added, so the parent's adapter wraps CorpusCardAdapter and maps the
        // position past the header; header and footers are non-selectable.
        Corpus entity = (Corpus) parent.getAdapter().getItem(position);
        ActivityNavigator.startCorpusDetail(getContext(), entity.getCollectionId());
    }

    /**
     * A retry from onClick reuses the current page value, which stays unchanged when a request
     * fails.
     */
    private void loadCurrentPage() {
        ViewAnimatorUtils.showChild(mBinding.animator, 0);
        requestCorpusPage(keyword, page);
    }

    /**
     * The parameters shadow the fields, so the callbacks read SubSearchFragment.this.page.
     * canLoadMore is cleared first so that scroll events do not send a duplicate request while
     * this one is running.
     */
    private void requestCorpusPage(String keyword, int page) {
        canLoadMore = false;
        Map param = new LinkedHashMap();
        param.put("keyword", keyword);
        param.put("page", String.valueOf(page));
        param.put("rows", String.valueOf(pageSize));
        String body = JSON.toJSONString(param);
        HttpRequests.postJsonWithPayload(ApiUrls.corpusSearchUrl(), body, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // The field page still equals the requested page here, because it only advances
                // inside renderCorpusList.
                if (SubSearchFragment.this.page == 1) {
                    ViewAnimatorUtils.showChild(mBinding.animator, 2);
                } else {
                    if (mBinding != null) {
                        if (mBinding.listView.getFooterViewsCount() != 0) {
                            mBinding.listView.removeFooterView(loadingView);
                            // Loading is re-enabled only when a footer was present to remove.
                            canLoadMore = true;
                        }
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONObject obj = JSON.parseObject(response);
                    // Only errorcode 1 carries results; any other code is handled as a failure.
                    if (1 == obj.getInteger("errorcode")) {
                        totalCount = obj.getInteger("total");
                        // Ceiling division: total 40 gives 39/20+1 = 2, total 41 gives 3, and
                        // total 0 gives -1/20+1 = 1, because Java integer division truncates
                        // toward zero.
                        totalPages = (obj.getInteger("total") - 1) / pageSize + 1;
                        JSONArray array = obj.getJSONArray("rows");
                        if (array != null && array.size() > 0) {
                            List entities = new ArrayList();
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject entity = array.getJSONObject(i);
                                Corpus corpus = new Corpus();
                                // Keys are read with this exact capitalisation; a missing key
                                // leaves that field null.
                                corpus.setCollectionId(entity.getString("CollectionId"));
                                corpus.setTitle(entity.getString("Title"));
                                corpus.setPic(entity.getString("Pic"));
                                corpus.setViewCount(entity.getString("ViewCount"));
                                corpus.setRealName(entity.getString("RealName"));
                                corpus.setNickName(entity.getString("NickName"));
                                entities.add(corpus);
                            }
                            renderCorpusList(entities);
                        } else if (SubSearchFragment.this.page == 1) {
                            // Child 3 is shown when rows are missing or empty on the first page.
                            ViewAnimatorUtils.showChild(mBinding.animator, 3);
                        } else {
                            // An empty later page goes through renderCorpusList with null so the
                            // loading footer is removed.
                            renderCorpusList(null);
                        }
                    } else {
                        // Any errorcode other than 1 takes the same path as a network failure.
                        onFailure(new IllegalStateException("errorcode " + obj.getInteger("errorcode")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors, and exceptions thrown inside renderCorpusList, also end in
                    // onFailure.
                    onFailure(e);
                }
            }
        });
    }

    public static Fragment newInstance(SubSearchBean bean) {
        Fragment fragment = new SubSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable("SubSearchBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance. A null bean gives an empty keyword; otherwise the keyword is trimmed.
        SubSearchBean bean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
        keyword = bean == null ? "" : bean.getKeyword().trim();
    }

    @Override
    public void onClick(View v) {
        // Only the failure view reloads; other clicks through the binding are ignored.
        if (v.getId() == R.id.course_detail_content_failure) {
            loadCurrentPage();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ListViewAnimatorBinding.inflate(inflater, container, false);
        mBinding.setClickListener(this);
        // The extra views must exist before init adds the header in onViewCreated.
        inflateListViews(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Each view is inflated against the container without attaching, then given AbsListView layout
     * params, which a ListView header or footer needs; all three views share one params instance.
     */
    public void inflateListViews(LayoutInflater inflater, ViewGroup container) {
        AbsListView.LayoutParams params = ListParamsFactory.createMatchWrapParams();
        headerView = inflater.inflate(R.layout.subsearch_view, container, false);
        headerView.setLayoutParams(params);
        loadingView = inflater.inflate(R.layout.loading_view, container, false);
        loadingView.setLayoutParams(params);
        footerView = inflater.inflate(R.layout.footer_view, container, false);
        footerView.setLayoutParams(params);
    }
}
