/*
 * Compares two keywords on one line chart of yearly counts. Once the view exists it posts the
 * VisualParam as JSON to the search-analyze endpoint, requires exactly two result rows, parses
 * each into a LineChartWarpBean and hands both series to LineChartHelper. showChartPair keeps the
 * two series in firstBeans and secondBeans. showYearPair then fills the year titles, the counts
 * and the percentage growth for both keywords at one index. It starts with the last year and later
 * uses whichever point the user taps. The switcher shows child 0 before a re-request, child 1
 * after drawing, and child 2 on failure.
 */
package chart.fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ChartBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @brief 双折线图
 */
public class DoubleLineChartFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {
    /**
     * 参数
     */
    private VisualParam visualParam;
    /**
     * 数据绑定
     */
    private ChartBinding binding;


    /**
     * Yearly LineChartBean list of the first keyword, assigned in showChartPair. showYearPair and
     * getFirstGrowth read it by index.
     */
    private ArrayList firstBeans;

    /**
     * Yearly list of the second keyword, read with the same index as firstBeans.
     */
    private ArrayList secondBeans;
    /**
     * 格式化
     */
    private DecimalFormat numberFormat;

    /**
     * Parsed wrap beans in row order, rebuilt on each response. showChartPair reads entries 0 and
     * 1 of this field.
     */
    private ArrayList warpBeans;


    public static Fragment newInstance(VisualParam visualParam) {
        Fragment fragment = new DoubleLineChartFragment();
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
        binding = ChartBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


    private void init() {
        // initData must run before requestData because the summaries format their counts with
        // numberFormat.
        initData();
        requestData();
    }


    private void initData() {
        // The pattern "#,###" groups thousands and prints no decimals, so 12345 becomes "12,345"
        // where the default locale uses a comma separator.
        numberFormat = new DecimalFormat("#,###");
    }


    private void requestData() {
        // The raw param is serialised as the payload, without any transformation.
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
            Logger.debug(response.toString());

            // Reset on each response so that a re-request does not append to the previous pair.
            warpBeans = new ArrayList();

            JSONArray array = response.getJSONArray("rows");
            // Exactly two rows are required. One row or three rows go to child 2.
            if (array != null && array.length() == 2) {
                for (int index = 0; index < array.length(); index++) {
                    JSONObject json = array.getJSONObject(index);
                    String group = JsonUtils.getKey(json);
                    // A row with an empty key is skipped, which leaves fewer than two beans.
                    // get(1) in showChartPair then throws, and the catch below shows child 2.
                    if (!StringUtils.isEmpty(group)) {
                        warpBeans.add(parseLineChart(json, group));
                    }
                }

                showChartPair(warpBeans);

                // Child 1 is shown only after showChartPair returns without throwing.
                ViewAnimatorUtils.showChild(binding.switcher, 1);
            } else {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
            ViewAnimatorUtils.showChild(binding.switcher, 2);
        }
    }


    private LineChartWarpBean parseLineChart(JSONObject json, String code) throws JSONException {
        ArrayList<LineChartBean> list = new ArrayList<>();
        LineChartWarpBean lineChartWarpBean = new LineChartWarpBean();
        JSONObject jobj = json.getJSONObject(code);
        JSONObject fwl = jobj.getJSONObject("FWL");
        // YearResult holds [year, count] pairs in chart order. Total is stored as nums, but the
        // summaries here use the per-year counts.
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
            // Each count string goes through Integer.valueOf, so ["x", "340"] yields a bean with
            // year "x" and count 340.
            list.add(new LineChartBean(year, Integer.valueOf(vol)));
        }
        return lineChartWarpBean;
    }

    /**
     * 展示两个关键词
     *
     * @param warpBeans 数据
     */
    private void showChartPair(ArrayList warpBeans) {
        // Collects each keyword's bean list in row order, and the helper draws one line per list.
        List dataLists = new ArrayList();
        for (int i = 0; i < warpBeans.size(); i++) {
            dataLists.add(((LineChartWarpBean) warpBeans.get(i)).getData());
        }

        // The fragment is passed as the selection listener, so a tapped point reaches
        // onValueSelected.
        LineChartHelper.setupLineChartWithListener(binding.lineChart, 5.0f, dataLists, this);

        // The labels show the cached value looked up by each keyword's Name, not the Name itself.
        HashMap<String, String> cache = visualParam.getAttach().getCache();
        // this.warpBeans is the same list that handleResponse passed in as the parameter, so both
        // names read the same beans.
        firstBeans = ((LineChartWarpBean) this.warpBeans.get(0)).getData();
        secondBeans = ((LineChartWarpBean) this.warpBeans.get(1)).getData();
        binding.label5.setText(cache.get(((LineChartWarpBean) warpBeans.get(0)).getWord()));
        binding.label8.setText(cache.get(((LineChartWarpBean) warpBeans.get(1)).getWord()));
        // Opens on the last year of the first series, and the second series is read at that same
        // index.
        showYearPair(firstBeans.size() - 1);
    }


    /**
     * 年份展示
     *
     * @param year 年份
     */
    private void showTitles(String year) {
        // Both headings show the same year, which is taken from the first series.
        binding.label1.setText(String.format(Locale.getDefault(), "%s年发文量", year));
        binding.label2.setText(String.format(Locale.getDefault(), "%s年发文量", year));
    }


    /**
     * 第一个关键词文章统计
     *
     * @param articles 文章数
     * @param rate     年文章增长速率
     */
    private void showSummary(int articles, int rate) {
        // The sign chooses the colour and the drawable, while the text shows Math.abs(rate), so
        // +25 and -25 both print "25%".
        if (rate >= 0) {
            binding.label3.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(articles)));
            binding.label4.setTextColor(ColorHelper.parseColor("#CD3333"));
            binding.label4.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils2.setDrawable(getContext(), binding.label4, 2131234154);
        } else {
            binding.label3.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(articles)));
            binding.label4.setTextColor(ColorHelper.parseColor("#329900"));
            binding.label4.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils2.setDrawable(requireContext(), binding.label4, 2131234153);
        }
    }


    /**
     * 第二个关键词文章统计
     *
     * @param articles 文章数
     * @param rate     年文章增长速率
     */
    private void showSecondSummary(int articles, int rate) {
        // Follows the same rule as showSummary but writes to label6 and label7.
        if (rate >= 0) {
            binding.label6.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(articles)));
            binding.label7.setTextColor(ColorHelper.parseColor("#CD3333"));
            binding.label7.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils2.setDrawable(requireContext(), binding.label7, 2131234154);
        } else {
            binding.label6.setText(String.format(Locale.getDefault(), "%s 篇", numberFormat.format(articles)));
            binding.label7.setTextColor(ColorHelper.parseColor("#329900"));
            binding.label7.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils2.setDrawable(requireContext(), binding.label7, 2131234153);
        }
    }


    /**
     * 同时展示两个关键词
     */
    private void showYearPair(int location) {
        try {
            // Both lists are indexed with the same position. If the second list is shorter, get
            // throws, the catch only logs it, and the labels keep their earlier text.
            LineChartBean firstCur = (LineChartBean) firstBeans.get(location);
            LineChartBean secondCur = (LineChartBean) secondBeans.get(location);

            int firstArticles = firstCur.getNums();
            int secondArticles = secondCur.getNums();

            // Each growth value compares the selected index with the index before it.
            int firstGrowth = getFirstGrowth(location);
            int secondGrowth = getSecondGrowth(location);

            //年份显示
            showTitles(firstCur.getYear());

            //第一个关键词文章统计
            showSummary(firstArticles, firstGrowth);

            //第二个关键词文章统计
            showSecondSummary(secondArticles, secondGrowth);

        } catch (Exception e) {
            Logger.debug(e.toString());
        }
    }


    /**
     * 获取第一个关键词的增长率
     */
    public int getFirstGrowth(int index) {
        // Index 0, a null list or fewer than two points return a fixed 100, because no earlier
        // year exists to compare with.
        if (firstBeans == null || firstBeans.size() < 2 || index <= 0) {
            return 100;
        } else {
            LineChartBean k1 = (LineChartBean) firstBeans.get(index);
            LineChartBean k2 = (LineChartBean) firstBeans.get(index - 1);
            int divider = k2.getNums() == 0 ? 1 : k2.getNums();// 预防最近一年文章数为0时，除数为0出现崩溃的问题
            // Integer percent change, truncated toward zero. Previous 40 and current 50 give
            // 100*10/40 = 25. Previous 3 and current 2 give -100/3 = -33. Previous 0 uses divider
            // 1, so current 7 gives 700.
            return 100 * (k1.getNums() - k2.getNums()) / divider;
        }
    }

    /**
     * 获取第二个关键词的增长率
     */
    public int getSecondGrowth(int index) {
        // Same rule as getFirstGrowth, applied to secondBeans.
        if (secondBeans == null || secondBeans.size() < 2 || index <= 0) {
            return 100;
        } else {
            LineChartBean k1 = (LineChartBean) secondBeans.get(index);
            LineChartBean k2 = (LineChartBean) secondBeans.get(index - 1);
            int divider = k2.getNums() == 0 ? 1 : k2.getNums();// 预防最近一年文章数为0时，除数为0出现崩溃的问题
            return 100 * (k1.getNums() - k2.getNums()) / divider;
        }
    }


    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // The tapped point's x, truncated to int, becomes the shared index into both series.
        showYearPair((int) entry.getX());
    }

    @Override
    public void onClick(View view) {
        // One id shows child 0 and repeats requestData. The other closes the host activity. Any
        // other id is ignored.
        switch (view.getId()) {
            case 2131374179:
                ViewAnimatorUtils.showChild(binding.switcher, 0);
                requestData();
                break;
            case 2131374298:
                ActivityNavigator.finish(getActivity());
                break;
        }
    }

    @Override
    public void clearData() {

    }
}
