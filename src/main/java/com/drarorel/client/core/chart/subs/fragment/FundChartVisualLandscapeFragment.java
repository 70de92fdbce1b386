/*
 * Shows the same fund-supported publication series as the portrait screen, as a full-screen
 * combined chart with no list or total. The VisualParam from newInstance is read in onCreate.
 * onViewCreated sets up the number format and posts the request, and the reply's first row is
 * parsed into ComChartBean items drawn on the chart. The summary texts show the last parsed row
 * after loading and the tapped year afterwards, and the orientation button finishes the hosting
 * activity.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.CombinedChartHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.ComChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import app.params.VisualParamFactory;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.handler.StringCallback;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.JsonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FundChartVisualLandscapeFragment extends com.drarorel.client.app.base.fragment.BaseFragment3 implements OnChartValueSelectedListener {

    @BindView(R.id.fragment_fund_chart_visual_anim)
    ViewAnimator mAnimator;
    @BindView(R.id.head_fund_chart_visual_year)
    TextView mYearView;
    @BindView(R.id.head_fund_chart_visual_nums)
    TextView mNumsView;
    @BindView(R.id.head_fund_chart_visual_rate)
    TextView mRateView;
    @BindView(R.id.head_fund_chart_visual_chart)
    CombinedChart mChartView;
    @BindView(R.id.head_fund_chart_visual_orientation)
    ImageView mOrienView;

    /**
     * Groups thousands with the default locale's separator, so 12345 shows as 12,345; created in
     * initData before any response can call showSummary.
     */
    private DecimalFormat decimalFormat;
    private VisualParam visualParam;

    public static Fragment newInstance(VisualParam visualParam) {
        Fragment fragment = new FundChartVisualLandscapeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", visualParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * initData must run before loadData so the formatter exists when a response arrives.
     */
    private void init() {
        initData();
        loadData();
    }

    private void initData() {
        decimalFormat = new DecimalFormat("#,###");
    }

    private void showSummary(String year, int number, int scale) {
        mYearView.setText(String.format(Locale.getDefault(), "%s 年度基金资助发文量", year));
        mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", decimalFormat.format(number)));
        // scale is an int printed through %s, so 25 shows as 25%, the same text the portrait
        // screen produces with %d.
        mRateView.setText(String.format(Locale.getDefault(), "%s%%", scale));
    }

    private void renderChart(ArrayList<ComChartBean> array) {
        if (getContext() != null && array != null) {
            // Reverses the parsed list in place, as nothing else keeps it, so the chart runs in
            // the opposite order to the response and the summary starts with the last parsed row.
            Collections.reverse(array);

            CombinedChartHelper.setupCombinedChart(mChartView, 20F, array);
            mChartView.setOnChartValueSelectedListener(this);

            // An empty series leaves the summary texts unchanged but still switches to child 1.
            if (array.size() > 0) {
                ComChartBean entity = array.get(0);
                showSummary(entity.getYear(), entity.getBarsValue(), entity.getLineValue());
            }

            ViewAnimatorUtils.display(mAnimator, 1);
            // The orientation button only works once data has rendered.
            mOrienView.setOnClickListener(this::onOrientationClick);
        }
    }

    /**
     * Same parsing as the portrait screen minus the total: year, number and percent come from
     * positions 0, 1 and 2, and the rate is percent*100/number truncated (50 and 200 give 25), or
     * 0 when number is 0.
     */
    private ArrayList<ComChartBean> parseChartData(JSONObject object, String index) throws JSONException {
        ArrayList<ComChartBean> beans = new ArrayList<>();
        JSONArray fundArray = object.getJSONObject(index).getJSONObject("FWL").getJSONArray("CJFDFund");
        for (int i = 0; i < fundArray.length(); i++) {
            JSONArray array = fundArray.getJSONArray(i);
            String year = array.getString(0);
            int number = Integer.parseInt(array.getString(1));
            int percent = Integer.parseInt(array.getString(2));
            int rate = number > 0 ? percent * 100 / number : 0;
            beans.add(new ComChartBean(year, rate, percent));
        }
        return beans;
    }

    /**
     * Uses only the first row and the key JsonUtils.getKey returns from it; a missing rows array,
     * no rows, an empty key or a missing nested field all show child 2.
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

    /**
     * Leaving landscape means finishing the activity through onBack, not rotating this screen.
     */
    private void onOrientationClick(View v) {
        onBack();
    }

    /**
     * Returns to child 0 and repeats the request.
     */
    @OnClick(R.id.fragment_fund_chart_visual_fail)
    public void reLoad() {
        ViewAnimatorUtils.display(mAnimator, 0);
        loadData();
    }

    /**
     * Sends the fastjson form of createJournalParam(visualParam) to the visual URL; when launched
     * from the portrait screen, that param carries a five-year range ending at the current year.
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
                // Ignores responses that arrive after the fragment is removed. A body that is not
                // JSON is logged and shows child 2.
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

    @Override
    public int getRootViewID() {
        return R.layout.fragment_fund_chart_visual_landscape;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries without attached data are skipped; otherwise the tapped bean's year and values
        // replace the summary.
        ComChartBean entity = (ComChartBean) e.getData();
        if (entity != null) {
            showSummary(entity.getYear(), entity.getBarsValue(), entity.getLineValue());
        }
    }

    @Override
    public void onNothingSelected() {
    }

    public void onBack() {
        ActivityNavigator.finish(getActivity());
    }

}
