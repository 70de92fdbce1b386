/*
 * Searches a remote corpus service by keyword and shows the matches in a paged list with a
 * result-count header and loading or end-of-list footers. The keyword comes from the SubSearchBean
 * argument, and page 1 is requested as soon as the view exists. Each response goes through a JSON
 * handler that parses rows into Corpus beans and passes them to bindView, which either fills the
 * list or appends to it and then advances mCurrentPage. Scrolling to the bottom asks for the next
 * page while pages remain and no request is in flight. mCurrentPage, mTotalPage and isFinish are
 * shared by the scroll listener, the handler and bindView, and together they gate paging and
 * choose which switcher child or footer to show.
 */
package com.drarorel.client.fragment.corpus;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.adapter.CorpusListAdapter;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CorpusSearchResultFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Page size sent to the server, also used to work out mTotalPage.
     */
    private final int mRows = 20;
    private int mTotal = 0;
    /**
     * Stays 0 until the first successful response, so onScroll cannot fire a request before page 1
     * arrives (1 <= 0 fails).
     */
    private int mTotalPage;
    /**
     * The next page to request; bindView increments it only after a non-empty page is bound.
     */
    private int mCurrentPage = 1;

    /**
     * False while a request is running, so repeated onScroll calls at the bottom do not send
     * duplicate page requests.
     */
    private boolean isFinish = true;

    private String mKeyWord;
    private CorpusListAdapter mAdapter;
    private List<Corpus> mCorpusBeans;
    private ScrollListener mScrollListener;

    private ViewAnimator mSwitcher;
    private ListView mResultView;
    private LinearLayout mFailReloadView;
    private View mFooterViewLoading;
    private View mFooterViewNoMore;

    private View mHeaderView;
    private TextView mSearchResultText;

    /**
     * Passes the search bean as a Serializable argument under the key that prepData reads.
     */
    public static Fragment newInstance(SubSearchBean bean) {
        Fragment fragment = new CorpusSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SubSearchBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void prepData() {
        SubSearchBean subSearchBean = (SubSearchBean) getArguments().getSerializable("SubSearchBean");
        // A missing bean gives an empty keyword, and the keyword is trimmed before it is sent.
        mKeyWord = subSearchBean == null ? "" : subSearchBean.getKeyword().trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Header and footers are inflated without a parent because they are attached to the list
        // later, through addHeaderView and addFooterView.
        mHeaderView = inflater.inflate(R.layout.layout_corpus_search_result_header, null);
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
        return inflater.inflate(R.layout.fragment_corpus_search_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        initView();
        loadData();
    }

    private void initData() {
        mCorpusBeans = new ArrayList<>();
        mScrollListener = new ScrollListener();
        mAdapter = new CorpusListAdapter(getContext());
    }

    private void initView() {
        mSwitcher = findViewById(R.id.fragment_corpus_search_result_switcher);
        mFailReloadView = findViewById(R.id.fragment_corpus_search_result_failure);
        mFailReloadView.setOnClickListener(this);

        mResultView = findViewById(R.id.fragment_corpus_search_result_list);
        mResultView.setOnScrollListener(mScrollListener);
        mResultView.setOnItemClickListener(this);

        // A non-selectable header shifts every data row down by one position, and onItemClick
        // makes up for this.
        mResultView.addHeaderView(mHeaderView, null, false);
        mSearchResultText = mHeaderView.findViewById(R.id.tv_result_corpus_search_header);
    }

    private void loadData() {
        // Shows switcher child 0 while the request is running; the reload button calls this again,
        // so it also restarts from mCurrentPage.
        AnimUtils.exec(mSwitcher, 0);
        loadSubscribeList(mKeyWord, mCurrentPage);
    }

    private void loadSubscribeList(String KeyWord, int CurrentPage) {
        // Cleared here and set true again by bindView or by the failure paths.
        isFinish = false;

        RequestParams params = new RequestParams();
        params.put("keyword", KeyWord);
        params.put("page", CurrentPage);
        params.put("rows", mRows);

        CnkiRestClient.post(WebService.getCorpusSearchUrl(), params, new JsonHttpResponseHandler() {
            // A new handler is built for each request, so this list holds only the rows of one
            // page.
            List<Corpus> beans = new ArrayList<>();

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.e(response == null ? "返回数据为Null" : response.toString());
                    // Only errorcode 1 counts as success; any other code goes to the failure
                    // display.
                    int ErrorCode = response.getInt("errorcode");
                    if (1 == ErrorCode) {
                        mTotal = response.getInt("total");
                        // Rounds up by integer arithmetic: with 20 rows, a total of 45 gives
                        // 44/20+1 = 3 pages, 40 gives 39/20+1 = 2, and 0 gives 0+1 = 1.
                        mTotalPage = (response.getInt("total") - 1) / mRows + 1;
                        JSONArray rows = response.getJSONArray("rows");
                        if (rows != null && rows.length() > 0) {
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject jsonObject = rows.getJSONObject(i);
                                Corpus bean = new Corpus();
                                bean.setCollectionId(jsonObject.getString("CollectionId"));
                                bean.setTitle(jsonObject.getString("Title"));
                                bean.setPic(jsonObject.getString("Pic"));
                                bean.setViewCount(jsonObject.getString("ViewCount"));
                                bean.setRealName(jsonObject.getString("RealName"));
                                bean.setNickName(jsonObject.getString("NickName"));
                                beans.add(bean);
                            }
                            bindView(beans);
                        } else {
                            // An empty rows array switches to child 3 on the first page. On a
                            // later page it only drops the loading footer, as the end of the list.
                            if (mCurrentPage == 1) {
                                AnimUtils.exec(mSwitcher, 3);
                            } else if (mResultView.getFooterViewsCount() != 0) {
                                mResultView.removeFooterView(mFooterViewLoading);
                            }
                        }
                    } else {
                        showLoadFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // One missing or malformed field drops the whole page.
                    showLoadFailure();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    if (mResultView.getFooterViewsCount() != 0) {
                        mResultView.removeFooterView(mFooterViewLoading);
                        isFinish = true;
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                if (mCurrentPage == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    if (mResultView.getFooterViewsCount() != 0) {
                        mResultView.removeFooterView(mFooterViewLoading);
                        isFinish = true;
                    }
                }
            }
        });
    }

    private void bindView(List<Corpus> beans) {
        // The response arrives asynchronously, so binding is skipped if the activity is gone or
        // finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (beans != null && beans.size() > 0) {
            mSearchResultText.setText("共找到" + mTotal + "本相关知网书");
            // Page 1 makes the parsed list the backing list, attaches the adapter and shows child
            // 1.
            if (mCurrentPage == 1) {
                mCorpusBeans = beans;
                mAdapter.setData(mCorpusBeans);
                mResultView.setAdapter(mAdapter);
                mCurrentPage++;
                isFinish = true;
                AnimUtils.exec(mSwitcher, 1);
            } else {
                // Later pages are appended to the list handed to setData on page 1, and then the
                // adapter is notified.
                mCorpusBeans.addAll(beans);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinish = true;
            }

            // Runs after the increment, so a page equal to the total count swaps the loading
            // footer for the "no more" footer; for example, after page 3 of 3, mCurrentPage
            // becomes 4, which is more than 3, and this also stops onScroll from loading.
            if (mCurrentPage > mTotalPage) {
                mResultView.removeFooterView(mFooterViewLoading);
                mResultView.addFooterView(mFooterViewNoMore, null, false);
            }

        } else {
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
            } else {
                if (mResultView.getFooterViewsCount() != 0) {
                    mResultView.removeFooterView(mFooterViewLoading);
                }
            }
        }
    }

    /**
     * Shows the failure child only when no page has loaded yet; otherwise it keeps the visible
     * rows and drops the loading footer.
     */
    private void showLoadFailure() {
        if (mCurrentPage == 1) {
            AnimUtils.exec(mSwitcher, 2);
        } else {
            if (mResultView.getFooterViewsCount() != 0) {
                mResultView.removeFooterView(mFooterViewLoading);
                isFinish = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_corpus_search_result_failure:
                loadData();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts one to account for the header row at list position 0.
        ActivityLauncher.startCorpusCatalogActivity(getContext(), mAdapter.getItem(position - 1).getCollectionId());
    }

    private class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        /**
         * Fires when the last item is visible, meaning the first visible index plus the visible
         * count equals the total count, which includes the header and footers. The loading footer
         * is added once before the next page is requested.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int itemCount = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage && itemCount == totalItemCount && isFinish) {
                if (mResultView.getFooterViewsCount() == 0) {
                    mResultView.addFooterView(mFooterViewLoading, null, false);
                }
                loadSubscribeList(mKeyWord, mCurrentPage);
            }
        }

    }

}
