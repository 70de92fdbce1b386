/*
 * Posts the serialized VisualParam to the visual endpoint and reads a JSON object whose "rows"
 * array must hold exactly two entries, each parsed into a yearly count series. Both series are
 * drawn on one line chart, and the count and year-over-year change for one year are shown for each
 * series side by side. The ViewAnimator shows child 1 after a successful parse, child 2 on any
 * request or parse error, and child 0 when a retry starts. Tapping a chart point shows the stats
 * for that index in both series; the last year of the first series is shown first.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.LineChartHelper;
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
import com.lanvarix.http.client.library.handler.ResponseCallback;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordVisualLandscapeTwoLineFragment extends BaseFragment3 implements OnChartValueSelectedListener, View.OnClickListener {

    @BindView(R.id.visual_two_line_switch)
    ViewAnimator mAnimator;
    @BindView(R.id.word_visual_two_line_com_year_one)
    TextView mOneComYearView;
    @BindView(R.id.word_visual_two_line_com_year_two)
    TextView mTwoComYearView;
    @BindView(R.id.word_visual_two_line_one_word)
    TextView mOneWordView;
    @BindView(R.id.word_visual_two_line_one_nums)
    TextView mOneNumsView;
    @BindView(R.id.word_visual_two_line_one_rate)
    TextView mOneRateView;
    @BindView(R.id.word_visual_two_line_two_word)
    TextView mTwoWordView;
    @BindView(R.id.word_visual_two_line_two_nums)
    TextView mTwoNumsView;
    @BindView(R.id.word_visual_two_line_two_rate)
    TextView mTwoRateView;
    @BindView(R.id.word_visual_two_line_com_chart)
    LineChart mChartsView;
    @BindView(R.id.word_visual_two_line_com_portrait)
    ImageView mComLandView;

    /**
     * Read from the fragment arguments; its attach cache maps each series name to the label shown
     * above that series.
     */
    private VisualParam visualParam;
    /**
     * Parsed series in the order of the "rows" array; oneBeans and twoBeans are the point lists of
     * its first and second entry, read by showStatsAt and the rate methods.
     */
    private ArrayList<LineChartWarpBean> warpBeans;
    private ArrayList<LineChartBean> oneBeans;
    private ArrayList<LineChartBean> twoBeans;
    /**
     * Groups thousands, so 12345 prints as "12,345".
     */
    private DecimalFormat decimalFormat;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_visual_twoline_landscape;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one written in newInstance.
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The format is created before the request so it exists when the response reaches the
        // stats views.
        initData();
        requestData();
    }

    private void initData() {
        decimalFormat = new DecimalFormat("#,###");
    }

    private void requestData() {
        String api = ApiUrls.getVisualUrl();
        String params = JSON.toJSONString(visualParam);
        // The request body is the fastjson serialization of visualParam; a failed request shows
        // child 2.
        ApiClient.post("V5", api, params, new ResponseCallback() {
            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.display(mAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // A fragment with no context is detached, so the response is dropped and the view
                // is left as it is.
                if (getContext() == null) return;
                try {
                    // A body that is not a JSON object is printed and shows child 2.
                    parseRows(new JSONObject(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.display(mAnimator, 2);
                }
            }
        });
    }

    private void parseRows(JSONObject json) {
        try {
            Logger.d(json.toString());
            warpBeans = new ArrayList<>();
            // A missing "rows" key throws here and ends in the catch below, which shows child 2.
            JSONArray array = json.getJSONArray("rows");
            if (array != null && array.length() == 2) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    // The first key of each row names the object that holds its series; rows with
                    // an empty key are skipped, so fewer than two series make showChart's get(1)
                    // throw, and this method's catch shows child 2.
                    String word = JsonUtils.firstKey(object);
                    if (!StringUtils.isEmpty(word)) {
                        warpBeans.add(parseWord(object, word));
                    }
                }
                // The chart and stats are filled before switching to child 1, so the view never
                // shows empty fields.
                showChart(warpBeans);
                ViewAnimatorUtils.display(mAnimator, 1);
            } else {
                ViewAnimatorUtils.display(mAnimator, 2);
            }
        } catch (Exception e) {
            Logger.d(e.toString());
            ViewAnimatorUtils.display(mAnimator, 2);
        }
    }

    private void showChart(ArrayList<LineChartWarpBean> beans) {
        List<List<LineChartBean>> draws = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            draws.add(beans.get(i).getData());
        }
        // Every series becomes one line, and this fragment receives the selection callbacks.
        LineChartHelper.setupLineChartWithListener(mChartsView, 5.0F, draws, this);
        // Labels come from the cache under each series' "Name" value, not under the row key.
        HashMap<String, String> cache = visualParam.getAttach().getCache();
        oneBeans = warpBeans.get(0).getData();
        twoBeans = warpBeans.get(1).getData();
        mOneWordView.setText(cache.get(beans.get(0).getWord()));
        mTwoWordView.setText(cache.get(beans.get(1).getWord()));
        // Shows the newest point of the first series; if the second series is shorter,
        // showStatsAt's catch only logs the error.
        showStatsAt(oneBeans.size() - 1);
    }

    /**
     * Expects object[word] = {"Name", "FWL": {"Total", "YearResult": [[year, count], ...]}}; a
     * count that is not an integer throws NumberFormatException, which reaches parseRows' general
     * catch.
     */
    private LineChartWarpBean parseWord(JSONObject object, String word) throws JSONException {
        ArrayList<LineChartBean> list = new ArrayList<>();
        LineChartWarpBean bean = new LineChartWarpBean();
        JSONObject inner = object.getJSONObject(word);
        JSONObject details = inner.getJSONObject("FWL");
        JSONArray result = details.getJSONArray("YearResult");
        bean.setWord(inner.getString("Name"));
        bean.setNums(details.getInt("Total"));
        // The list is attached before it is filled; the bean keeps the same reference, so the
        // points added below are visible through it.
        bean.setData(list);

        for (int i = 0; i < result.length(); i++) {
            JSONArray temp = result.getJSONArray(i);
            String year = temp.getString(0);
            String nums = temp.getString(1);
            LineChartBean b = new LineChartBean(year, Integer.valueOf(nums));
            list.add(b);
        }
        return bean;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's x is cast to an int and used as a list index into both series, so chart x
        // values must equal list positions.
        showStatsAt((int) e.getX());
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    @OnClick({R.id.word_visual_two_line_com_portrait, R.id.visual_two_line_fail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.visual_two_line_fail:
                // Child 0 is shown before the request is sent again.
                ViewAnimatorUtils.display(mAnimator, 0);
                requestData();
                break;
            case R.id.word_visual_two_line_com_portrait:
                ActivityNavigator.finish(getActivity());
                break;
        }
    }

    /**
     * Both series are read at the same index, and each rate compares that index with the one
     * before it; any failure is logged and the previous text stays.
     */
    private void showStatsAt(int index) {
        try {
            LineChartBean one = oneBeans.get(index);
            LineChartBean two = twoBeans.get(index);
            int oneNums = one.getNums();
            int twoNums = two.getNums();
            int oneRate = getOneRate(index);
            int twoRate = getTwoRate(index);
            showYearTitle(one.getYear());
            showOneStats(oneNums, oneRate);
            showTwoStats(twoNums, twoRate);
        } catch (Exception e) {
            Logger.d(e.toString());
        }
    }

    private void showYearTitle(String year) {
        // Both series share the selected year, so both titles show the same year.
        mOneComYearView.setText(String.format(Locale.getDefault(), "%s年发文量", year));
        mTwoComYearView.setText(String.format(Locale.getDefault(), "%s年发文量", year));
    }

    private void showOneStats(int oneNums, int oneRate) {
        // A zero or positive rate is shown in red with the rise icon, a negative one in green with
        // the drop icon. The sign is dropped from the text, so -25 prints as "25%".
        if (oneRate >= 0) {
            mOneNumsView.setText(String.format(Locale.getDefault(), "%s 篇", decimalFormat.format(oneNums)));
            mOneRateView.setTextColor(ColorUtils.parse("#CD3333"));
            mOneRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(oneRate)));
            ViewUtils.setDrawable(getContext(), mOneRateView, R.drawable.icon_visual_thin_rate_rise);
        } else {
            mOneNumsView.setText(String.format(Locale.getDefault(), "%s 篇", decimalFormat.format(oneNums)));
            mOneRateView.setTextColor(ColorUtils.parse("#329900"));
            mOneRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(oneRate)));
            ViewUtils.setDrawable(Objects.requireNonNull(getContext()), mOneRateView, R.drawable.icon_visual_thin_rate_drop);
        }
    }

    private void showTwoStats(int twoNums, int twoRate) {
        // Same display rules as showOneStats, applied to the second series' views.
        if (twoRate >= 0) {
            mTwoNumsView.setText(String.format(Locale.getDefault(), "%s 篇", decimalFormat.format(twoNums)));
            mTwoRateView.setTextColor(ColorUtils.parse("#CD3333"));
            mTwoRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(twoRate)));
            ViewUtils.setDrawable(Objects.requireNonNull(getContext()), mTwoRateView, R.drawable.icon_visual_thin_rate_rise);
        } else {
            mTwoNumsView.setText(String.format(Locale.getDefault(), "%s 篇", decimalFormat.format(twoNums)));
            mTwoRateView.setTextColor(ColorUtils.parse("#329900"));
            mTwoRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(twoRate)));
            ViewUtils.setDrawable(Objects.requireNonNull(getContext()), mTwoRateView, R.drawable.icon_visual_thin_rate_drop);
        }
    }

    /**
     * Stores the parameter under the key that onCreate reads back.
     */
    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new WordVisualLandscapeTwoLineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Change against the previous year in percent; a previous count of zero is treated as one.
    public int getOneRate(int position) {
        if (oneBeans != null && oneBeans.size() >= 2) {
            if (position > 0) {
                LineChartBean bean = oneBeans.get(position);
                LineChartBean last = oneBeans.get(position - 1);
                // For example, 40 then 50 gives 10 * 100 / 40 = 25, and 0 then 3 gives 300 because
                // the divisor becomes one.
                int weight = last.getNums() != 0 ? last.getNums() : 1;
                return (bean.getNums() - last.getNums()) * 100 / weight;
            }
        }
        // The first index, or a series with fewer than two points, reports 100, so the first year
        // always shows as a 100% rise.
        return 100;
    }

    /**
     * Same calculation as getOneRate on the second series; integer division truncates toward zero,
     * so 30 then 20 gives -10 * 100 / 30 = -33.
     */
    public int getTwoRate(int position) {
        if (twoBeans != null && twoBeans.size() >= 2) {
            if (position > 0) {
                LineChartBean bean = twoBeans.get(position);
                LineChartBean last = twoBeans.get(position - 1);
                int weight = last.getNums() != 0 ? last.getNums() : 1;
                return (bean.getNums() - last.getNums()) * 100 / weight;
            }
        }
        return 100;
    }
}
