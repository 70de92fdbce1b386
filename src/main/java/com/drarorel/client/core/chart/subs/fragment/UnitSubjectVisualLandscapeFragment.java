/*
 * A second screen for the yearly count chart that fetches the same kind of response, draws the
 * line chart and fills a header with year, count and rate, but has no list below. The request body
 * is built from the VisualParam passed through newInstance. handleResponse, parseWarpBean and
 * showChart follow the same path as the portrait screen, and showChart keeps the reversed entries
 * in chartData. Point taps go through onValueSelected, which uses computeRate on chartData to get
 * the change from the entry before. The ViewAnimator shows child 0 during a reload, 1 with data
 * and 2 on failure.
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
import app.params.VisualParamFactory;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The header views are bound straight from the root layout, so no holder is needed; the fragment
 * listens to its own chart for point taps.
 */
public class UnitSubjectVisualLandscapeFragment extends BaseFragment3 implements OnChartValueSelectedListener {

    @BindView(R.id.fragment_word_visual_units_anim)
    ViewAnimator mAnimator;

    @BindView(R.id.head_unit_subject_visual_year)
    TextView mYearView;

    @BindView(R.id.head_unit_subject_visual_nums)
    TextView mNumsView;

    @BindView(R.id.head_unit_subject_visual_rate)
    TextView mRateView;

    @BindView(R.id.head_unit_subject_visual_line_chart)
    LineChart mChartView;


    /**
     * Groups digits by thousands, so 12345 formats as 12,345 where the default locale's grouping
     * separator is a comma; only updateHeaderStats uses it.
     */
    private final DecimalFormat numberFormat = new DecimalFormat("#,###");
    private VisualParam visualParam;
    /**
     * Assigned in showChart and reversed in place, so index 0 holds the response's last entry;
     * onValueSelected and computeRate read it, and it is null until showChart runs.
     */
    private ArrayList<LineChartBean> chartData;

    /**
     * The argument key matches the one onCreate reads.
     */
    public static Fragment newInstance(VisualParam param) {
        UnitSubjectVisualLandscapeFragment fragment = new UnitSubjectVisualLandscapeFragment();
        Bundle args = new Bundle();
        args.putSerializable("VisualParam", param);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only loads, because with no list there is no header or adapter to prepare first.
     */
    private void init() {
        loadData();
    }


    /**
     * Same rules as the portrait header: pos 0 shows gray dashes and no icon, a rate of 0 or more
     * shows red with the rise icon, and a negative rate shows green with the drop icon, always as
     * an absolute percent, so -25 shows 25%. Counts are grouped through numberFormat.
     */
    private void updateHeaderStats(String year, int num, int rate, int pos) {
        if (pos == 0) {
            mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(num)));
            mRateView.setTextColor(ColorUtils.parseColor("#333333"));
            mRateView.setText("― ―");
            ViewUtils.setDrawable(mRateView, null);
        } else {
            if (rate >= 0) {
                mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
                mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(num)));
                mRateView.setTextColor(ColorUtils.parseColor("#CD3333"));
                mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
                ViewUtils.setDrawableResource(Objects.requireNonNull(getContext()), mRateView, R.drawable.icon_visual_thin_rate_rise);
            } else {
                mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
                mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(num)));
                mRateView.setTextColor(ColorUtils.parseColor("#329900"));
                mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
                ViewUtils.setDrawableResource(Objects.requireNonNull(getContext()), mRateView, R.drawable.icon_visual_thin_rate_drop);
            }
        }
    }


    /**
     * The chart is set up before the in-place reversal, which leaves chartData with the response's
     * last entry first. Nothing is drawn when the fragment has no context.
     */
    private void showChart(LineChartWarpBean chartWarpBean) {
        if (getContext() != null) {
            List<List<LineChartBean>> temp = new ArrayList<>();
            temp.add(chartWarpBean.getData());
            LineChartHelper.setupLineChartWithListener(mChartView, 20F, temp, this);
            chartData = chartWarpBean.getData();
            Collections.reverse(chartData);
            if (chartData.size() > 1) {
                LineChartBean cur = chartData.get(0);
                LineChartBean pre = chartData.get(1);
                // Integer percent change from chartData[1] to chartData[0], with a zero base
                // counted as 1: 80 to 100 gives 25, and 100 to 75 gives -25.
                int divide = pre.getNums() == 0 ? 1 : pre.getNums();
                int rate = (cur.getNums() - pre.getNums()) * 100 / divide;
                // Here pos is size-1, which is nonzero, so a colored rate shows before the next
                // two lines rewrite the year and count with Locale.CHINA.
                updateHeaderStats(cur.getYear(), cur.getNums(), rate, chartData.size() - 1);
                mYearView.setText(String.format(Locale.CHINA, "%s 年发文量", chartData.get(0).getYear()));
                mNumsView.setText(String.format(Locale.CHINA, "%d 篇", chartData.get(0).getNums()));
            } else if (chartData.size() > 0) {
                LineChartBean cur = chartData.get(0);
                // With one entry pos is 0, so dashes show.
                updateHeaderStats(cur.getYear(), cur.getNums(), 100, chartData.size() - 1);
                mYearView.setText(String.format(Locale.CHINA, "%s 年发文量", chartData.get(0).getYear()));
                mNumsView.setText(String.format(Locale.CHINA, "%d 篇", chartData.get(0).getNums()));
            }
            // The data child is shown only after the header is filled.
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 1);
        }
    }


    /**
     * Same parsing as the portrait screen: the key's "Name", "FWL"."Total", and each [year, count]
     * pair of "FWL"."YearResult" in response order. Missing fields throw JSONException, and a
     * count that is not an integer throws NumberFormatException.
     */
    private LineChartWarpBean parseWarpBean(JSONObject jso_response, String key) throws JSONException {
        ArrayList<LineChartBean> list = new ArrayList<>();
        LineChartWarpBean chartWarpBean = new LineChartWarpBean();
        JSONObject jso_item;
        JSONObject jso_rs;
        JSONArray jsa_yearResult;
        jso_item = jso_response.getJSONObject(key);
        jso_rs = jso_item.getJSONObject("FWL");
        jsa_yearResult = jso_rs.getJSONArray("YearResult");
        chartWarpBean.setWord(jso_item.getString("Name"));
        chartWarpBean.setNums(jso_item.getJSONObject("FWL").getInt("Total"));
        chartWarpBean.setData(list);
        for (int i = 0; i < jsa_yearResult.length(); i++) {
            JSONArray item = jsa_yearResult.getJSONArray(i);
            String year = item.getString(0);
            String nums = item.getString(1);
            list.add(new LineChartBean(year, Integer.valueOf(nums)));
        }
        return chartWarpBean;
    }


    /**
     * Only the first row's first key is parsed; no rows, an empty key or a JSONException shows
     * child 2.
     */
    private void handleResponse(JSONObject jso_response) {
        try {
            Logger.d(jso_response.toString());
            LineChartWarpBean chartWarpBean = new LineChartWarpBean();
            JSONArray jsa_data = jso_response.getJSONArray("rows");
            if (jsa_data != null && jsa_data.length() > 0) {
                JSONObject jso_rs = jsa_data.getJSONObject(0);
                String key = JsonUtils.firstKey(jso_rs);
                if (!StringUtils.isEmpty(key)) {
                    chartWarpBean = parseWarpBean(jso_rs, key);
                    showChart(chartWarpBean);
                } else {
                    ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
                }
            } else {
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
            }
        } catch (JSONException e) {
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null if no arguments were set.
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
        return R.layout.fragment_unit_subject_visual_landscape;
    }


    /**
     * Returns to child 0 and requests again; a success replaces chartData and redraws the chart.
     */
    @OnClick
    public void reLoad() {
        ViewAnimatorUtils.setDisplayedChild(mAnimator, 0);
        loadData();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's data must be a LineChartBean, or the cast throws.
        LineChartBean bean = (LineChartBean) e.getData();
        // Converts the x index to a chartData position: with 4 entries, x 3 gives 0 and x 0 gives
        // 3. For x 0, computeRate returns its default of 100, but pos 0 then shows dashes anyway.
        int rate = computeRate(chartData.size() - 1 - (int) e.getX());
        updateHeaderStats(bean.getYear(), bean.getNums(), rate, (int) e.getX());
    }

    @Override
    public void onNothingSelected() {
    }


    /**
     * 横向返回
     */
    @OnClick
    public void onBack() {
        // Closes the hosting activity through ActivityNavigator.
        ActivityNavigator.finish(getActivity());
    }

    /**
     * 加载
     */
    private void loadData() {
        // Unlike the portrait view, the body is built through
        // VisualParamFactory.createJournalParam rather than from VisualParam directly.
        String params = JSON.toJSONString(VisualParamFactory.createJournalParam(visualParam));
        ApiClient.post("V5", ApiUrls.visualUrl(), params, new StringCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                if (isAdded()) {
                    try {
                        handleResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.d("sam failure  " + e.toString());
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
            }
        });
    }

    /**
     * position indexes the reversed chartData and is compared with position+1, which is the entry
     * before it in response order. Returns 100 when there are fewer than two entries or position
     * is the last index. With chartData holding 150, 120 and 100, position 1 gives
     * (120-100)*100/100 = 20, and position 2 gives 100.
     */
    public int computeRate(int position) {
        int rate = 100;
        if (chartData.size() >= 2 && position < chartData.size() - 1) {
            LineChartBean cur = chartData.get(position);
            LineChartBean pre = chartData.get(position + 1);
            int divide = pre.getNums() == 0 ? 1 : pre.getNums();
            rate = (cur.getNums() - pre.getNums()) * 100 / divide;
        }
        return rate;
    }


}
