/*
 * Shows, per year, how many published papers received fund support, as a combined bar-and-line
 * chart in a list header above a per-year list. The VisualParam passed through newInstance is read
 * in onCreate. The header is inflated and bound in onPreCreateView, and onViewCreated attaches it,
 * creates the adapter and posts the request. The reply's first row is parsed into ComChartBean
 * items that feed the adapter, the chart, the running total and the summary text, and tapping a
 * chart value rewrites that summary. Header buttons export the list as CSV or open a landscape
 * screen covering the last five years.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.CombinedChartHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.ComChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.subs.adapter.FunChartAdapter;
import app.export.CsvChartExporter;
import app.params.VisualParamFactory;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.activity.ActivityNavigator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.handler.StringCallback;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.YearUtils;
import com.lanvarix.utils.library.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FundChartVisualFragment extends com.drarorel.client.app.base.fragment.BaseFragment3 implements OnChartValueSelectedListener, View.OnClickListener {

    @BindView(R.id.fragment_fund_chart_visual_anim)
    ViewAnimator mAnimator;
    @BindView(R.id.fragment_fund_chart_visual_view)
    ListView mListView;

    /**
     * Header views are bound once in onPreCreateView, and every method that fills the header
     * reaches them through this holder.
     */
    private HeaderHolder headerHolder;
    private View headerView;

    private FunChartAdapter adapter;
    private VisualParam visualParam;
    /**
     * Sum of the third column over all rows of the latest parse, reset at the start of each parse
     * and shown in the header's total view; rows with 40, 55 and 60 give 155.
     */
    private int total;

    public static Fragment newInstance(VisualParam visualParam) {
        Fragment fragment = new FundChartVisualFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", visualParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: the header must be on the list before renderChart calls setAdapter, as older
     * ListView versions require, and the adapter must exist before a response can reach
     * renderChart.
     */
    private void init() {
        initView();
        initData();
        loadData();
    }

    private void initData() {
        adapter = new FunChartAdapter();
    }

    private void initView() {
        // Relies on headerView from onPreCreateView; passing false keeps the header row from being
        // selectable as a list item.
        mListView.addHeaderView(headerView, null, false);
    }

    /**
     * Fills the three summary texts for one year; number goes through the adapter's formatter and
     * scale is printed as an integer followed by a percent sign, so 25 shows as 25%.
     */
    private void showSummary(String year, int number, int scale) {
        headerHolder.mYearView.setText(String.format(Locale.getDefault(), "%s 年度基金资助发文量", year));
        headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNumber(number)));
        headerHolder.mRateView.setText(String.format(Locale.getDefault(), "%d%%", scale));
    }

    /**
     * Does nothing when the fragment has no context, which leaves the animator on whatever child
     * it was showing.
     */
    private void renderChart(ArrayList<ComChartBean> beans) {
        if (getContext() != null) {
            adapter.setItems(beans);
            mListView.setAdapter(adapter);
            headerHolder.mTotalView.setText(adapter.formatNumber(total));

            // Reversed on a copy so the adapter, and the CSV export that reads its items, keep the
            // parsed order while the chart gets the opposite one.
            ArrayList<ComChartBean> list = new ArrayList<>(beans);
            Collections.reverse(list);

            CombinedChartHelper.setupCombinedChart(headerHolder.mChartView, 10F, list);
            headerHolder.mChartView.setOnChartValueSelectedListener(this);

            // The first item of the reversed list is the last parsed row, so that year's figures
            // fill the summary until a value is tapped; an empty series leaves the summary
            // untouched but still shows child 1.
            if (list.size() > 0) {
                ComChartBean bean = list.get(0);
                showSummary(bean.getYear(), bean.getBarsValue(), bean.getLineValue());
            }

            ViewAnimatorUtils.display(mAnimator, 1);
            // Set on each render, so the landscape button does nothing until data has arrived
            // once.
            headerHolder.mLandscapeView.setOnClickListener(this::onLandscapeClick);
        }
    }

    /**
     * Reads object[index].FWL.CJFDFund, where each inner array holds year, number and percent as
     * strings at positions 0, 1 and 2.
     */
    private ArrayList<ComChartBean> parseChartData(JSONObject object, String index) throws JSONException {
        ArrayList<ComChartBean> beans = new ArrayList<>();
        JSONArray fundArray = object.getJSONObject(index).getJSONObject("FWL").getJSONArray("CJFDFund");
        total = 0;
        for (int i = 0; i < fundArray.length(); i++) {
            JSONArray array = fundArray.getJSONArray(i);
            String year = array.getString(0);
            int number = Integer.parseInt(array.getString(1));
            int percent = Integer.parseInt(array.getString(2));
            total += percent;
            // Integer percentage of percent over number, truncated: number 200 and percent 50 give
            // 25, number 3 and percent 1 give 33, and a zero number gives 0 instead of dividing by
            // zero.
            int rate = number > 0 ? percent * 100 / number : 0;
            beans.add(new ComChartBean(year, rate, percent));
        }
        return beans;
    }

    /**
     * Only the first row is used, and the key JsonUtils.getKey returns from it names the object
     * holding the series; no rows, an empty key or any missing field switches to child 2.
     */
    private void handleResponse(JSONObject object) {
        try {
            Logger.json(object.toString());
            JSONArray rows = object.getJSONArray("rows");
            if (rows != null && rows.length() > 0) {
                JSONObject json = rows.getJSONObject(0);
                String index = JsonUtils.getKey(json);
                if (!StringUtils.isEmpty(index)) {
                    renderChart(parseChartData(json, index));
                } else {
                    ViewAnimatorUtils.display(mAnimator, 2);
                }
            } else {
                ViewAnimatorUtils.display(mAnimator, 2);
            }
        } catch (JSONException e) {
            ViewAnimatorUtils.display(mAnimator, 2);
        }
    }

    private void onLandscapeClick(View v) {
        openYearList();
    }

    /**
     * Shows child 0 while the new request runs; bound to the view with the fail id.
     */
    @OnClick(R.id.fragment_fund_chart_visual_fail)
    public void reLoad() {
        ViewAnimatorUtils.display(mAnimator, 0);
        loadData();
    }

    /**
     * The request body is the fastjson form of the param built by
     * VisualParamFactory.createJournalParam, and a failed call switches to child 2.
     */
    private void loadData() {
        String json = JSON.toJSONString(VisualParamFactory.createJournalParam(visualParam));
        Logger.json(json);
        ApiClient.post("V5", ApiUrls.getVisualUrl(), json, new StringCallback() {
            @Override
            public void onFailure(Exception ex) {
                ViewAnimatorUtils.display(mAnimator, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                // Drops the response if the fragment was removed meanwhile, so views are not
                // touched after detach. A body that is not JSON is logged and shows child 2.
                if (isAdded()) {
                    try {
                        JSONObject object = new JSONObject(response);
                        handleResponse(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.display(mAnimator, 2);
                    }
                }
            }
        });
    }

    static class HeaderHolder {

        @BindView(R.id.head_fund_chart_visual_year)
        TextView mYearView;
        @BindView(R.id.head_fund_chart_visual_nums)
        TextView mNumsView;
        @BindView(R.id.head_fund_chart_visual_rate)
        TextView mRateView;
        @BindView(R.id.head_fund_chart_visual_tote)
        TextView mTotalView;
        @BindView(R.id.head_fund_chart_visual_chart)
        CombinedChart mChartView;
        @BindView(R.id.head_fund_chart_visual_landscape)
        ImageView mLandscapeView;
        @BindView(R.id.head_fund_chart_visual_down)
        TextView mDownView;

        HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_fund_chart_visual;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching so the ListView can own it later, and given wrapping
        // AbsListView params as a list header needs.
        headerView = inflater.inflate(R.layout.head_fund_chart_visual, parent, false);
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        headerView.setLayoutParams(params);
        headerHolder = new HeaderHolder(headerView);
        // The download view goes through onClick below, while the landscape button gets its own
        // listener in renderChart.
        headerHolder.mDownView.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Casts the entry's attached data to ComChartBean; entries carrying no data are ignored.
        ComChartBean entity = (ComChartBean) e.getData();
        if (entity != null) {
            showSummary(entity.getYear(), entity.getBarsValue(), entity.getLineValue());
        }
    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.head_fund_chart_visual_down) {
            // Exports the adapter's items in parsed order under a fixed table title; before any
            // data arrives this is whatever the new adapter holds.
            CsvChartExporter.exportDisciplineBarCsv(getContext(), getParentFragmentManager(), "每年基金资助文献量数据表", adapter.getItems());
        }
    }

    public void openYearList() {
        // Launches the landscape screen with the param's year range set from four years before the
        // current year through the current year, five years inclusive: Y-4 to Y.
        ActivityNavigator.startVisualChartFundLandscape(getContext(), VisualParamFactory.setYearRange(visualParam, YearUtils.currentYear() - 4, YearUtils.currentYear()));
    }

}
