/*
 * Shows a line chart of yearly counts, with a summary header above a per-year list, for the
 * VisualParam passed in through newInstance. onViewCreated adds the header, creates the adapter
 * and posts the request. A successful response goes through handleResponse and parseWarpBean into
 * showChart, which fills the chart, the header and the adapter. A ViewAnimator switches among
 * three children: 0 while a reload is pending, 1 once data is shown, and 2 on any failure. Tapping
 * a chart point recomputes the header through onValueSelected, and the landscape icon opens
 * another chart screen with a year range that ends at the current year.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.LineChartHelper;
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
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.params.VisualParamFactory;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.subs.adapter.WordVisualOneLineAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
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
import com.lanvarix.utils.library.YearUtils;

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
 * Registers itself as the chart's value-selection listener in showChart, so taps on chart points
 * drive the header text.
 */
public class UnitSubjectVisualFragment extends BaseFragment3 implements OnChartValueSelectedListener {


    /**
     * Holds the inflated header as a non-selectable first row, followed by the adapter's per-year
     * rows once showChart sets the adapter.
     */
    @BindView(R.id.fragment_word_visual_units_view)
    ListView mListView;
    /**
     * Child 0 is shown by reLoad before a new request, child 1 after a successful showChart, and
     * child 2 on every failure path.
     */
    @BindView(R.id.fragment_word_visual_units_anim)
    ViewAnimator mAnimator;

    /**
     * Bound to the separately inflated header in onPreCreateView; every header text and the chart
     * are reached through it.
     */
    private UnitSubjectVisualFragment.HeaderHolder headerHolder;

    /**
     * Read from the arguments in onCreate and sent, serialized, as the request body; openLandscape
     * also passes it on with a year range.
     */
    private VisualParam visualParam;
    /**
     * Created in initData before loadData runs, so it exists by the time a response reaches
     * showChart.
     */
    private WordVisualOneLineAdapter adapter;
    private View headerView;


    /**
     * The argument key must match the one onCreate reads back.
     */
    public static Fragment newInstance(VisualParam param) {
        UnitSubjectVisualFragment fragment = new UnitSubjectVisualFragment();
        Bundle args = new Bundle();
        args.putSerializable("VisualParam", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters: the header is added first, the adapter must exist before a response can
     * reach showChart, and only then is the request posted.
     */
    private void init() {
        initView();
        initData();
        loadData();
    }

    private void initData() {
        adapter = new WordVisualOneLineAdapter();
    }

    private void initView() {
        // The false flag makes the header row non-selectable, and the null data object means the
        // header carries no item data.
        mListView.addHeaderView(headerView, null, false);
    }

    /**
     * A pos of 0 shows gray dashes and no icon, and the rate is ignored; showChart passes 0 only
     * when there is a single entry. Otherwise a rate of 0 or more shows red with the rise icon,
     * and a negative rate shows green with the drop icon, both as an absolute percent, so -12
     * shows 12%. Objects.requireNonNull throws if the fragment has no context.
     */
    private void updateHeaderStats(String year, int num, int rate, int pos) {
        if (pos == 0) {
            headerHolder.mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(num)));
            headerHolder.mRateView.setTextColor(ColorUtils.parseColor("#333333"));
            headerHolder.mRateView.setText("― ―");
            ViewUtils.setDrawable(headerHolder.mRateView, null);
        } else {
            if (rate >= 0) {
                headerHolder.mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
                headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(num)));
                headerHolder.mRateView.setTextColor(ColorUtils.parseColor("#CD3333"));
                headerHolder.mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
                ViewUtils.setDrawableResource(Objects.requireNonNull(getContext()), headerHolder.mRateView, R.drawable.icon_visual_thin_rate_rise);
            } else {
                headerHolder.mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
                headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(num)));
                headerHolder.mRateView.setTextColor(ColorUtils.parseColor("#329900"));
                headerHolder.mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
                ViewUtils.setDrawableResource(Objects.requireNonNull(getContext()), headerHolder.mRateView, R.drawable.icon_visual_thin_rate_drop);
            }
        }
    }


    /**
     * The chart is set up with the list before the list is reversed in place. After that, the
     * header and adapter work from index 0 holding the response's last entry and index 1 holding
     * the one before it. Nothing happens when the fragment has no context.
     */
    private void showChart(LineChartWarpBean chartWarpBean) {
        if (getContext() != null) {
            // The adapter is attached only here, so until the first success the list shows just
            // the header.
            mListView.setAdapter(adapter);
            List<List<LineChartBean>> temp = new ArrayList<>();
            temp.add(chartWarpBean.getData());
            LineChartHelper.setupLineChartWithListener(headerHolder.mChartView, 20F, temp, this);
            ArrayList<LineChartBean> list = chartWarpBean.getData();
            Collections.reverse(list);
            headerHolder.mTotalView.setText(adapter.formatNums(chartWarpBean.getNums()));
            if (list.size() > 1) {
                LineChartBean cur = list.get(0);
                LineChartBean pre = list.get(1);
                // Rate is the integer percent change from the second entry to the first, with a
                // zero base counted as 1: 100 to 120 gives 20, 100 to 99 gives -1, and 0 to 5
                // gives 500. Division truncates toward zero, so 999 to 1000 gives 0 and shows as a
                // rise.
                int divide = pre.getNums() == 0 ? 1 : pre.getNums();
                int rate = (cur.getNums() - pre.getNums()) * 100 / divide;
                // Here size-1 is nonzero, so the colored rate branch is taken; the next two lines
                // then rewrite the year and count with Locale.CHINA.
                updateHeaderStats(cur.getYear(), cur.getNums(), rate, list.size() - 1);
                headerHolder.mYearView.setText(String.format(Locale.CHINA, "%s 年发文量", list.get(0).getYear()));
                headerHolder.mNumsView.setText(String.format(Locale.CHINA, "%s 篇", adapter.formatNums(list.get(0).getNums())));
            } else if (list.size() > 0) {
                LineChartBean cur = list.get(0);
                // With one entry pos is 0, so the header shows dashes and the rate of 100 is never
                // displayed.
                updateHeaderStats(cur.getYear(), cur.getNums(), 100, list.size() - 1);
                headerHolder.mYearView.setText(String.format(Locale.CHINA, "%s 年发文量", list.get(0).getYear()));
                headerHolder.mNumsView.setText(String.format(Locale.CHINA, "%s 篇", adapter.formatNums(list.get(0).getNums())));
            }
            // The adapter receives the reversed list, so its rows start from the response's last
            // entry.
            adapter.setItems(list);
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 1);
            // The landscape icon gets this listener only after data is shown.
            headerHolder.mLandscapeView.setOnClickListener(view -> onLandscapeClick(view));
        }
    }

    /**
     * Reads the object under key: its "Name", the "Total" of its "FWL" object, and
     * "FWL"."YearResult", an array of two-element arrays that each hold a year and its count, kept
     * in response order. A missing field throws JSONException. A count whose string form is not an
     * integer makes Integer.valueOf throw NumberFormatException, which is not a JSONException.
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
     * Only the first row and its first key are read. No rows, an empty first key, or any
     * JSONException including a missing "rows", shows the failure child.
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
            // Stays null when no arguments were set.
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }


    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, because initView later adds it to the ListView as a header.
        headerView = inflater.inflate(R.layout.head_unit_subject_visual, container, false);
        // ListView rows need AbsListView.LayoutParams, so the header gets params of that type from
        // LayoutParamsHelper.
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        headerView.setLayoutParams(params);
        headerHolder = new UnitSubjectVisualFragment.HeaderHolder(headerView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_word_visual_units;
    }

    /**
     * Switches to child 0 and requests again; a success runs showChart anew, which sets the
     * adapter and chart again.
     */
    @OnClick
    public void reLoad() {
        ViewAnimatorUtils.setDisplayedChild(mAnimator, 0);
        loadData();
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's data must be a LineChartBean, otherwise the cast throws ClassCastException.
        LineChartBean bean = (LineChartBean) e.getData();
        // Maps the chart's x to a position in the reversed adapter list: with 5 years, x 4 gives
        // index 0 and x 0 gives index 4. x itself is passed as pos, so x 0 shows dashes.
        int index = adapter.getCount() - 1 - (int) e.getX();
        int rate = adapter.getRate(index);
        updateHeaderStats(bean.getYear(), bean.getNums(), rate, (int) e.getX());
    }

    @Override
    public void onNothingSelected() {
    }


    /**
     * 点击打开横屏界面
     */
    private void onLandscapeClick(View v) {
        openLandscape();
    }

    public void openLandscape() {
        // The range runs from four years before the current year up to the current year; with
        // current year Y it is Y-4 to Y.
        ActivityNavigator.startVisualChartFundLandscape(getContext(), VisualParamFactory.setYearRange(visualParam, YearUtils.currentYear() - 4, YearUtils.currentYear()));
    }


    /**
     * 加载
     */
    private void loadData() {
        // The request body is the VisualParam serialized by fastjson. A detached fragment skips
        // the response, and an unparsable body is printed and shows child 2.
        ApiClient.post("V5", ApiUrls.visualUrl(), JSON.toJSONString(visualParam), new StringCallback() {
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
     * Binds the header's own views with ButterKnife against the header view passed in.
     */
    static class HeaderHolder {

        @BindView(R.id.head_unit_subject_visual_year)
        TextView mYearView;

        @BindView(R.id.head_unit_subject_visual_nums)
        TextView mNumsView;

        @BindView(R.id.head_unit_subject_visual_rate)
        TextView mRateView;

        @BindView(R.id.head_unit_subject_visual_tote)
        TextView mTotalView;

        @BindView(R.id.head_unit_subject_visual_line_chart)
        LineChart mChartView;

        @BindView(R.id.head_unit_subject_visual_keywords_orientation)
        ImageView mLandscapeView;

        HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
