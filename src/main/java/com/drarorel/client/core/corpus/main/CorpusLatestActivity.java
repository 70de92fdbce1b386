/*
 * Shows a paged list of corpora fetched from the latest-corpus endpoint, with a count label and a
 * ViewAnimator that switches between its children. init first configures the TangramView, then
 * requests page one through loadData, which moves the switcher to child 1 once rows arrive or to
 * child 2 when the response is empty or fails. Later pages come from loadMore, which the list's
 * load-more callback or the adapter's retry starts, and it reports only through the list's end and
 * failure states. Both requests share pageIndex and pageSize.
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
import com.drarorel.client.core.corpus.bean.CorpusLatestBean;
import com.drarorel.client.core.corpus.subs.adapter.CorpusLatestAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.handler.TextResponseHandler;
import com.lanvarix.tangram.library.adapter.TangramAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 *
 * 最新文集
 *
 */

public class CorpusLatestActivity extends BaseActivity implements LoadMoreListener {

    @BindView(R.id.corpus_latest_count)
    TextView mCountText;

    @BindView(R.id.corpus_latest_recycler)
    TangramView mRecyclerView;

    @BindView(R.id.corpus_latest_switcher)
    ViewAnimator mSwitcher;

    /**
     * Sent as "Rows" on every request, so each page asks for 30 entries.
     */
    private int pageSize = 30;

    /**
     * One-based page sent as "Page". It only advances after a non-empty page is bound, so an empty
     * or failed response leaves it unchanged and the next request asks for the same page again.
     */
    private int pageIndex = 1;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_latest;
    }

    @OnClick
    public void more() {
        // "0" is passed through to ActivityNavigator unchanged.
        ActivityNavigator.startCorpus(this, "0");
    }

    @Override
    public void init() {
        bindView();
        loadData();
    }

    @OnClick
    public void onBack() {
        onBackPressed();
    }

    @OnClick
    public void reload() {
        // Puts the switcher back on child 0 while the request runs. pageIndex is not reset, so
        // this asks for the page that last failed rather than page one.
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        this.loadData();
    }

    /**
     * Passes the page to setSuccess and ends the loading state. The label uses data.size(), the
     * size of this page only, so a full page shows 共30本. The null check skips binding if the view
     * is no longer bound.
     */
    private void bindView(List<CorpusLatestBean> data) {
        if (this.mRecyclerView != null) {
            mRecyclerView.setSuccess(data);
            mRecyclerView.setLoadComplete();
            mCountText.setText(StringUtils.format("共%d本", data.size()));
        }
    }

    private void bindView() {
        // The adapter starts empty, and rows reach the list only through setSuccess.
        TangramAdapter adapter = new CorpusLatestAdapter(new ArrayList<CorpusLatestBean>());
        mRecyclerView.setCompatAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.divider_block_com, false));
        // Retry puts the list back into loading and asks again for the current pageIndex.
        adapter.setOnRetryListener(() -> {
            mRecyclerView.setLoading();
            loadMore();
        });
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    private void showNoMoreData() {
        if (mRecyclerView != null) mRecyclerView.setEnd();
    }

    private void showLoadMoreError() {
        if (mRecyclerView != null) mRecyclerView.setLoadFailure();
    }

    private void loadData() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Type", "ZHIK");
        params.put("Channel", "ZXWJ");
        params.put("Page", String.valueOf(pageIndex));
        params.put("Rows", String.valueOf(pageSize));
        // The first load reports every outcome through mSwitcher rather than the list footer.
        ApiClient.request("V5", ApiUrls.getLatestCorpusUrl(), params, new TextResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d("kai onSuccess " + responseString);
                    JSONObject json = JSON.parseObject(responseString);
                    // An errorcode of exactly 1 counts as success. Any other code, a missing or
                    // empty "rows" list, or a parse exception all show child 2, the same as a
                    // network failure.
                    if (json.getIntValue("errorcode") == 1) {
                        List<CorpusLatestBean> rows = JSON.parseArray(json.getString("rows"), CorpusLatestBean.class);
                        if (rows != null && rows.size() > 0) {
                            // Incrementing before binding means the next loadMore requests the
                            // following page. After pages 1 and 2 succeed, the next request sends
                            // Page=3.
                            pageIndex++;
                            bindView(rows);
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
                        } else {
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                        }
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
                Logger.d("kai onFailure " + e);
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }
        });
    }

    /**
     * Builds the same request as loadData, but results go to the list footer and leave mSwitcher
     * untouched. An empty page calls setEnd, while a non-1 errorcode, a parse exception or a
     * network failure calls setLoadFailure.
     */
    private void loadMore() {
        Map<String, String> pramas = new LinkedHashMap<>();
        pramas.put("Type", "ZHIK");
        pramas.put("Channel", "ZXWJ");
        pramas.put("Page", String.valueOf(pageIndex));
        pramas.put("Rows", String.valueOf(pageSize));
        ApiClient.request("V5", ApiUrls.getLatestCorpusUrl(), pramas, new TextResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d("kai onSuccess " + responseString);
                    JSONObject json = JSON.parseObject(responseString);
                    if (json.getIntValue("errorcode") == 1) {
                        List<CorpusLatestBean> rows = JSON.parseArray(json.getString("rows"), CorpusLatestBean.class);
                        if (rows != null && rows.size() > 0) {
                            pageIndex++;
                            bindView(rows);
                        } else {
                            // An empty page is treated as the end of the list, so no further pages
                            // are requested.
                            showNoMoreData();
                        }
                    } else {
                        showLoadMoreError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadMoreError();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.d("kai onFailure " + e);
                showLoadMoreError();
            }
        });
    }

}
