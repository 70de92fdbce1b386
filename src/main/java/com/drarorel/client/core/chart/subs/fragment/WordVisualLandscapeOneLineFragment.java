/*
 * Shows a landscape line chart of yearly counts for the VisualParam passed through newInstance,
 * with a summary of one year's count and its percentage change from the year before. onCreate
 * reads the parameter, and onViewCreated creates the formatter and the list and then starts
 * loadData, whose response goes through handleResponse and parseWarpBean into showChart. chartData
 * is shared between showChart, which replaces it with a single series, and calcRate, which reads
 * that series when a point is tapped. Empty data, JSON errors and request failures show mAnimator
 * state 2, a drawn chart shows state 1, and the retry view returns to state 0 before reloading.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.LineChartHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordVisualLandscapeOneLineFragment extends BaseFragment3 implements OnChartValueSelectedListener {

    @BindView(R.id.visual_online_switch)
    ViewAnimator mAnimator;
    @BindView(R.id.visual_online_year)
    TextView mYearView;
    @BindView(R.id.visual_online_nums)
    TextView mNumsView;
    @BindView(R.id.visual_online_rate)
    TextView mRateView;
    @BindView(R.id.visual_online_chart)
    LineChart mChartView;

    /**
     * Holds one series, the parsed yearly list; calcRate reads index 0 of it, so showChart must
     * have filled it before a point is tapped.
     */
    private List<List<LineChartBean>> chartData;

    /**
     * Groups thousands, so 12345 is shown as 12,345, with the separator taken from the default
     * locale.
     */
    private DecimalFormat numberFormat;

    private VisualParam visualParam;

    private void init() {
        initData();
        loadData();
    }

    private void initData() {
        chartData = new ArrayList<>();
        numberFormat = new DecimalFormat("#,###");
    }

    /**
     * A rate of zero or more takes the rising icon and the colour "#CD3333", and a negative one
     * takes the falling icon and "#329900"; both print the absolute value, so -25 shows as 25%
     * next to the falling icon.
     */
    private void showSummary(String year, int nums, int rate) {
        if (rate >= 0) {
            mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(nums)));
            mRateView.setTextColor(ColorUtils.parseColor("#CD3333"));
            mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils.setDrawableLeft(getContext(), mRateView, R.drawable.icon_visual_thin_rate_rise);
        } else {
            mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(nums)));
            mRateView.setTextColor(ColorUtils.parseColor("#329900"));
            mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils.setDrawableLeft(getContext(), mRateView, R.drawable.icon_visual_thin_rate_drop);
        }
    }

    private void showChart(LineChartWarpBean warpBean) {
        // A fresh list replaces the previous series, so a reload draws only the newest data.
        chartData = new ArrayList<>();
        ArrayList<LineChartBean> data = warpBean.getData();
        chartData.add(data);
        LineChartHelper.setupLineChartWithListener(mChartView, 5f, chartData, this);
        // The summary compares the last year with the one before it: counts 80 then 100 give (100
        // - 80) * 100 / 80 = 25, and integer division truncates toward zero. A previous count of 0
        // is divided by 1 instead, so 0 then 3 gives 300.
        if (data.size() >= 2) {
            LineChartBean currentBean = data.get(data.size() - 1);
            LineChartBean lastBean = data.get(data.size() - 2);
            int divisor = lastBean.getNums() != 0 ? lastBean.getNums() : 1;
            int rate = (currentBean.getNums() - lastBean.getNums()) * 100 / divisor;
            showSummary(currentBean.getYear(), currentBean.getNums(), rate);
        } else {
            // handleResponse calls this only with a non-empty list, so index 0 exists; with a
            // single year the rate is fixed at 100.
            LineChartBean firstBean = data.get(0);
            showSummary(firstBean.getYear(), firstBean.getNums(), 100);
        }
    }

    /**
     * Reads Name, FWL.Total and FWL.YearResult, an array of [year, count] pairs, from
     * rootBean[root]. The year stays a string, and the count must be an integer string, since
     * Integer.valueOf throws NumberFormatException otherwise.
     */
    private LineChartWarpBean parseWarpBean(JSONObject rootBean, String root) throws JSONException {
        ArrayList<LineChartBean> dataList = new ArrayList<>();
        LineChartWarpBean warpBean = new LineChartWarpBean();
        JSONObject jsonRoot = rootBean.getJSONObject(root);
        JSONObject FWL = jsonRoot.getJSONObject("FWL");
        JSONArray jsonDataArray = FWL.getJSONArray("YearResult");
        warpBean.setWord(jsonRoot.getString("Name"));
        warpBean.setNums(FWL.getInt("Total"));
        warpBean.setData(dataList);
        for (int index = 0; index < jsonDataArray.length(); index++) {
            JSONArray jsonData = jsonDataArray.getJSONArray(index);
            String year = jsonData.getString(0);
            String count = jsonData.getString(1);
            dataList.add(new LineChartBean(year, Integer.valueOf(count)));
        }
        return warpBean;
    }

    /**
     * Uses the same formula as showChart for the point at index against index - 1, and gives 100
     * for the first point or for a series of fewer than two. For counts 50 then 40 at index 1 the
     * result is (40 - 50) * 100 / 50 = -20.
     */
    private int calcRate(int index) {
        if (chartData.get(0).size() < 2 || index <= 0) return 100;
        LineChartBean currentBean = chartData.get(0).get(index);
        LineChartBean lastBean = chartData.get(0).get(index - 1);
        int divisor = lastBean.getNums() != 0 ? lastBean.getNums() : 1;
        return (currentBean.getNums() - lastBean.getNums()) * 100 / divisor;
    }

    private void handleResponse(JSONObject response) {
        try {
            Logger.d(response == null ? "NULL" : response.toString());
            if (response != null) {
                LineChartWarpBean data = new LineChartWarpBean();
                JSONArray rows = response.getJSONArray("rows");
                if (rows != null && rows.length() > 0) {
                    JSONObject jsonObject = rows.getJSONObject(0);
                    String rootName = JsonUtils.getFirstKey(jsonObject);
                    // When the first key is empty, data stays the default bean, and the
                    // null-or-empty check below then shows state 2.
                    if (!StringUtils.isEmpty(rootName)) {
                        data = parseWarpBean(jsonObject, rootName);
                    }
                    if (data.getData() == null || data.getData().isEmpty()) {
                        ViewAnimatorUtils.showState(mAnimator, 2);
                        return;
                    }
                    showChart(data);
                    ViewAnimatorUtils.showState(mAnimator, 1);
                } else {
                    ViewAnimatorUtils.showState(mAnimator, 2);
                }
            } else {
                ViewAnimatorUtils.showState(mAnimator, 2);
            }
        } catch (JSONException ignored) {
            ViewAnimatorUtils.showState(mAnimator, 2);
        }
    }

    private void loadData() {
        Logger.d(JSON.toJSONString(visualParam));
        // visualParam itself is serialised with fastjson as the request body, and the same string
        // is logged first.
        ApiClient.post("V5", ApiUrls.getSearchUrl(), JSON.toJSONString(visualParam), new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
                // A response that arrives after the fragment has lost its context is dropped; a
                // body that is not a JSON object shows state 2.
                if (getContext() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        handleResponse(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.showState(mAnimator, 2);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showState(mAnimator, 2);
            }
        });
    }

    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new WordVisualLandscapeOneLineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One handler serves both bound views: the failure view returns to state 0 and requests again,
     * and the portrait switch finishes the activity. Any other id does nothing.
     */
    @OnClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.visual_online_fail:
                ViewAnimatorUtils.showState(mAnimator, 0);
                loadData();
                break;

            case R.id.visual_switch_portrait:
                ActivityNavigator.finish(getActivity());
                break;
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        // Each entry's data is cast to LineChartBean, and the rate is computed for the entry's x
        // truncated to int, used as an index into the single series in chartData.
        LineChartBean entry = (LineChartBean) e.getData();
        showSummary(entry.getYear(), entry.getNums(), calcRate((int) e.getX()));
    }

    /**
     * Clearing the selection keeps the summary of the last tapped year, or of the latest year if
     * none was tapped.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments visualParam stays null, and that null is what loadData serialises.
        if (getArguments() != null) {
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_visual_online_landscape;
    }


}
