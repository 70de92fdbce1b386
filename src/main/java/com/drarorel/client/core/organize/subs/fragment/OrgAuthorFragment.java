/*
 * Shows an organisation's author statistics: a bar chart on top, then a paged author list below
 * it. Once the view exists, the fragment requests the chart data. Only a usable chart response
 * adds the chart item and starts the first author-page request. Later pages are requested through
 * the load-more and retry callbacks. The adapter and the view share dataList. A ViewAnimator
 * switches between child 0 (shown on reload), child 1 (shown after any author-page result) and
 * child 2 (shown when the chart step fails or yields nothing usable).
 */
package com.drarorel.client.core.organize.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.module.organize.subs.adapter.ChartListAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.module.chart.para.helper.ActionNames;
import com.drarorel.client.bean.OFA.OFA0000;
import com.drarorel.client.bean.OFA.OFA0300;
import com.drarorel.client.bean.OFA.OFA0400;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.bean.BarChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.drarorel.client.model.OrgBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.YearUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrgAuthorFragment extends BaseFragment3 implements LoadMoreListener {

    /**
     * Child index 2 is shown on every chart failure path, 1 after every author-page outcome, and 0
     * when reload is clicked.
     */
    @BindView(R.id.org_fragment_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.org_fragment_content)
    TangramView mRecycleView;

    /**
     * Read from the "data" argument in onCreate; both requests take its org code and subject code.
     */
    private OrgBean orgBean;
    private ChartListAdapter adapter;
    private int pageSize = 10;
    /**
     * One-based page number sent with each author request; it only advances after a non-empty page
     * has been appended.
     */
    private int page = 1;

    /**
     * A single instance whose action names, years and keywords are overwritten on each chart
     * request before it is serialised.
     */
    private VisualParam visualParam = new VisualParam();

    /**
     * Passed to the adapter by reference, so the chart item appended in appendChart becomes the
     * list's first entry.
     */
    private ArrayList<OFA0000> dataList = new ArrayList<>();

    /**
     * The OrgBean is stored as a Serializable under "data", and onCreate reads it back under that
     * same key.
     */
    public static Fragment newInstance(OrgBean data) {
        Fragment fragment = new OrgAuthorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The view must be set up first, because the chart callback writes into the adapter that
     * initView creates.
     */
    private void init() {
        initView();
        requestChartData();
    }

    private void initView() {
        // Clearing the list and resetting page to 1 makes a re-run start from an empty first page.
        dataList.clear();
        page = 1;
        adapter = new ChartListAdapter(dataList);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setLoadMoreListener(this);
        // The adapter's retry action re-requests the same page, since page was not advanced on
        // failure.
        adapter.setRetryListener(this::retryLoadMore);
    }

    /**
     * Author pages are requested only from here, so the author list never starts loading unless
     * the chart parsed successfully.
     */
    private void appendChart(ArrayList<BarChartBean> data) {
        if (null != adapter) {
            adapter.setBarChartData(data);
            dataList.add(new OFA0300());
            requestAuthorPage();
        }
    }

    private void markNoMoreData() {
        if (null != mRecycleView) mRecycleView.showNoMore();
    }

    private void markLoadFailed() {
        if (null != mRecycleView) mRecycleView.showLoadFailure();
    }

    private void retryLoadMore() {
        mRecycleView.showLoading();
        requestAuthorPage();
    }

    /**
     * For example, with pageSize 10, a 7-row page is appended, page goes from 1 to 2, and the
     * no-more footer is shown; a full 10-row page leaves loading open.
     */
    private void appendItems(List<OFA0400> data) {
        if (null != mRecycleView) {
            mRecycleView.setSuccess(data);
            page++;
            if (null != data && data.size() < pageSize) mRecycleView.showNoMore();
        }
    }

    private void requestChartData() {
        visualParam.setActionNames(ActionNames.getAuthorActions());
        // The chart covers every year from 1995 through the current year.
        visualParam.setYears(ActionNames.getYears(1995, YearUtils.currentYear()));
        visualParam.setKeyWords(ActionNames.getKeyWords(new VisualWord(orgBean.getOrgCode(), "\u673a\u6784\u4ee3\u7801"), new VisualWord(orgBean.getSubCode(), "\u4e13\u9898\u4ee3\u7801")));
        String params = JSON.toJSONString(visualParam);
        ApiClient.requestJson("V5", ApiUrls.getVisualUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.switchTo(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String responseString) {
                // Drops the response if the fragment has been detached, because parsing may touch
                // the switcher and adapter.
                if (!isAdded()) {
                    return;
                }
                parseChartResponse(responseString);
            }
        });
    }

    /**
     * Any missing key, bad JSON or non-numeric count throws, and the catch sends the UI to child 2
     * just like an empty result.
     */
    private void parseChartResponse(String responseString) {
        try {
            Logger.d("onSuccess: " + responseString);
            JSONObject object = new JSONObject(responseString);

            JSONArray rows;
            rows = object.getJSONArray("rows");
            if (null != rows && rows.length() > 0) {
                JSONObject row = rows.getJSONObject(0);
                // The chart payload is keyed by a single name inside the first row, so only that
                // first key is read.
                String word = JsonUtils.firstKey(row);
                if (!StringUtils.isEmpty(word)) {
                    BarChartWarpBean barChartWarpBean = parseBarChart(row, word);
                    appendChart(barChartWarpBean.getData());
                } else {
                    ViewAnimatorUtils.switchTo(mSwitcher, 2);
                }
            } else {
                ViewAnimatorUtils.switchTo(mSwitcher, 2);
            }
        } catch (Exception e) {
            ViewAnimatorUtils.switchTo(mSwitcher, 2);
        }
    }

    /**
     * Reads row[key].FWL.Author, an array of [year, name, count] triples, plus row[key].Name as
     * the chart word.
     */
    private BarChartWarpBean parseBarChart(JSONObject user, String key) throws JSONException {
        ArrayList<BarChartBean> chartData = new ArrayList<>();

        BarChartWarpBean barChartWarpBean = new BarChartWarpBean();

        JSONObject jsonObject = user.getJSONObject(key);
        JSONObject fwl = jsonObject.getJSONObject("FWL");
        JSONArray arr = fwl.getJSONArray("Author");
        String word = jsonObject.getString("Name");

        barChartWarpBean.setWord(word);
        barChartWarpBean.setData(chartData);
        for (int i = 0; i < arr.length(); i++) {
            JSONArray ss = arr.getJSONArray(i);
            String year = ss.getString(0);
            String name = ss.getString(1);
            String num = ss.getString(2);
            // For example, ["2010", "A", "12"] becomes BarChartBean("2010", "A", 12); a count like
            // "12.5" throws NumberFormatException.
            BarChartBean bean = new BarChartBean(year, name, Integer.parseInt(num));
            chartData.add(bean);
        }
        return barChartWarpBean;
    }


    /**
     * 请求 作者
     */
    private void requestAuthorPage() {
        // A LinkedHashMap keeps the parameters in insertion order when they are sent.
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("action", "analyze");
        param.put("subject", orgBean.getSubCode());
        param.put("code", orgBean.getOrgCode());
        param.put("page", String.valueOf(page));
        param.put("rows", String.valueOf(pageSize));
        ApiClient.requestParams("V5", ApiUrls.getOrgAuthorUrl(), param, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                markLoadFailed();
                ViewAnimatorUtils.switchTo(mSwitcher, 1);
                Logger.d("onFailure: " + e.toString());
            }

            @Override
            public void onSuccess(int code, Headers headers, String responseString) {
                try {
                    Logger.d("onSuccess: " + responseString);
                    JSONObject object = new JSONObject(responseString);
                    int errorcode = object.getInt("errorcode");
                    // Read before the branch, so a response without "errormessage" throws and ends
                    // up in the catch.
                    String errormessage = object.getString("errormessage");
                    // Only errorcode 1 counts as success; any other code shows the server message
                    // and marks the footer as failed.
                    if (errorcode == 1) {
                        List<OFA0400> data = JSON.parseArray(object.getString("rows"), OFA0400.class);
                        // An empty or null page means the previous page was the last one, so page
                        // is left unchanged.
                        if (null != data && data.size() > 0) appendItems(data);
                        else markNoMoreData();
                    } else {
                        markLoadFailed();
                        ToastUtils.show(getContext(), errormessage);
                    }

                    // Child 1 is shown on success, on no-more and on error alike, so the list
                    // stays visible with its footer state.
                    ViewAnimatorUtils.switchTo(mSwitcher, 1);
                } catch (Exception e) {
                    markLoadFailed();
                    ViewAnimatorUtils.switchTo(mSwitcher, 1);
                    ToastUtils.show(getContext(), e.toString());
                }
            }
        });
    }

    /**
     * Returns to child 0 and restarts from the chart request, without clearing dataList or page.
     */
    @OnClick(R.id.org_fragment_reload)
    public void onClick() {
        ViewAnimatorUtils.switchTo(mSwitcher, 0);
        requestChartData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            orgBean = (OrgBean) bundle.getSerializable("data");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onLoadMore() {
        // Fetches the next author page using the current value of page.
        requestAuthorPage();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_org;
    }
}
