/*
 * Shows an organisation's literature output: a yearly line chart over recent years, followed by a
 * paged literature list. The view is built on onViewCreated, and only a chart response with a
 * non-empty first row adds the chart item to dataList. That same step hands the org and chart
 * parameters to the adapter and starts the first list request. Later pages come through load-more
 * or the adapter's retry action, and page advances only after a non-empty page. The ViewAnimator
 * shows child 2 on chart failure, child 1 after any list result, and child 0 on reload.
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.module.organize.subs.adapter.ChartListAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.module.chart.para.helper.ActionNames;
import com.drarorel.client.bean.OFA.OFA0000;
import com.drarorel.client.bean.OFA.OFA0100;
import com.drarorel.client.bean.OFA.OFA0200;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualAttach;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.drarorel.client.model.OrgBean;
import com.drarorel.client.utils.params.OrgLiteParamsHelper;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.YearUtils;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

public class OrgLiteratureFragment extends BaseFragment3 implements LoadMoreListener {

    /**
     * Child 2 is shown on every chart failure path, 1 after each list request completes, and 0
     * when reload is clicked.
     */
    @BindView(R.id.org_fragment_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.org_fragment_content)
    TangramView mRecycleView;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_org;
    }

    /**
     * Set in onCreate from the "data" argument; its codes are read by both requests and also
     * handed to the adapter.
     */
    private OrgBean orgBean;
    private ChartListAdapter adapter;
    private int pageSize = 10;
    /**
     * One-based page number for the list request; incremented only in appendItems.
     */
    private int page = 1;

    /**
     * Shared with the adapter through appendChart, so the adapter sees the same parameters that
     * built the chart.
     */
    private VisualParam visualParam = new VisualParam();

    private ArrayList<OFA0000> dataList = new ArrayList<>();

    public static Fragment newInstance(OrgBean data) {
        Fragment fragment = new OrgLiteratureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The list and page counter are reset before the adapter is created around dataList, then the
     * chart request starts the chain.
     */
    private void init() {
        dataList.clear();
        page = 1;
        initView();
        requestChartData();
    }

    private void initView() {
        adapter = new ChartListAdapter(dataList);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setLoadMoreListener(this);
        adapter.setRetryListener(this::retryLoadMore);
    }

    /**
     * Takes a list of series because the adapter expects List<List<LineChartBean>>; here it always
     * holds a single series.
     */
    private void appendChart(List<List<LineChartBean>> chart) {
        if (null != adapter) {
            adapter.setLineChartData(chart);
            adapter.setOrgBean(orgBean);
            adapter.setVisualParam(visualParam);
            dataList.add(new OFA0100());
            requestLiteratureList();
        }
    }

    private void markLoadFailed() {
        if (null != mRecycleView) mRecycleView.showLoadFailure();
    }

    private void markNoMoreData() {
        if (null != mRecycleView) mRecycleView.showNoMore();
    }

    /**
     * Repeats the request for the current page, which did not advance on failure.
     */
    private void retryLoadMore() {
        mRecycleView.showLoading();
        requestLiteratureList();
    }

    /**
     * The caller passes a non-null, non-empty list, so size() is safe here. With pageSize 10, a
     * 4-item page shows the no-more footer and moves page from 1 to 2.
     */
    private void appendItems(List<OFA0200> data) {
        if (null != mRecycleView) {
            mRecycleView.setSuccess(data);
            page++;
            if (data.size() < pageSize) mRecycleView.showNoMore();
        }
    }

    private void requestChartData() {
        visualParam.setActionNames(ActionNames.getLiteratureActions());
        // The year window starts four years before the current year and ends at the current year.
        visualParam.setYears(ActionNames.getYears(YearUtils.currentYear() - 4, YearUtils.currentYear()));
        visualParam.setKeyWords(ActionNames.getKeyWords(new VisualWord(orgBean.getOrgCode(), "\u673a\u6784\u4ee3\u7801"), new VisualWord(orgBean.getSubCode(), "\u4e13\u9898\u4ee3\u7801")));
        visualParam.setAttach(new VisualAttach(""));
        String params = JSON.toJSONString(visualParam);
        ApiClient.requestJson("V5", ApiUrls.getVisualUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("onFailure:" + e);
                ViewAnimatorUtils.switchTo(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String responseString) {
                parseChartResponse(responseString);
            }
        });
    }


    private void requestLiteratureList() {
        // Page and pageSize go into the request body built by OrgLiteParamsHelper, so page must
        // already hold the page to fetch.
        String params = OrgLiteParamsHelper.getParams(orgBean.getSubCode(), orgBean.getOrgCode(), page, pageSize);
        Logger.d("\u8bf7\u6c42\u53c2\u6570:" + params);
        ApiClient.requestJson("V5", ApiUrls.getOrgLiteratureUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                markLoadFailed();
                ViewAnimatorUtils.switchTo(mSwitcher, 1);
                Logger.d("onFailure: " + e.toString());
            }

            @Override
            public void onSuccess(int code, Headers headers, String responseString) {
                try {
                    Logger.d("onSuccess:" + responseString);
                    JSONObject obj = JSON.parseObject(responseString);
                    // fastjson's getIntValue yields 0 when "errorcode" is absent, which falls into
                    // the failure branch.
                    int errorcode = obj.getIntValue("errorcode");
                    String errormessage = obj.getString("errormessage");
                    if (errorcode == 1) {
                        // A missing or empty "rows" field gives a null or empty list, which is
                        // treated as the end of the data.
                        List<OFA0200> data = JSON.parseArray(obj.getString("rows"), OFA0200.class);
                        if (null != data && data.size() > 0) {
                            appendItems(data);
                        } else {
                            markNoMoreData();
                        }
                    } else {
                        markLoadFailed();
                        ToastUtils.show(getContext(), errormessage);
                    }
                    // Child 1 is shown after every list outcome except an exception, which
                    // switches to it in the catch.
                    ViewAnimatorUtils.switchTo(mSwitcher, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    markLoadFailed();
                    ViewAnimatorUtils.switchTo(mSwitcher, 1);
                }
            }
        });
    }

    /**
     * fastjson's getJSONArray returns null for a missing "rows" key, so the null check matters;
     * any parse or number error is caught and shows child 2.
     */
    private void parseChartResponse(String responseString) {
        try {
            Logger.d("onSuccess:" + responseString);
            JSONObject json = JSON.parseObject(responseString);
            JSONArray rows = json.getJSONArray("rows");
            if (null != rows && rows.size() > 0) {
                JSONObject row = rows.getJSONObject(0);
                String key = getFirstKey(row);
                if (!StringUtils.isEmpty(key)) {
                    LineChartWarpBean chart = parseLineChart(row, key);
                    List<List<LineChartBean>> mData = new ArrayList<>();
                    // The single parsed series is wrapped in an outer list to match appendChart's
                    // signature.
                    mData.add(chart.getData());
                    appendChart(mData);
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

    @OnClick(R.id.org_fragment_reload)
    public void onClick() {
        ViewAnimatorUtils.switchTo(mSwitcher, 0);
        requestChartData();
    }

    /**
     * Reads row[key].FWL.YearResult, an array of [year, count] pairs, plus row[key].Name as the
     * series word.
     */
    private LineChartWarpBean parseLineChart(JSONObject user, String key) {
        ArrayList<LineChartBean> chartData = new ArrayList<>();

        LineChartWarpBean warpBean = new LineChartWarpBean();
        JSONObject jsonObject = user.getJSONObject(key);
        JSONObject fwl = jsonObject.getJSONObject("FWL");
        JSONArray arr = fwl.getJSONArray("YearResult");
        String word = jsonObject.getString("Name");

        warpBean.setWord(word);
        warpBean.setData(chartData);

        for (int i = 0; i < arr.size(); i++) {
            JSONArray ss = arr.getJSONArray(i);
            String year = ss.getString(0);
            String num = ss.getString(1);
            // For example, ["2021", "35"] becomes LineChartBean("2021", 35); a non-integer count
            // throws, and parseChartResponse catches it.
            LineChartBean bean = new LineChartBean(year, Integer.parseInt(num));
            chartData.add(bean);
        }
        return warpBean;
    }


    /**
     * Returns whatever key the key-set iterator yields first, which for a single-key row is that
     * key; returns null for a null or empty object.
     */
    public String getFirstKey(JSONObject map) {
        String str = null;
        if (null != map) {
            Iterator<String> iterator = map.keySet().iterator();
            if (iterator.hasNext()) str = iterator.next();
        }
        return str;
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
        // Views are bound by this point, so init can safely configure mRecycleView.
        init();
    }

    @Override
    public void onLoadMore() {
        // Requests the next list page using the current page value.
        requestLiteratureList();
    }
}
