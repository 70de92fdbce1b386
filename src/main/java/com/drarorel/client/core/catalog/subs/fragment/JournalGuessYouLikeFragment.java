/*
 * Lists recommended magazines for the current account in a paged, load-more list, with a
 * total-count header. loadPage sends the open id, a page number and a fixed row count of 30, and
 * passes parsed rows to appendItems, the only place the page counter advances. On the first page
 * the outcome drives the ViewAnimator: child 1 for content, 2 for error, 3 for empty. Later pages
 * report loading, failure or end on the list itself.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.JOU.JOU0001;
import app.net.api.ApiUrls;
import app.magazine.adapter.MagazineAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.adapter.TangramAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class JournalGuessYouLikeFragment extends BaseFragment3 implements LoadMoreListener {

    @BindView(R.id.journal_guess_like_more_num)
    TextView mNumView;
    @BindView(R.id.journal_guess_you_like_switch)
    ViewAnimator mSwitcher;
    @BindView(R.id.journal_guess_you_like_content)
    TangramView mRecycleView;

    /**
     * Next page to request. Example: the first response returns 30 rows, so page becomes 2 and the
     * next load-more asks for page 2. An empty or failed response leaves it unchanged.
     */
    private int page = 1;
    private ArrayList<JOU0001> items = new ArrayList<>();

    private void init() {
        initView();
        loadFirstPage();
    }

    private void initView() {
        TangramAdapter adapter = new MagazineAdapter(items);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.divider_block_com, false));
        mRecycleView.setLoadMoreListener(this);
        // The adapter's retry goes through loadMore, which shows the loading state before
        // requesting again.
        adapter.setRetryListener(this::loadMore);
    }

    /**
     * Three cases: non-empty rows are appended and the page advances; an empty first page shows
     * child 3; an empty later page marks the list as ended.
     */
    private void appendItems(List<JOU0001> result) {
        if (result != null && mRecycleView != null && result.size() > 0) {
            ViewAnimatorUtils.showChild(mSwitcher, 1);
            mRecycleView.setSuccess(result);
            page++;
        } else if (page == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 3);
        } else {
            if (mRecycleView != null) mRecycleView.setEnd();
        }
    }

    private void loadMore() {
       mRecycleView.setLoading();
       loadPage(page);
    }

    private void loadFirstPage() {
        loadPage(page);
    }

    /**
     * The parameter shadows the field. The failure callback reads the field so it can tell a
     * first-page failure (whole-screen error) from a later one (inline failure on the list).
     */
    private void loadPage(int page) {
        JSONObject obj = new JSONObject();
        obj.put("OpenId", AccountPrefs.getOpenId());
        obj.put("Page", String.valueOf(page));
        obj.put("Rows", String.valueOf(30));
        ApiClient.requestWithJson("V5", ApiUrls.guessYouLikeUrl(), obj.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                if (JournalGuessYouLikeFragment.this.page == 1) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                } else {
                    if (mRecycleView != null) mRecycleView.setFailure();
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.d("返回数据为:" + response);
                try {
                    JSONObject result = JSON.parseObject(response);
                    // total is read before errorcode. If it is absent, getInteger returns null and
                    // unboxing throws, which the catch below sends to onFailure.
                    int total = result.getInteger("total");
                    if (result.getInteger("errorcode") == 1 && isAdded()) {
                        mNumView.setText(FormatUtils.format("共%s本", total));
                        List<JOU0001> data = JSON.parseArray(result.getJSONArray("rows").toJSONString(), JOU0001.class);
                        appendItems(data);
                    } else {
                        // A non-success code or a detached fragment uses the same failure handling
                        // as a network error.
                        onFailure(null);
                    }
                } catch (Exception e) {
                    onFailure(e);
                }
            }
        });
    }

    public static JournalGuessYouLikeFragment newInstance() {
        return new JournalGuessYouLikeFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_guess_you_like;
    }

    @OnClick
    public void enterMore() {
        ActivityNavigator.startJournalChannel(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick
    public void reLoad() {
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        // Requests the current page, still 1 if no rows have been appended, since the counter
        // advances only on success.
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // Called by the list itself, which manages its own loading indicator, unlike the retry
        // path through loadMore.
        loadPage(page);
    }
}
