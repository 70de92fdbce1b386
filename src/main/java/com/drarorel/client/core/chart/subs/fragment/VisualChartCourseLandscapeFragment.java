/*
 * Shows the same subject pie chart in a landscape layout, without a list. newInstance stores the
 * VisualParam, onCreate reads it back and onViewCreated sends the POST at once. The response is
 * parsed into PieChartBean objects with their counts summed into articleTotal, and renderPieData
 * fills the name, count and rate views and the chart. A ViewAnimator switches between loading,
 * content and failure children; the retry view reloads and the portrait switch finishes the
 * hosting activity.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.chart.helper.PieChartHelper;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.PieChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.github.mikephil.charting.charts.PieChart;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisualChartCourseLandscapeFragment extends BaseFragment3 implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {

    /**
     * Sum of ArticleCount over the parsed subjects, reset per parse and used as the rate
     * denominator.
     */
    private int articleTotal;
    /**
     * Request body, serialized by fastjson each time loadData runs.
     */
    private VisualParam visualParam;

    @BindView(R.id.visual_chart_course_anim_landscape)
    ViewAnimator mAnimator;

    @BindView(R.id.visual_chart_course_chart_landscape)
    PieChart mChartView;

    @BindView(R.id.visual_chart_course_name_landscape)
    TextView mNameView;

    @BindView(R.id.visual_chart_course_nums_landscape)
    TextView mNumsView;

    @BindView(R.id.visual_chart_course_rate_landscape)
    TextView mRateView;

    /**
     * Shows the first bean's values in the first colour, then sets up the chart; an empty list
     * leaves the text views unchanged but still shows the content child. The rate uses integer
     * division padded to width three, e.g. 7 of 30 gives 700/30 = 23 and " 23%", and a zero total
     * shows "  0%".
     */
    private void renderPieData(List<PieChartBean> beans) {
        if (beans.size() > 0) {
            PieChartBean bean = beans.get(0);
            mNameView.setText(bean.getName());
            mNumsView.setText(String.format(Locale.getDefault(), "%s篇", bean.getNums()));
            mRateView.setText(String.format(Locale.getDefault(), "%3d%%", articleTotal == 0 ? 0 : bean.getNums() * 100 / articleTotal));
            mNameView.setTextColor(PieChartHelper.PIE_COLORS[0]);
            mNumsView.setTextColor(PieChartHelper.PIE_COLORS[0]);
            mRateView.setTextColor(PieChartHelper.PIE_COLORS[0]);
        }
        PieChartHelper.setupPieChartDefault(mChartView, beans, this);
        // child 1 shows the content
        ViewAnimatorUtils.display(mAnimator, 1);
    }

    /**
     * Same path as the portrait parser: rows[0], its first key, then FWL.CJFDSubject. A
     * JSONException from any missing key shows the failure child, while an empty array renders an
     * empty chart.
     */
    private void parseResponse(JSONObject rspObj) {
        try {
            com.orhanobut.logger.Logger.d(rspObj == null ? "NULL" : rspObj.toString());
            if (rspObj != null) {
                List<PieChartBean> beans = new ArrayList<>();
                // Reset so a retry starts the sum from zero.
                articleTotal = 0;
                JSONArray rows = rspObj.getJSONArray("rows");
                if (rows != null && rows.length() > 0) {
                    JSONObject obj = rows.getJSONObject(0);
                    String key = JsonUtils.firstKey(obj);
                    if (!StringUtils.isEmpty(key)) {
                        JSONArray arr = obj.getJSONObject(key).getJSONObject("FWL").getJSONArray("CJFDSubject");
                        if (arr.length() > 0) {
                            // index always equals i and becomes the bean's position, which selects
                            // its colour in onValueSelected.
                            for (int i = 0, index = 0; i < arr.length(); i++, index++) {
                                JSONObject sub = arr.getJSONObject(i);
                                String name = sub.getString("FilterName");
                                int nums = sub.getInt("ArticleCount");
                                articleTotal += nums;
                                String type = sub.getString("TypeCode");
                                beans.add(new PieChartBean(name, type, nums, index));
                            }
                        }
                    }
                }
                // Rendering is skipped once the fragment has no context.
                if (getContext() != null) renderPieData(beans);
            } else {
                // child 2 shows the failure view
                ViewAnimatorUtils.display(mAnimator, 2);
            }
        } catch (JSONException exp) {
            ViewAnimatorUtils.display(mAnimator, 2);
        }
    }

    /**
     * Posts the serialized params; a transport failure shows child 2, and a body reaches
     * parseResponse only while the fragment still has a context.
     */
    private void loadData() {
        com.orhanobut.logger.Logger.d(JSON.toJSONString(visualParam));
        ApiClient.postJson("V5", ApiUrls.visualChartUrl(), JSON.toJSONString(visualParam), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.display(mAnimator, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                // A body that cannot be parsed as a JSON object is printed and shows child 2.
                if (getContext() != null) {
                    try {
                        parseResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.display(mAnimator, 2);
                    }
                }
            }
        });
    }

    /**
     * Retry shows the loading child and reloads; the portrait switch closes the activity through
     * ActivityNavigator.
     */
    @OnClick
    public void OnCLick(View view) {
        switch (view.getId()) {
            case R.id.visual_chart_course_fail_landscape:
                // child 0 shows the loading view
                ViewAnimatorUtils.display(mAnimator, 0);
                loadData();
                break;
            case R.id.visual_chart_course_switch_portrait:
                ActivityNavigator.finish(getActivity());
                break;
        }
    }

    /**
     * Copies the tapped slice into the text views in its colour when the entry carries a
     * PieChartBean. The rate is truncated to a whole percent, e.g. 5 of 40 gives 500/40 = 12 and "
     * 12%".
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e != null && e.getData() != null && e.getData() instanceof PieChartBean) {
            PieChartBean bean = (PieChartBean) e.getData();
            mNameView.setText(String.format(Locale.getDefault(), "%s", bean.getName()));
            mNumsView.setText(String.format(Locale.getDefault(), "%d篇", bean.getNums()));
            mRateView.setText(String.format(Locale.getDefault(), "%3d%%", bean.getNums() * 100 / articleTotal));
            mNameView.setTextColor(PieChartHelper.PIE_COLORS[bean.getPosition()]);
            mNumsView.setTextColor(PieChartHelper.PIE_COLORS[bean.getPosition()]);
            mRateView.setTextColor(PieChartHelper.PIE_COLORS[bean.getPosition()]);
        }
    }

    /**
     * Clearing the selection keeps the last subject shown.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_visual_chart_course_landscape;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    /**
     * There is no header to prepare here, so the request starts as soon as the view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * Factory storing the param under the key onCreate reads back.
     */
    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new VisualChartCourseLandscapeFragment();
        Bundle args = new Bundle();
        args.putSerializable("VisualParam", param);
        fragment.setArguments(args);
        return fragment;
    }
}
