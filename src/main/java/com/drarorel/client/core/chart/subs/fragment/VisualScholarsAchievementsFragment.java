/*
 * Fetches yearly article counts for a VisualParam, plots them in a line chart inside the list
 * header, and lists the same years below it. onViewCreated calls init, which adds the header
 * inflated earlier in onPreCreateView, creates the adapter and posts the request. The response
 * goes through handleResponse and parseWarpBean into showChart. showChart reverses the year list
 * in place after setting up the chart, so the adapter, the header stats and onValueSelected all
 * work on the reversed order. The header's year, count and rate are refreshed by showYearStats,
 * once after loading and again whenever a chart point is selected.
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
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.subs.adapter.WordVisualOneLineAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.activity.ActivityNavigator;
import com.github.mikephil.charting.charts.LineChart;
import com.lanvarix.utils.library.a0;
import com.lanvarix.utils.library.a_2;
import com.lanvarix.utils.library.c0;
import com.lanvarix.utils.library.g_2;
import com.lanvarix.utils.library.j;
import com.lanvarix.utils.library.n;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisualScholarsAchievementsFragment extends BaseFragment3 implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Passed to a_2.a with index 0 on Reload, 1 after a chart is shown, and 2 on every failure
     * path in this class.
     */
    @BindView(R.id.list_visual_scholar_anim)
    ViewAnimator mAnimator;
    @BindView(R.id.list_visual_scholar_content)
    ListView mListView;
    /**
     * Set only in onPreCreateView; it must exist before init runs, because initView adds it to the
     * list.
     */
    private View headerView;
    private HeaderHolder headerHolder;

    /**
     * Read from the arguments in onCreate; it is the request body and the base for the year range
     * in onClick.
     */
    private VisualParam param;
    private WordVisualOneLineAdapter adapter;

    /**
     * The adapter is created before the request is posted, because the response handler formats
     * numbers through it; the adapter is attached to the list only later, in showChart.
     */
    private void init() {
        initView();
        initData();
        requestData();
    }

    private void initData() {
        adapter = new WordVisualOneLineAdapter();
    }

    private void initView() {
        // The false flag makes the header row unselectable.
        mListView.addHeaderView(headerView, null, false);
    }

    /**
     * The sign of rate is carried only by colour and icon, since the text uses Math.abs: -15 shows
     * "15%" with the drop icon, and 0 also takes the drop branch.
     */
    private void showYearStats(String year, int nums, int rate) {
        if (rate > 0) {
            headerHolder.mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(nums)));
            headerHolder.mRateView.setTextColor(g_2.b("#CD3333"));
            headerHolder.mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            j.j(getContext(), headerHolder.mRateView, R.drawable.icon_visual_thin_rate_rise);
        } else {
            headerHolder.mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(nums)));
            headerHolder.mRateView.setTextColor(g_2.b("#329900"));
            headerHolder.mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            j.j(getContext(), headerHolder.mRateView, R.drawable.icon_visual_thin_rate_drop);
        }
    }

    /**
     * Precondition: the bean's data is non-empty, which handleResponse checks before calling here;
     * otherwise data.get(0) would throw.
     */
    private void showChart(LineChartWarpBean bean) {
        List<List<LineChartBean>> lists = new ArrayList<>();
        ArrayList<LineChartBean> data = bean.getData();
        lists.add(data);
        // The chart is set up before the reversal below, with the single series wrapped in an
        // outer list.
        LineChartHelper.setupLineChartWithListener(headerHolder.mChartView, 20f, lists, this);
        headerHolder.mToteView.setText(adapter.formatNums(bean.getNums()));

        // Newest year first for the header and the list
        Collections.reverse(data);
        // Example: 120 articles in the first entry and 100 in the second give (20 * 100) / 100 =
        // 20, shown in red as a rise.
        if (data.size() > 1) {
            LineChartBean lineChartBean1 = data.get(0);
            LineChartBean lineChartBean2 = data.get(1);
            // Avoid dividing by zero when the previous year had no articles
            int div = lineChartBean2.getNums() != 0 ? lineChartBean2.getNums() : 1;
            // Integer division truncates toward zero, so 100 against 101 gives -100 / 101 = 0 and
            // is styled as a drop; a previous count of 0 divides by 1, so 5 against 0 gives 500.
            int rate = ((lineChartBean1.getNums() - lineChartBean2.getNums()) * 100) / div;
            showYearStats(lineChartBean1.getYear(), lineChartBean1.getNums(), rate);
        } else {
            LineChartBean lineChartBean = data.get(0);
            // With only one year there is nothing to compare against, so the rate is fixed at 100.
            showYearStats(lineChartBean.getYear(), lineChartBean.getNums(), 100);
        }
        adapter.setItems(data);
        mListView.setAdapter(adapter);
    }

    /**
     * Expects object[key] to hold "Name" and an "FWL" object with "Total" and "YearResult", an
     * array of two-element arrays of year then count. The count is read as a string and parsed
     * with Integer.valueOf. A missing field throws JSONException, which reaches the caller.
     */
    private LineChartWarpBean parseWarpBean(JSONObject object, String key) throws JSONException {
        ArrayList<LineChartBean> data = new ArrayList<>();
        LineChartWarpBean warpBean = new LineChartWarpBean();
        JSONObject entry = object.getJSONObject(key);
        JSONObject fwlJSONObject = entry.getJSONObject("FWL");
        JSONArray yearResult = fwlJSONObject.getJSONArray("YearResult");
        warpBean.setWord(entry.getString("Name"));
        warpBean.setNums(fwlJSONObject.getInt("Total"));
        warpBean.setData(data);
        for (int index = 0; index < yearResult.length(); index++) {
            JSONArray jsonArray = yearResult.getJSONArray(index);
            String year = jsonArray.getString(0);
            String num = jsonArray.getString(1);
            data.add(new LineChartBean(year, Integer.valueOf(num)));
        }
        return warpBean;
    }

    /**
     * Only the first row is used. Any JSONException ends in animator child 2, the same as a null
     * response, empty rows or an empty year list.
     */
    private void handleResponse(JSONObject response) {
        try {
            com.orhanobut.logger.Logger.d(response == null ? "NULL" : response.toString());
            if (response != null) {
                LineChartWarpBean bean = new LineChartWarpBean();
                JSONArray rows = response.getJSONArray("rows");
                if (rows != null && rows.length() > 0) {
                    JSONObject jsonObject = rows.getJSONObject(0);
                    // If a0.d(key) returns true, the bean stays as the fresh default above and the
                    // data check below decides what is shown.
                    String key = n.a(jsonObject);
                    if (!a0.d(key)) {
                        bean = parseWarpBean(jsonObject, key);
                    }
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        a_2.a(mAnimator, 2);
                        return;
                    }
                    // showChart runs before index 1 is passed, so the list and the header are
                    // filled first.
                    showChart(bean);
                    a_2.a(mAnimator, 1);
                } else {
                    a_2.a(mAnimator, 2);
                }
            } else {
                a_2.a(mAnimator, 2);
            }
        } catch (JSONException e) {
            a_2.a(mAnimator, 2);
        }
    }

    /**
     * The body is param serialized by fastjson, logged before it is posted under "V5" to
     * ApiUrls.getVisualUrl().
     */
    private void requestData() {
        com.orhanobut.logger.Logger.d(JSON.toJSONString(param));
        ApiClient.post("V5", ApiUrls.getVisualUrl(), JSON.toJSONString(param), new com.lanvarix.http.client.library.f.b_2() {
            @Override
            public void onFailure(Exception e) {
                a_2.a(mAnimator, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                // The fragment may be detached by the time the response arrives, and then nothing
                // is touched. A body that is not JSON is printed and shows child 2.
                if (getContext() != null) {
                    try {
                        handleResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        a_2.a(mAnimator, 2);
                    }
                }
            }
        });
    }

    /**
     * Stores param under "VisualParam", the same key onCreate reads back.
     */
    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new VisualScholarsAchievementsFragment();
        Bundle args = new Bundle();
        args.putSerializable("VisualParam", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bound to the fail view: it passes index 0 to a_2.a and then sends the same request again.
     */
    @OnClick(R.id.list_visual_scholar_fail)
    public void Reload() {
        a_2.a(mAnimator, 0);
        requestData();
    }

    /**
     * The entry's data must be a LineChartBean or the cast throws. The x value is mirrored onto
     * the reversed list: with 5 items, x 4.0 maps to position 0 and x 0.0 to position 4.
     */
    @Override
    public void onValueSelected(Entry value, Highlight highlight) {
        LineChartBean lineChartBean = (LineChartBean) value.getData();
        int position = (adapter.getCount() - 1) - (int) value.getX();
        // The rate comes from the adapter, not from the formula in showChart.
        int rate = adapter.getRate(position);
        showYearStats(lineChartBean.getYear(), lineChartBean.getNums(), rate);
    }

    @Override
    public void onClick(View v) {
        // Opens the chart search with param's year range set to the five values from c0.b() - 4 up
        // to c0.b().
        if (v.getId() == R.id.head_visual_scholars_land) {
            ActivityNavigator.startVisualChartMainSearch(getContext(), VisualParamFactory.setYearRange(param, c0.b() - 4, c0.b()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    /**
     * Inflates the header without attaching it and gives it AbsListView wrap params so that it can
     * sit in the ListView. Clicks on its land icon go to onClick.
     */
    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        headerView = inflater.inflate(R.layout.head_visual_scholars_achievements, container, false);
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        headerView.setLayoutParams(params);
        headerHolder = new HeaderHolder(headerView);
        headerHolder.mLandView.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_visual_scholars_achievements;
    }

    /**
     * Nothing happens here, so the header keeps the stats that were last shown.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * ButterKnife binds the header's views by id when the holder is created.
     */
    static class HeaderHolder {

        @BindView(R.id.head_visual_scholars_year)
        TextView mYearView;
        @BindView(R.id.head_visual_scholars_nums)
        TextView mNumsView;
        @BindView(R.id.head_visual_scholars_rate)
        TextView mRateView;
        @BindView(R.id.head_visual_scholars_chart)
        LineChart mChartView;
        @BindView(R.id.head_visual_scholars_tote)
        TextView mToteView;
        @BindView(R.id.head_visual_scholars_land)
        ImageView mLandView;

        public HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
