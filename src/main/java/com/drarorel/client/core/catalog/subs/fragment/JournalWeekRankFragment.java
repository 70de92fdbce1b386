/*
 * Shows a ranked list of items for one journal code inside a view switcher, fetching the list over
 * the network once per fragment. The code comes from arguments set by newInstance, and init reads
 * it and prepares the list view. Either onActivityCreated or lazyLoad then starts the request,
 * when the fragment is visible and nothing has loaded yet. The callback parses rows into rankList
 * and hands them to showRankList, which shows child 1 for the list or child 2 for empty or error.
 * The loaded flag, shared by the callback and both triggers, stops repeat requests after a
 * success.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.HRU.HRU0000;
import com.drarorel.client.bean.HRU.HRU0200;
import com.drarorel.client.bean.REQ.REQ0000;
import app.net.api.ApiUrls;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import holders.ViewHolderFactory;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.TextFormatter;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class JournalWeekRankFragment extends BaseFragment2 {

    @BindView(R.id.journal_week_rank_num)
    TextView mNumView;
    @BindView(R.id.journal_week_rank_content)
    TangramView mRecycleView;
    @BindView(R.id.journal_week_rank_switch)
    ViewAnimator mSwitcher;
    /**
     * Collects every parsed row. It is created in initView, so init must run before a response can
     * arrive.
     */
    private List<HRU0000> rankList;
    private ViewHolderFactory adapter;

    /**
     * Journal code read from the "TAG" argument. It stays null when no arguments were set and is
     * sent as-is in the request.
     */
    private String journalCode;

    /**
     * True only after a response parsed with errorcode 1. Every error path resets it, so the next
     * visible trigger retries.
     */
    private boolean loaded = false;

    private void initView() {
        rankList = new ArrayList<>();
        adapter = new ViewHolderFactory();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.divider_block_com, false));
    }

    /**
     * A null or empty list, or an unbound recycler view, shows child 2. Otherwise the count is
     * formatted into the label (12 items put 12 into it), the adapter is attached and refreshed,
     * and child 1 is shown.
     */
    private void showRankList(List<HRU0000> items) {
        if (items == null || mRecycleView == null || items.size() <= 0) {
            ViewAnimatorUtils.setChild(mSwitcher, 2);
        } else {
            mNumView.setText(TextFormatter.format("共%s本", items.size()));
            adapter.setData(items);
            mRecycleView.setCompatAdapter(adapter);
            mRecycleView.refresh();
            ViewAnimatorUtils.setChild(mSwitcher, 1);
        }
    }

    private void requestRankData() {
        // The request body is this parameter object serialized to JSON by fastjson, with its fixed
        // arguments sent unchanged.
        REQ0000 parameter = new REQ0000("CJFD", journalCode, 1, 30, "SJZW");
        String params = JSON.toJSONString(parameter);
        ApiClient.post("V5", ApiUrls.getRankUrl(), params, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String body) {
                Logger.d("返回数据为:" + body);
                try {
                    // Set before parsing so that only the failure branches below need to clear it
                    // again.
                    loaded = true;
                    JSONObject response = JSON.parseObject(body);
                    // getInteger returns a boxed value, so a missing errorcode throws on
                    // comparison and lands in the catch, which shows the failure child.
                    if (1 == response.getInteger("errorcode")) {
                        List<HRU0200> items = JSON.parseArray(response.getJSONArray("rows").toJSONString(), HRU0200.class);
                        rankList.addAll(items);
                        showRankList(rankList);
                    } else {
                        loaded = false;
                        ViewAnimatorUtils.setChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    loaded = false;
                    ViewAnimatorUtils.setChild(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                loaded = false;
                ViewAnimatorUtils.setChild(mSwitcher, 2);
            }

        });
    }

    public static JournalWeekRankFragment newInstance(String code) {
        JournalWeekRankFragment fragment = new JournalWeekRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            journalCode = getArguments().getString("TAG");
        }
    }

    @OnClick
    public void enterMore() {
        ActivityNavigator.startJournalChannel(getContext());
    }

    @Override
    public void init() {
        readArguments();
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is already visible when its activity is created, before any
        // lazyLoad call.
        if (getUserVisibleHint() && !loaded) {
            requestRankData();
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (isVisibleToUser() && !loaded) {
            requestRankData();
        }
    }

    @OnClick
    public void reLoad() {
        // Child 0 stays up until the callback switches to child 1 or 2.
        ViewAnimatorUtils.setChild(mSwitcher, 0);
        requestRankData();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_week_rank;
    }

}
