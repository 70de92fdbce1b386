/*
 * Loads the period years for one pay order and lists every year except the order's own. A
 * ViewAnimator shows child 0 while a request is pending, child 1 for the list and child 2 for the
 * failure view. The response must carry a "record" map of flags and a non-empty "rows" array. Each
 * PPB0600 row takes its flag from the map, rows of the current year are dropped, and the rest
 * follow two header items in a PeriodAdapter. init starts the request before creating the adapter,
 * and the failure view's click repeats only the request.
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
import com.drarorel.client.bean.PPB.PPB0400;
import com.drarorel.client.bean.PPB.PPB0500;
import com.drarorel.client.bean.PPB.PPB0600;
import com.drarorel.client.core.pay.trunk.bean.PayOrderFactory;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.lanvarix.http.client.library.callback.TextCallback;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.MessageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class PeriodYearFragment extends BaseFragment {

    @BindView(R.id.period_year_animator)
    ViewAnimator viewAnimator;
    @BindView(R.id.period_year_monitor)
    MonitorView<PPB0000, PeriodAdapter> monitorView;

    private PeriodAdapter adapter;

    /**
     * relateFilters and listener are inherited fields: relateFilters gives the order id and year,
     * and both go to the adapter.
     */
    public PeriodYearFragment(PayOrderFactory relateFilters, Listener listener) {
        this.relateFilters = relateFilters;
        this.listener = listener;
    }

    private void init() {
        initData();
        initView();
    }

    private void initData() {
        String url = ApiUrls.getPeriodUrl(relateFilters.getId(), AccountPrefs.getLoginUid());
        ApiClient.getPeriodYears(url, new TextCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(viewAnimator, 2);
            }

            @Override
            public void onSuccess(int statCode, Headers headers, String body) {
                try {
                    JSONObject object = JSON.parseObject(body);
                    JSON record = object.getJSONObject("record");
                    JSONArray rows = object.getJSONArray("rows");
                    // Both "record" and a non-empty "rows" are required. Otherwise a message
                    // is shown and the animator switches to the failure child.
                    if (record != null && rows != null && rows.size() > 0) {
                        // record is read as a map from a code-plus-year string to a flag.
                        Map<String, Boolean> boolMap = JSON.parseObject(record.toJSONString(), Map.class);
                        List<PPB0600> models = JSON.parseArray(rows.toJSONString(), PPB0600.class);
                        // Walk backwards so entries of the current year can be removed in place
                        for (int i = models.size() - 1; i >= 0; i--) {
                            String year = relateFilters.getYear();
                            PPB0600 model = models.get(i);
                            // Code and year are joined with no separator, so code "M1" with year
                            // "7" gives "M17". That key's flag becomes the row's right value, and
                            // a missing key gives false.
                            String key = model.getCode() + model.getYear();
                            boolean right = boolMap.containsKey(key) ? boolMap.get(key) : false;
                            model.setRight(right);
                            // The flag is set before this check, so rows of the order's own year
                            // are flagged and then dropped, leaving only the other years.
                            if (year.equals(model.getYear()))
                                models.remove(model);
                        }
                        showList(models);
                    } else {
                        MessageUtils.show(getContext(), "数据为空");
                        ViewAnimatorUtils.showChild(viewAnimator, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(viewAnimator, 2);
                }
            }

        });
    }

    private void initView() {
        // Image loads pause while the list moves and resume once it reaches SCROLL_STATE_IDLE.
        monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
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

    private void showList(List<PPB0600> lists) {
        List<PPB0000> models = new ArrayList<>();
        // PPB0400 then PPB0500 always precede the rows, so 4 remaining rows give 6 adapter items.
        models.add(new PPB0400());
        models.add(new PPB0500());
        models.addAll(lists);
        adapter.setItems(models);
        // The adapter is attached only once data arrives, and a retry attaches it again with the
        // new items.
        monitorView.setCompatAdapter(adapter);
        ViewAnimatorUtils.showChild(viewAnimator, 1);
    }

    public static PeriodYearFragment newInstance(PayOrderFactory relateFilters, Listener listener) {
        return new PeriodYearFragment(relateFilters, listener);
    }

    @OnClick(R.id.period_year_failure)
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
        return R.layout.fragment_period_year;
    }

}
