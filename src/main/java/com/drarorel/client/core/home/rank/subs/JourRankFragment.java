/*
 * Fetches page 1 of a ranking list of Type CJFD and shows it in a TangramView with an item count,
 * switching a ViewAnimator between child 0 while a retry runs, the list at child 1 and the error
 * view at child 2. A request is sent from onActivityCreated or lazyLoad only while the fragment is
 * visible and loaded is false, and again when the failure view is tapped. A successful response is
 * parsed into HRU0200 rows, appended to items and drawn through one ViewHolderFactory. A failure,
 * a non-1 errorcode or a parse exception resets loaded and shows child 2.
 */
package com.drarorel.client.core.home.rank.subs;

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
import com.drarorel.client.app.base.fragment.BaseFragment2;
import holders.ViewHolderFactory;
import com.drarorel.client.bean.HRU.HRU0000;
import com.drarorel.client.bean.HRU.HRU0200;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.lanvarix.divider.library.ItemDivider;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class JourRankFragment extends BaseFragment2 {

    @BindView(R.id.jour_rank_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.jour_rank_count)
    TextView mCountView;
    @BindView(R.id.jour_rank_holder)
    TangramView mTangramView;

    /**
     * Collects rows across successful loads. The list is only ever appended to, and it is what the
     * count and the list display.
     */
    private List<HRU0000> items;
    private ViewHolderFactory adapter;

    /**
     * Only a response callback sets this flag. It is true after errorcode 1, so later visibility
     * events send no request, and false after any failure.
     */
    private boolean loaded = false;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_jour_fragment;
    }

    private void initData() {
        items = new ArrayList<>();
        adapter = new ViewHolderFactory();
    }

    private void initView() {
        mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTangramView.addItemDecoration(new ItemDivider(getContext(), R.drawable.divider_block_com, false));
    }

    /**
     * The count comes from data.size(), not from total; for example, 30 accumulated rows show
     * 共30本. The null checks skip drawing once unbind has cleared the views.
     */
    private void showRanks(int total, List<HRU0000> data) {
        if (mCountView != null && mTangramView != null) {
            mCountView.setText(StringUtils.format("共%d本", data.size()));
            adapter.setData(data);
            mTangramView.setCompatAdapter(adapter);
            mTangramView.refresh();
        }
    }

    private void loadData() {
        // Insertion order is kept, so the JSON body is
        // {"app":"SJZW","Type":"CJFD","Channel":"RQBD","Page":"1","Rows":"30"}.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("app", "SJZW");
        params.put("Type", "CJFD");
        params.put("Channel", "RQBD");
        params.put("Page", "1");
        params.put("Rows", "30");

        String json = JSON.toJSONString(params);
        ApiClient.postJson("V5", ApiUrls.getRankListUrl(), json, new ResponseCallback() {

            @Override
            public void onFailure(Exception e) {
                com.orhanobut.logger.Logger.d(e.toString());
                loaded = false;
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int status, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d(response);
                    JSONObject object = JSON.parseObject(response);
                    int total = object.getIntValue("total");
                    // getIntValue gives 0 for a missing key, so a body without errorcode is
                    // handled as an error.
                    int errorcode = object.getIntValue("errorcode");
                    if (errorcode == 1) {
                        // A missing rows array makes toString run on null and throw, which the
                        // catch turns into the error view.
                        String array = object.getJSONArray("rows").toString();
                        List<HRU0200> data = JSON.parseArray(array, HRU0200.class);
                        loaded = true;
                        items.addAll(data);
                        showRanks(total, items);
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
                    } else {
                        loaded = false;
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.d(e.toString());
                    loaded = false;
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }


    public static JourRankFragment newInstance() {
        return new JourRankFragment();
    }

    @Override
    public void init() {
        // initView relies on the bound mTangramView. initData then creates items and adapter
        // before any response can arrive.
        initView();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Handles a fragment that is already visible when created, while lazyLoad handles later
        // visibility changes. Both requests are skipped once loaded is true.
        if (getUserVisibleHint()) {
            if (!loaded) {
                loadData();
            }
        }
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jour_rank_more:
                // Opens the journal weekly ranking screen.
                ActivityNavigator.startJournalWeekRank(getContext());
                break;
            case R.id.jour_rank_failure:
                // A retry shows child 0 before sending the same request again.
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
                loadData();
                break;
        }
    }

    @Override
    public void lazyLoad() {
        if (isVisibleToUser()) {
            if (!loaded) {
                loadData();
            }
        }
    }
}
