/*
 * Loads one page of recommended journals and shows it in a TangramView. No further pages are
 * fetched, so the list is marked as ended right after it is filled. The animator shows child 1
 * with content, child 3 when the response has no rows, and child 2 on a transport failure, an
 * error code other than 1 or a parse error. The count label shows how many rows came back, and
 * reLoad repeats the same single request.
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
import com.drarorel.client.bean.REQ.REQ0000;
import app.net.api.ApiUrls;
import app.magazine.adapter.MagazineAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class JournalHotRecommendFragment extends BaseFragment3 {

    @BindView(R.id.journal_hot_recommend_num)
    TextView mNumView;
    @BindView(R.id.journal_hot_recommend_switch)
    ViewAnimator mSwitcher;
    @BindView(R.id.journal_hot_recommend_content)
    TangramView mRecycleView;

    private void init() {
        initView();
        loadData();
    }

    private void initView() {
        // The adapter starts empty; rows arrive later through setSuccess.
        MagazineAdapter adapter = new MagazineAdapter(new ArrayList<>());
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.divider_block_com, false));
    }

    private void showRecommends(List<JOU0001> result) {
        // A null list, a missing view or zero rows all lead to the empty child 3.
        if (result != null && mRecycleView != null && result.size() > 0) {
            ViewAnimatorUtils.showChild(mSwitcher, 1);
            mRecycleView.setSuccess(result);
            // Only one page is ever requested, so the list is ended at once and no load-more
            // follows.
            mRecycleView.setEnd();
            // The count is the size of this one response, so it cannot exceed the 30 rows
            // requested.
            mNumView.setText(FormatUtils.format("共%s本", result.size()));
        } else {
            ViewAnimatorUtils.showChild(mSwitcher, 3);
        }
    }

    private void loadData() {
        // Always page 1; this is the only caller of loadPage.
        loadPage(1);
    }

    private void loadPage(int page) {
        // The request object carries the page number and a page size of 30, serialized to a JSON
        // string.
        String params = JSON.toJSONString(new REQ0000("CJFD", "RMTJ", page, 30, "SJZW"));
        ApiClient.requestWithJson("V5", ApiUrls.hotRecommendUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.d("返回数据为:" + response);
                try {
                    JSONObject result = JSON.parseObject(response);
                    int errorCode = result.getInteger("errorcode");
                    // Only error code 1 counts as success; any other value shows child 2 even if
                    // rows are present.
                    if (errorCode == 1) {
                        List<JOU0001> data = JSON.parseArray(result.getJSONArray("rows").toJSONString(), JOU0001.class);
                        showRecommends(data);
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                }
            }
        });
    }

    public static JournalHotRecommendFragment newInstance() {
        return new JournalHotRecommendFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_hot_recommend;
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
        // Shows child 0 while the request is pending, then requests page 1 again.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadData();
    }
}
