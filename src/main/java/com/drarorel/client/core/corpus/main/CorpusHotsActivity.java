/*
 * Shows a paged list of hot corpus entries fetched from the server. init sets up the list and
 * requests the first page, whose outcome flips the switcher between content and failure. Later
 * pages arrive through the list's load-more callback and are appended without touching the
 * switcher. Both request paths share the page counter, which advances only after a non-empty
 * successful response, so retries re-request the same page.
 */
package com.drarorel.client.core.corpus.main;

import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.net.api.ApiUrls;
import com.drarorel.client.core.corpus.bean.CorpusHotBean;
import com.drarorel.client.core.corpus.subs.adapter.CorpusHotAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewSwitcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class CorpusHotsActivity extends BaseActivity implements LoadMoreListener {

    @BindView(R.id.corpus_hots_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.corpus_hots_recycler)
    TangramView mRecyclerView;
    @BindView(R.id.corpus_hots_count)
    TextView mCountText;

    /**
     * Next page number to request. It starts at 1 and increments only on a non-empty success, so a
     * failed or retried call asks for the same page again.
     */
    private int page = 1;
    /**
     * Used both as the requested page size and as the end threshold: any batch shorter than this
     * marks the list as finished.
     */
    private int rows = 30;

    @Override
    public void init() {
        bindView();
        loadData();
    }

    private void bindView() {
        CorpusHotAdapter adapter = new CorpusHotAdapter(new ArrayList<>());
        mRecyclerView.setCompatAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.divider_block_com, false));
        // Retrying a failed page load
        adapter.setOnRetryListener(() -> {
            // Puts the list back into its loading state, then re-requests the page that failed.
            // page is unchanged after a failure, so the same page is fetched.
            mRecyclerView.setLoading();
            loadNextPage();
        });
    }

    // First page: outcome is shown on the switcher (1 content, 2 failure)
    private void loadData() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Type", "ZHIK");
        params.put("Channel", "RMTJ");
        params.put("Page", String.valueOf(page));
        params.put("Rows", String.valueOf(rows));
        ApiClient.request("V5", ApiUrls.hotCorpusUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("kai onFailure " + e);
                ViewSwitcher.set(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d("kai onSuccess " + body);
                    JSONObject object = JSON.parseObject(body);
                    // Only errorcode 1 counts as success. A missing field is read as 0 by
                    // getIntValue and falls to the failure branch.
                    if (object.getIntValue("errorcode") == 1) {
                        List<CorpusHotBean> hots = JSON.parseArray(object.getString("rows"), CorpusHotBean.class);
                        // On the first page an empty result is shown as failure, since there is
                        // nothing to display. Unlike the load-more path, it does not mark the list
                        // as ended.
                        if (hots != null && hots.size() > 0) {
                            page++;
                            bindView(hots);
                            ViewSwitcher.set(mSwitcher, 1);
                        } else {
                            ViewSwitcher.set(mSwitcher, 2);
                        }
                    } else {
                        ViewSwitcher.set(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    // Any parse error, such as a body that is not a JSON object, lands here and
                    // shows the failure view instead of crashing the callback.
                    e.printStackTrace();
                    ViewSwitcher.set(mSwitcher, 2);
                }
            }
        });
    }

    private void bindView(List<CorpusHotBean> list) {
        // Skips all updates when the bound view is null.
        if (mRecyclerView != null) {
            mRecyclerView.setSuccess(list);
            // Example: a batch of 12 with rows 30 calls setEnd, so no further load-more requests
            // follow. A batch of exactly 30 leaves loading open.
            if (list.size() < rows) {
                mRecyclerView.setEnd();
            }
            // Shows the size of the batch just bound, not a running total across pages.
            mCountText.setText(StringUtils.format("共%d本", list.size()));
        }
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    private void loadNextPage() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Type", "ZHIK");
        params.put("Channel", "RMTJ");
        params.put("Page", String.valueOf(page));
        params.put("Rows", String.valueOf(rows));
        ApiClient.request("V5", ApiUrls.hotCorpusUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("kai onFailure " + e);
                showLoadMoreError();
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d("kai onSuccess " + body);
                    JSONObject object = JSON.parseObject(body);
                    if (object.getIntValue("errorcode") == 1) {
                        // Identical request parameters to the first-page call; only the handling
                        // of the result differs.
                        List<CorpusHotBean> hots = JSON.parseArray(object.getString("rows"), CorpusHotBean.class);
                        if (hots != null && hots.size() > 0) {
                            page++;
                            bindView(hots);
                        } else {
                            // On later pages an empty result means the data is exhausted, so the
                            // list is ended rather than shown as an error.
                            showNoMoreData();
                        }
                    } else {
                        // A non-success errorcode shows the list's inline failure state, which
                        // offers the adapter's retry action.
                        showLoadMoreError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadMoreError();
                }
            }
        });
    }

    private void showLoadMoreError() {
        if (mRecyclerView != null)
            mRecyclerView.setFailure();
    }

    private void showNoMoreData() {
        if (mRecyclerView != null)
            mRecyclerView.setEnd();
    }

    @OnClick(R.id.corpus_hots_back)
    public void onBack() {
        onBackPressed();
    }

    @OnClick({R.id.corpus_hots_failure})
    public void reload() {
        // Resets the switcher to index 0 before requesting again. The first-page failure never
        // incremented page, so page 1 is requested.
        ViewSwitcher.set(mSwitcher, 0);
        loadData();
    }

    @OnClick({R.id.corpus_hots_more})
    public void more() {
        ActivityNavigator.startCorpus(this, "0");
    }

    @Override
    protected int getRootViewID() {
        // Layout that must contain every view id bound or clicked above.
        return R.layout.activity_corpus_hots;
    }
}
