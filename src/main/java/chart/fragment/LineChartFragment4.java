/*
 * Shows one keyword's yearly counts as a line chart, with a year heading, that year's count and a
 * percentage change against the year before. Once the view exists it posts the VisualParam as JSON
 * to the search-analyze endpoint. It parses the first result row into a LineChartWarpBean and
 * draws that bean's list through LineChartHelper. dataLists keeps the drawn list, so a tap on a
 * point can recompute growth for that index through getGrowthRate and refresh the labels through
 * showYearStats. The switcher shows child 0 before a re-request, child 1 after drawing, and child
 * 2 on failure or an empty series.
 */
package chart.fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.LineChartBinding;
import app.chart.helper.LineChartHelper;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.util.ColorHelper;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @brief 折线图
 */
public class LineChartFragment4 extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {
    /**
     * 数据绑定
     */
    private LineChartBinding binding;

    private VisualParam visualParam;
    /**
     * 格式化
     */
    private DecimalFormat numberFormat;

    /**
     * Holds the single drawn series at index 0. showLineChart replaces it and getGrowthRate reads
     * it.
     */
    private List dataLists;


    public static Fragment newInstance(VisualParam visualParam) {
        Fragment fragment = new LineChartFragment4();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", visualParam);
        fragment.setArguments(bundle);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LineChartBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


    private void init() {
        // initData must run first because showYearStats formats counts with numberFormat.
        initData();
        requestData();
    }


    private void initData() {
        // Starts empty and holds a series only after showLineChart has run.
        dataLists = new ArrayList();
        numberFormat = new DecimalFormat("#,###");
    }


    private void requestData() {
        // Logs the same JSON that is sent as the payload.
        Logger.debug(JSON.toJSONString(visualParam));
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchAnalyzeUrl(), JSON.toJSONString(visualParam), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                if (getContext() != null) {
                    try {
                        handleResponse(new JSONObject(responseBody));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                }
            }
        });

    }


    private void handleResponse(JSONObject response) {
        try {
            Logger.debug(response == null ? "NULL" : response.toString());

            if (response != null) {
                LineChartWarpBean lineChartWarpBean = new LineChartWarpBean();
                // A missing "rows" key throws JSONException, which the catch maps to child 2.
                JSONArray array = response.getJSONArray("rows");
                if (array != null && array.length() > 0) {
                    JSONObject json = array.getJSONObject(0);
                    String group = JsonUtils.getKey(json);
                    if (!StringUtils.isEmpty(group)) {
                        // If the key is empty the bean is not parsed, and the null-or-empty check
                        // below handles it the same way as a row whose YearResult is empty.
                        lineChartWarpBean = parseLineChart(json, group);
                    }
                    // This check ensures at least one point, which get(0) in showLineChart relies
                    // on.
                    if (lineChartWarpBean.getData() == null || lineChartWarpBean.getData().isEmpty()) {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                        return;
                    }
                    showLineChart(lineChartWarpBean);

                    ViewAnimatorUtils.showChild(binding.switcher, 1);
                } else {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }
        } catch (JSONException jsone) {
            ViewAnimatorUtils.showChild(binding.switcher, 2);
        }
    }


    private LineChartWarpBean parseLineChart(JSONObject json, String code) throws JSONException {
        ArrayList<LineChartBean> list = new ArrayList<>();
        LineChartWarpBean lineChartWarpBean = new LineChartWarpBean();
        JSONObject jobj = json.getJSONObject(code);
        JSONObject fwl = jobj.getJSONObject("FWL");
        // YearResult holds [year, count] pairs in chart order. Total is stored as nums, but the
        // labels use per-year counts.
        JSONArray array = fwl.getJSONArray("YearResult");

        String word = jobj.getString("Name");
        int articles = fwl.getInt("Total");

        lineChartWarpBean.setWord(word);
        lineChartWarpBean.setNums(articles);
        lineChartWarpBean.setData(list);

        for (int i = 0; i < array.length(); i++) {
            JSONArray vector = array.getJSONArray(i);
            String year = vector.getString(0);
            String vol = vector.getString(1);
            // The count string goes through Integer.valueOf, so ["x", "58"] yields year "x" with
            // count 58.
            list.add(new LineChartBean(year, Integer.valueOf(vol)));
        }
        return lineChartWarpBean;
    }


    private void showLineChart(LineChartWarpBean warpBean) {
        // Replaced rather than cleared, so a re-request draws only the new series.
        dataLists = new ArrayList();
        dataLists.add(warpBean.getData());
        // The fragment is passed as the selection listener, so a tapped point reaches
        // onValueSelected.
        LineChartHelper.setupLineChartWithListener(binding.lineChart, 5.0f, dataLists, this);

        // With two or more points the last point is compared with the one before it. Previous 40
        // and last 50 give 100*10/40 = 25.
        if (warpBean.getData().size() > 1) {
            LineChartBean cur = warpBean.getData().get(warpBean.getData().size() - 1);
            LineChartBean pre = warpBean.getData().get(warpBean.getData().size() - 2);
            int divider = pre.getNums() == 0 ? 1 : pre.getNums();//预防最近一年文章数为0时，除数为0出现崩溃的问题
            int rate = 100 * (cur.getNums() - pre.getNums()) / divider;
            showYearStats(cur.getYear(), cur.getNums(), rate);
        } else {
            LineChartBean cur = warpBean.getData().get(0);
            // A single year is shown with a fixed 100.
            showYearStats(cur.getYear(), cur.getNums(), 100);
        }
    }

    /**
     * 展示年文献量和增长速度
     */
    private void showYearStats(String year, int articles, int rate) {
        // The sign picks the colour and the drawable, and the number shown is Math.abs(rate), so
        // -33 prints "33%".
        if (rate >= 0) {
            binding.valueView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            // numberFormat groups thousands, so 12345 becomes "12,345" where the default locale
            // uses a comma separator.
            binding.titleView.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(articles)));
            binding.subtitleView.setTextColor(ColorHelper.parseColor("#CD3333"));
            binding.subtitleView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils2.setDrawable(getContext(), binding.subtitleView, 2131234154);
        } else {
            binding.valueView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            binding.titleView.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(articles)));
            binding.subtitleView.setTextColor(ColorHelper.parseColor("#329900"));
            binding.subtitleView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils2.setDrawable(getContext(), binding.subtitleView, 2131234153);
        }
    }


    /**
     * 查询单个statsItem的增长速率
     */
    private int getGrowthRate(int location) {
        // Index 0 or a single-point series returns 100, the same value showLineChart uses for a
        // single year.
        if (((List) dataLists.get(0)).size() < 2 || location <= 0)
            return 100;
        else {
            LineChartBean cur = (LineChartBean) ((List) dataLists.get(0)).get(location);
            LineChartBean pre = (LineChartBean) ((List) dataLists.get(0)).get(location - 1);
            int divider = pre.getNums() == 0 ? 1 : pre.getNums();// 预防最近一年文章数为0时，除数为0出现崩溃的问题
            // Truncated integer percent. Previous 3 and current 2 give -100/3 = -33. Previous 0
            // uses divider 1, so current 7 gives 700.
            return 100 * (cur.getNums() - pre.getNums()) / divider;
        }
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // The year and the count come from the tapped point's attached bean, while growth uses its
        // x, truncated to int, as the index into dataLists.
        LineChartBean item = (LineChartBean) entry.getData();
        showYearStats(item.getYear(), item.getNums(), getGrowthRate((int) entry.getX()));
    }

    @Override
    public void onClick(View view) {
        // One id shows child 0 and repeats requestData. The other closes the host activity. Any
        // other id is ignored.
        switch (view.getId()) {
            case 2131374173:
                ViewAnimatorUtils.showChild(binding.switcher, 0);
                requestData();
                break;
            case 2131374178:
                ActivityNavigator.finish(getActivity());
                break;
        }
    }


    @Override
    public void clearData() {

    }
}
