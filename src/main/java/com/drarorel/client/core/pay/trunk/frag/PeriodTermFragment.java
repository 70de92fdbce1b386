/*
 * Loads the period terms for one pay order and lists them, with a ViewAnimator showing child 0
 * while a request is pending, child 1 for the list and child 2 for the failure view. When the view
 * is created, init starts the request and then sets up the list. A successful response becomes
 * PPB0300 rows behind a PPB0100 item in a PeriodAdapter. Tapping the failure view shows child 0
 * again and repeats the request.
 */
package com.drarorel.client.core.pay.trunk.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.module.pay.period.adapter.PeriodAdapter;
import com.drarorel.client.bean.PPB.PPB0000;
import com.drarorel.client.bean.PPB.PPB0100;
import com.drarorel.client.bean.PPB.PPB0300;
import com.drarorel.client.core.pay.trunk.bean.PayOrderFactory;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.lanvarix.http.client.library.callback.TextCallback;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class PeriodTermFragment extends BaseFragment {

    @BindView(R.id.period_term_animator)
    ViewAnimator viewAnimator;
    @BindView(R.id.period_term_monitor)
    MonitorView<PPB0000, PeriodAdapter> monitorView;

    private PeriodAdapter adapter;

    /**
     * relateFilters and listener are inherited fields: relateFilters supplies the order id for the
     * URL, and both go to the adapter in initView.
     */
    public PeriodTermFragment(PayOrderFactory relateFilters, Listener listener) {
        this.relateFilters = relateFilters;
        this.listener = listener;
    }

    private void init() {
        // initData starts first, so showList relies on initView having created the adapter before
        // the response is handled.
        initData();
        initView();
    }

    private void initData() {
        // The URL joins the order id with the logged-in user's id.
        String url = ApiUrls.getPeriodUrl(relateFilters.getId(), AccountPrefs.getLoginUid());
        ApiClient.getPeriodTerms(url, new TextCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(viewAnimator, 2);
            }

            @Override
            public void onSuccess(int statCode, Headers headers, String body) {
                try {
                    JSONObject object = JSON.parseObject(body);
                    JSONArray rows = object.getJSONArray("rows");
                    // If rows is missing or empty, the failure view is shown so the user can retry.
                    if (rows != null && rows.size() > 0) {
                        // Rows are re-serialized and parsed as a typed list, and any parse error
                        // lands in the catch below.
                        List<PPB0300> models = JSON.parseArray(rows.toJSONString(), PPB0300.class);
                        showList(models);
                    } else {
                        ViewAnimatorUtils.showChild(viewAnimator, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(viewAnimator, 2);
                }
            }

        });
    }

    private void initView() {
        monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Image loads pause while the list moves and resume once it reaches SCROLL_STATE_IDLE.
        monitorView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests();
                } else {
                    Glide.with(getContext()).pauseRequests();
                }
            }
        });
        adapter = new PeriodAdapter(relateFilters, listener);
    }

    private void showList(List<PPB0300> lists) {
        List<PPB0000> models = new ArrayList<>();
        // A PPB0100 item always comes first, so 3 rows give 4 adapter items.
        models.add(new PPB0100());
        models.addAll(lists);
        adapter.setItems(models);
        // The adapter is attached only once data arrives, and a retry attaches it again with the
        // new items.
        monitorView.setCompatAdapter(adapter);
        ViewAnimatorUtils.showChild(viewAnimator, 1);
    }

    public static PeriodTermFragment newInstance(PayOrderFactory relateFilters, Listener listener) {
        return new PeriodTermFragment(relateFilters, listener);
    }

    @OnClick(R.id.period_term_failure)
    public void OnClick(){
        // initView is not rerun, so the adapter and scroll listener from the first init are
        // reused.
        ViewAnimatorUtils.showChild(viewAnimator, 0);
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the bound views, so it runs once the view exists.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_period_term;
    }

}
