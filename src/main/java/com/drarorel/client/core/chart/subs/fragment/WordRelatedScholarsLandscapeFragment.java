/*
 * Shows one word's related scholars as a landscape bar chart. The VisualParam stored in the
 * arguments is read back in onCreate, then posted as JSON once the view exists. The response's
 * first row is parsed into BarChartBean items, which are drawn with this fragment as the chart's
 * selection listener. mAnimator switches between child 0 during a retry, child 1 once the chart is
 * drawn and child 2 on any request or parse failure. Tapping a bar recolours and rewrites the name
 * and count labels, the fail view retries, and the portrait button finishes the hosting activity.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.BarChartHelper;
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
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lanvarix.http.client.library.callback.TextCallback;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordRelatedScholarsLandscapeFragment extends BaseFragment3 implements OnChartValueSelectedListener {

    /**
     * Request body, serialized with fastjson on every request; it stays null if the fragment was
     * created without arguments.
     */
    private VisualParam visualParam;

    @BindView(R.id.word_related_scholars_anim_landscape)
    ViewAnimator mAnimator;

    @BindView(R.id.word_related_scholars_name_landscape)
    TextView mNameView;

    @BindView(R.id.word_related_scholars_nums_landscape)
    TextView mNumsView;

    @BindView(R.id.word_related_scholars_chart_landscape)
    BarChart mChartView;

    /**
     * The parameter goes into the arguments bundle under "VisualParam" rather than a field,
     * because the framework keeps arguments when it re-creates the fragment and onCreate reads
     * them back.
     */
    public static Fragment newInstance(VisualParam visualParam) {
        Fragment fragment = new WordRelatedScholarsLandscapeFragment();
        Bundle args = new Bundle();
        args.putSerializable("VisualParam", visualParam);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_word_related_scholars_landscape;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only after the view exists, because its callbacks write to the bound
        // animator and chart.
        requestData();
    }

    private void showBarChart(List<BarChartBean> chartBeans) {
        // With an empty list the labels keep their old text, but the empty chart is still set up
        // and child 1 is still shown.
        if (chartBeans.size() > 0) {
            mNameView.setText(String.format(Locale.getDefault(), "%s发文量", chartBeans.get(0).getName()));
            mNumsView.setText(String.format(Locale.getDefault(), "%s篇", chartBeans.get(0).getNums()));
            mNameView.setTextColor(BarChartHelper.BAR_COLORS[0]);
            mNumsView.setTextColor(BarChartHelper.BAR_COLORS[0]);
        }
        // Passing this fragment as the listener routes bar taps to onValueSelected.
        BarChartHelper.setupBarChartWithListener(mChartView, 5f, chartBeans, this);
        ViewAnimatorUtils.display(mAnimator, 1);
    }

    private void handleResponse(JSONObject response) {
        try {
            com.orhanobut.logger.Logger.d(response == null ? "NULL" : response.toString());
            // Only errorcode 1 counts as success; a null response or any other code shows child 2.
            if (response != null && response.getInt("errorcode") == 1) {
                JSONArray record = response.getJSONArray("rows");
                JSONObject item;
                List<BarChartBean> list = new ArrayList<>();
                // An empty or missing rows array is not a failure here: the empty list still
                // reaches showBarChart.
                if (record != null && record.length() > 0) {
                    item = record.getJSONObject(0);
                    String key = JsonUtils.firstKey(item);
                    if (StringUtils.isEmpty(key)) {
                        ViewAnimatorUtils.display(mAnimator, 2);
                        return;
                    } else {
                        // Expected shape is rows[0] = {key: {FWL: {Author: [[s0, s1, n], ...]}}},
                        // where key is whatever JsonUtils.firstKey returns for that object.
                        JSONArray unit = item.getJSONObject(key).getJSONObject("FWL").getJSONArray("Author");
                        if (unit.length() > 0) {
                            JSONArray temps;
                            for (int i = 0; i < unit.length(); i++) {
                                temps = unit.getJSONArray(i);
                                // Each author entry is a triple: two strings and an int count,
                                // passed to the bean in that order.
                                BarChartBean bean = new BarChartBean(temps.getString(0), temps.getString(1), temps.getInt(2));
                                list.add(bean);
                            }
                        }
                    }
                }
                // The fragment may have been detached while the response was in flight, so the
                // views are not touched then.
                if (getContext() != null) {
                    showBarChart(list);
                }
            } else {
                ViewAnimatorUtils.display(mAnimator, 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ViewAnimatorUtils.display(mAnimator, 2);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    private void requestData() {
        ApiClient.post("V5", ApiUrls.getApiUrl(), JSON.toJSONString(visualParam), new TextCallback() {

            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.display(mAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // When detached, the response is dropped without changing the animator.
                if (getContext() != null) {
                    try {
                        handleResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.display(mAnimator, 2);
                    }
                }
            }
        });
    }

    /**
     * The bar's x value indexes BarChartHelper.BAR_COLORS, so the colour table needs an entry for every
     * bar position.
     */
    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        // Only entries whose attached data is a BarChartBean update the labels; other taps are
        // ignored.
        if (e != null && e.getData() != null && e.getData() instanceof BarChartBean) {
            BarChartBean bean = (BarChartBean) e.getData();
            mNameView.setText(String.format(Locale.getDefault(), "%s发文量", bean.getName()));
            mNumsView.setText(String.format(Locale.getDefault(), "%d篇", bean.getNums()));
            mNameView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
            mNumsView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
        }
    }

    @OnClick({R.id.word_related_scholars_switch_portrait, R.id.word_related_scholars_fail_landscape})
    public void OnCLick(View view) {
        switch (view.getId()) {
            case R.id.word_related_scholars_fail_landscape:
                // Child 0 is shown before the new request, so the fail view is hidden while it
                // runs.
                ViewAnimatorUtils.display(mAnimator, 0);
                requestData();
                break;
            case R.id.word_related_scholars_switch_portrait:
                ActivityNavigator.finish(getActivity());
                break;
        }
    }
}
