/*
 * Shows a compact subject-distribution pie chart with a label, count and whole-number share for
 * one subject. fetchData posts the visual parameters, and parseResponse sums ArticleCount into
 * total while building one bean per CJFDSubject entry of the first row. showPieData shows the
 * first subject and draws the chart. Chart taps update the labels through onValueSelected. The
 * switcher shows child 0 during a retry, child 1 with data and child 2 on failure.
 */
package chart.fragment;

import com.drarorel.client.R;
import app.chart.helper.PieChartHelper;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.PieChartBinding2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.chart.bean.PieChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;

import app.net.callback.ResponseCallback;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * 期刊文献学科分布（摘要）
 */
public class PieChartSummaryFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Read from the "VisualParam" argument in onCreate and serialised unchanged into each request
     * body.
     */
    private VisualParam visualParam;
    /**
     * Sum of ArticleCount over the parsed subjects; parseResponse resets it to 0, and it is the
     * denominator of each percent shown.
     */
    private int total;
    /**
     * Set in onCreateView; the network callbacks and chart taps write to its views.
     */
    private PieChartBinding2 binding;

    /**
     * The share is integer division padded to three places, e.g. 37 of 120 gives 30 and prints as
     * " 30%", and a total of 0 prints 0. An empty list leaves the labels untouched but still shows
     * child 1.
     */
    private void showPieData(List<PieChartBean> datas) {
        if (datas.size() > 0) {
            PieChartBean item = datas.get(0);
            binding.labelText.setText(item.getName());
            binding.valueText.setText(String.format(Locale.getDefault(), "%s篇", item.getNums()));
            binding.percentText.setText(String.format(Locale.getDefault(), "%3d%%", (total == 0 ? 0 : (item.getNums() * 100 / total))));
            binding.labelText.setTextColor(PieChartHelper.PIE_COLORS[0]);
            binding.valueText.setTextColor(PieChartHelper.PIE_COLORS[0]);
            binding.percentText.setTextColor(PieChartHelper.PIE_COLORS[0]);
        }
        PieChartHelper.setupPieChartDefault(binding.pieChart, datas, this);
        ViewAnimatorUtils.showChild(binding.switcher, 1);
    }

    /**
     * A missing row or an empty first key yields an empty list shown as child 1. Only a null
     * response or a JSONException shows child 2.
     */
    private void parseResponse(JSONObject response) {
        try {
            Logger.debug(response == null ? "NULL" : response.toString());
            if (response != null) {
                List<PieChartBean> datas = new ArrayList<>();
                // Reset before parsing so that a repeat request starts its sum from zero.
                total = 0;
                JSONArray rows = response.getJSONArray("rows");
                if (rows != null && rows.length() > 0) {
                    JSONObject row = rows.getJSONObject(0);
                    String searchName = JsonUtils.firstKey(row);
                    if (!StringUtils.isEmpty(searchName)) {
                        JSONObject fwl = row.getJSONObject(searchName).getJSONObject("FWL");
                        JSONArray subjectArray = fwl.getJSONArray("CJFDSubject");
                        if (subjectArray.length() > 0) {
                            for (int i = 0; i < subjectArray.length(); i++) {
                                JSONObject subjectObj = subjectArray.getJSONObject(i);
                                String name = subjectObj.getString("FilterName");
                                int nums = subjectObj.getInt("ArticleCount");
                                total += nums;
                                String subjectCode = subjectObj.getString("TypeCode");
                                // The loop index becomes the bean's position, which
                                // onValueSelected uses to pick the colour from PIE_COLORS.
                                datas.add(new PieChartBean(name, subjectCode, nums, i));
                            }
                        }
                    }
                }
                if (getContext() != null) {
                    showPieData(datas);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }
        } catch (JSONException exception) {
            ViewAnimatorUtils.showChild(binding.switcher, 2);
        }
    }


    private void fetchData() {
        Logger.debug(JSON.toJSONString(visualParam));
        // visualParam is serialised unchanged with fastjson2 as the body.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchAnalyzeUrl(), JSON.toJSONString(visualParam), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // Skipped once the fragment has no context, so a late response does not touch its
                // views.
                if (getContext() != null) {
                    try {
                        // A body that is not a JSON object is logged, and the switcher shows
                        // the failure child.
                        parseResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                }
            }
        });
    }

    /**
     * Stores the parameters under the key that onCreate reads them from.
     */
    public static Fragment newInstance(VisualParam visualParam) {
        Fragment fragment = new PieChartSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", visualParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onValueSelected(Entry what, Highlight h) {
        // Only PieChartBean data updates the labels, coloured by the bean's position. The share
        // uses the same truncated integer formula as showPieData.
        if (what != null && what.getData() != null && what.getData() instanceof PieChartBean) {
            PieChartBean item = (PieChartBean) what.getData();
            binding.labelText.setText(String.format(Locale.getDefault(), "%s", item.getName()));
            binding.valueText.setText(String.format(Locale.getDefault(), "%d篇", item.getNums()));
            binding.percentText.setText(String.format(Locale.getDefault(), "%3d%%", (item.getNums() * 100 / total)));

            binding.labelText.setTextColor(PieChartHelper.PIE_COLORS[item.getPosition()]);
            binding.valueText.setTextColor(PieChartHelper.PIE_COLORS[item.getPosition()]);
            binding.percentText.setTextColor(PieChartHelper.PIE_COLORS[item.getPosition()]);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // summaryReloadButton shows child 0 and repeats the request; summaryCloseButton finishes
        // the host activity.
        if (id == R.id.summaryReloadButton) {
            ViewAnimatorUtils.showChild(binding.switcher, 0);
            fetchData();
        } else if (id == R.id.summaryCloseButton) {
            ActivityNavigator.finish(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PieChartBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the request only once binding is set, since the callbacks write to it.
        fetchData();
    }

    @Override
    public void onReleaseViews() {

    }
}
