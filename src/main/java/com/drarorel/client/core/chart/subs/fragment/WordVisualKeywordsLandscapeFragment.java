/*
 * Shows a landscape bar chart of keyword counts for the VisualParam passed in through newInstance.
 * onCreate reads the parameter from the arguments, and onViewCreated starts loadData, which posts
 * a request and hands the parsed JSON to handleResponse. parseWarpBean turns the first row into
 * bar beans, and showChart draws them and fills the two labels. Every parse error, empty result or
 * request failure switches mAnimator to state 2, and a drawn chart switches it to state 1. Tapping
 * a bar rewrites the labels through onValueSelected, and reLoad returns to state 0 and repeats the
 * request.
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
import app.params.VisualParamFactory;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.bean.BarChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordVisualKeywordsLandscapeFragment extends BaseFragment3 implements OnChartValueSelectedListener {

    @BindView(R.id.fragment_word_visual_units_anim)
    ViewAnimator mAnimator;
    @BindView(R.id.head_word_visual_units_landscape_char)
    BarChart mChartView;
    @BindView(R.id.head_word_visual_units_landscape_name)
    TextView mNameView;
    @BindView(R.id.head_word_visual_units_landscape_nums)
    TextView mNumsView;

    /**
     * Read from the arguments in onCreate, and passed to VisualParamFactory on every load; it
     * stays null when the fragment was created without arguments.
     */
    private VisualParam visualParam;

    private void init() {
        loadData();
    }

    /**
     * Draws the bars, switches to the chart state and shows the first bar in the labels; the
     * getContext check skips all of this when the fragment has no context, such as after it has
     * been detached.
     */
    private void showChart(BarChartWarpBean warpBean) {
        if (getContext() != null) {
            BarChartHelper.setupBarChartWithListener(mChartView, 5f, warpBean.getData(), this);

            ViewAnimatorUtils.showState(mAnimator, 1);

            // With an empty list the chart state is still shown, but the labels keep whatever text
            // they had; otherwise they show bar 0 in BAR_COLORS[0].
            if (warpBean.getData().size() > 0) {
                mNameView.setText(String.format(Locale.CHINA, "%s发文量", warpBean.getData().get(0).getName()));
                mNumsView.setText(String.format(Locale.CHINA, "%d篇", warpBean.getData().get(0).getNums()));
                mNameView.setTextColor(BarChartHelper.BAR_COLORS[0]);
                mNumsView.setTextColor(BarChartHelper.BAR_COLORS[0]);
            }
        }
    }

    /**
     * Expects rootBean[root] to hold a Name string and FWL.Keyword, an array of [name, count]
     * pairs whose count is a decimal string; for example [["gene","12"]] gives one bean named gene
     * with 12. A missing key throws JSONException, while a count that is not an integer string
     * throws NumberFormatException instead.
     */
    private BarChartWarpBean parseWarpBean(JSONObject rootBean, String root) throws JSONException {
        ArrayList<BarChartBean> dataList = new ArrayList<>();
        BarChartWarpBean warpBean = new BarChartWarpBean();
        JSONObject jsonRoot = rootBean.getJSONObject(root);
        JSONArray jsonDataArray = jsonRoot.getJSONObject("FWL").getJSONArray("Keyword");
        warpBean.setWord(jsonRoot.getString("Name"));
        // The list is attached before the loop fills it, so the bean holds every entry the loop
        // adds.
        warpBean.setData(dataList);
        for (int index = 0; index < jsonDataArray.length(); index++) {
            JSONArray jsonData = jsonDataArray.getJSONArray(index);
            String name = jsonData.getString(0);
            String count = jsonData.getString(1);
            dataList.add(new BarChartBean(null, name, Integer.valueOf(count)));
        }
        return warpBean;
    }

    /**
     * Only the first element of rows is used, and within it only the value under its first key;
     * for rows = [{"X": {...}}] the root is X.
     */
    private void handleResponse(JSONObject response) {
        try {
            Logger.d(response.toString());
            BarChartWarpBean data = new BarChartWarpBean();
            JSONArray rows = response.getJSONArray("rows");
            if (rows != null && rows.length() > 0) {
                JSONObject jsonObject = rows.getJSONObject(0);
                String rootName = JsonUtils.getFirstKey(jsonObject);
                // With no root key, state 2 is shown.
                if (!StringUtils.isEmpty(rootName)) {
                    data = parseWarpBean(jsonObject, rootName);
                    showChart(data);
                } else {
                    ViewAnimatorUtils.showState(mAnimator, 2);
                }
            } else {
                ViewAnimatorUtils.showState(mAnimator, 2);
            }
        } catch (JSONException ignored) {
            // A JSONException from a missing key, here or inside parseWarpBean, ends in state 2.
            ViewAnimatorUtils.showState(mAnimator, 2);
        }
    }

    private void loadData() {
        // The request body is built from visualParam through VisualParamFactory, not from
        // visualParam itself.
        String json = JSON.toJSONString(VisualParamFactory.createJournalParam(visualParam));
        // The response string is parsed only while the fragment still has a context, and a body
        // that is not a JSON object also shows state 2.
        ApiClient.post("V5", ApiUrls.getSearchUrl(), json, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String response) {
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
                Logger.d("sam failure  " + e.toString());
                ViewAnimatorUtils.showState(mAnimator, 2);
            }
        });
    }

    /**
     * Stores the parameter under the key VisualParam, the same key that onCreate reads back.
     */
    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new WordVisualKeywordsLandscapeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        // Only entries whose data is a BarChartBean update the labels; the colour comes from
        // BAR_COLORS at the entry's x truncated to int, so x = 2.0 uses BAR_COLORS[2].
        if (e != null && e.getData() != null && e.getData() instanceof BarChartBean) {
            BarChartBean selectionBean = (BarChartBean) e.getData();
            mNameView.setText(String.format(Locale.CHINA, "%s发文量", selectionBean.getName()));
            mNumsView.setText(String.format(Locale.CHINA, "%d篇", selectionBean.getNums()));
            mNameView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
            mNumsView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
        }
    }

    /**
     * Clearing the selection leaves the labels on the last bar that was shown.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only once the view exists, because handling the response writes to
        // the bound views.
        init();
    }

    @OnClick
    public void portrait() {
        ActivityNavigator.finish(getActivity());
    }

    @OnClick
    public void reLoad() {
        // State 0 replaces the state 2 screen while the new request runs.
        ViewAnimatorUtils.showState(mAnimator, 0);
        loadData();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_word_visual_keywords_landscape;
    }

}
