/*
 * Shows a paged list of corpus entries fetched with a JSON-body request to the channel list. init
 * sets up the adapter and then loads the first page while mSwitcher shows its state. Later pages
 * come from onLoadMore or from the adapter's retry action through loadNextPage. A response counts
 * only when its errorcode is 1 and its rows array is non-empty; only then is page raised and the
 * rows appended. The two requests share page and shownCount, so a failed or empty request asks
 * again for the same page.
 */
package com.drarorel.client.core.choose.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.collection.COR00010;
import com.drarorel.client.core.corpus.subs.adapter.CorpListAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.adapter.TangramAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class CorpChooseFragment extends BaseFragment2 implements LoadMoreListener {

    @BindView(R.id.corp_choose_count)
    TextView mCountView;

    @BindView(R.id.corp_choose_holder)
    TangramView mTangramView;

    @BindView(R.id.corp_choose_switcher)
    ViewAnimator mSwitcher;

    /**
     * Sent as "Page" and "Rows" in the JSON body. page starts at 1 and is raised in the success
     * branch just before appendCorps, so after two full pages it is 3.
     */
    private int pageSize = 30, page = 1;

    /**
     * Total rows appended, shown in mCountView. For example, pages of 30 and then 12 rows give a
     * count of 42.
     */
    private int shownCount = 0;

    public CorpChooseFragment() {
    }

    public static CorpChooseFragment newInstance() {
        return new CorpChooseFragment();
    }

    /**
     * Starts the adapter on an empty list and makes this fragment the load-more listener. It adds
     * a divider drawn from divider_block_com and routes the adapter's retry action to
     * onLoadMoreRetry.
     */
    private void initAdapter() {
        TangramAdapter adapter = new CorpListAdapter(new ArrayList<>());
        mTangramView.setCompatAdapter(adapter);
        mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTangramView.setLoadMoreListener(this);
        mTangramView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.divider_block_com, false));
        adapter.setRetryListener(() -> onLoadMoreRetry());
    }

    /**
     * Appends a page and marks loading finished; page is not changed here, because callers raise
     * it first. The null check skips both the list and the count label once the views are unbound.
     */
    private void appendCorps(List<COR00010> corps) {
        if (mTangramView != null) {
            mTangramView.setSuccess(corps);
            mTangramView.setLoadComplete();
            shownCount += corps.size();
            mCountView.setText(StringUtils.format("共%d本", shownCount));
        }
    }

    private void showLoadFailure() {
        if (mTangramView != null)
            mTangramView.setLoadFailure();
    }

    /**
     * Used when a later page comes back empty. It ends the load without a failure state and leaves
     * page as it is.
     */
    private void showNoMore() {
        if (mTangramView != null)
            mTangramView.setLoadComplete();
    }

    /**
     * Puts the footer back into its loading state and asks again for the same page, because page
     * was not raised by the failed attempt.
     */
    private void onLoadMoreRetry() {
        mTangramView.setLoading();
        loadNextPage();
    }

    /**
     * 首次请求数据
     */
    private void loadFirstPage() {
        // The body keys are capitalised, and "app", "Type" and "Channel" are fixed values. The
        // LinkedHashMap keeps the keys in insertion order in the serialised JSON.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("app", "SJZW");
        map.put("Type", "ZHIK");
        map.put("Channel", "RMTJ");
        map.put("Page", String.valueOf(page));
        map.put("Rows", String.valueOf(pageSize));
        String params = JSON.toJSONString(map);
        ApiClient.sendJson("V5", ApiUrls.channelListUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception error) {
                Logger.d("rex" + " onFailure " + error);
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d("rex" + " onSuccess " + body);
                    JSONObject object = JSON.parseObject(body);
                    // getIntValue yields 0 when errorcode is absent, so a body without it takes
                    // the else branch and shows child 2.
                    if (object.getIntValue("errorcode") == 1) {
                        // rows is read as a string and parsed into COR00010. A missing or empty
                        // array also shows child 2, the same child as a failure, so the first page
                        // has no separate empty state.
                        List<COR00010> list = JSON.parseArray(object.getString("rows"), COR00010.class);
                        if (list != null && list.size() > 0) {
                            page++;
                            appendCorps(list);
                            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
                        } else ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                    } else ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }

    /**
     * 请求下一页数据
     */
    private void loadNextPage() {
        // Sends the same request as loadFirstPage for the current page but only updates the list
        // footer. An empty rows array ends loading through showNoMore. An errorcode other than 1,
        // a network failure or a parse error sets the footer to its failure state.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("app", "SJZW");
        map.put("Type", "ZHIK");
        map.put("Channel", "RMTJ");
        map.put("Page", String.valueOf(page));
        map.put("Rows", String.valueOf(pageSize));
        String params = JSON.toJSONString(map);
        ApiClient.sendJson("V5", ApiUrls.channelListUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception error) {
                Logger.d("rex" + " onFailure " + error);
                showLoadFailure();
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d("rex" + " onSuccess " + body);
                    JSONObject object = JSON.parseObject(body);
                    if (object.getIntValue("errorcode") == 1) {
                        List<COR00010> list = JSON.parseArray(object.getString("rows"), COR00010.class);
                        if (list != null && list.size() > 0) {
                            page++;
                            appendCorps(list);
                        } else showNoMore();
                    } else showLoadFailure();
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadFailure();
                }
            }
        });
    }

    @Override
    public void init() {
        initAdapter();
        loadFirstPage();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corp_choose;
    }

    @OnClick({R.id.corp_choose_more, R.id.corp_choose_failure})
    public void onClick(View view) {
        // The more button opens the corpus screen with the argument "0". The failure view returns
        // mSwitcher to child 0 and repeats loadFirstPage at the current page.
        switch (view.getId()) {
            case R.id.corp_choose_more:
                ActivityNavigator.startCorpus(getContext(), "0");
                break;
            case R.id.corp_choose_failure:
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
                loadFirstPage();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Called by TangramView when the list asks for more rows; each call sends a new request
        // for the current page.
        loadNextPage();
    }
}
