/*
 * Shows a yearly article-count line chart for one search, with a header giving a selected year's
 * count and its change from the year before. fetchData posts the visual parameters and
 * processResponse takes the first row and its first key. parseChartBean turns that entry's
 * YearResult pairs into beans, and renderChart draws the chart, reverses the year list into
 * yearData and fills the header. Tapping a point calls onValueSelected, which maps the point's x
 * to a yearData index and asks percentChange for the change. The animator shows child 0 during a
 * retry, child 1 once data is drawn and child 2 on a failure.
 */
package chart.fragment;

import com.drarorel.client.R;
import app.chart.helper.LineChartHelper;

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

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.MediaPlayerBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.params.VisualParamFactory;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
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
 * 发文量
 */
public class LineChartFragment3 extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {
    /**
     * Read from the "VisualParam" argument in onCreate and sent, through VisualParamFactory, with
     * each request.
     */
    private VisualParam visualParam;

    /**
     * Groups thousands in the header count, so 12345 is shown as 12,345 with the default locale's
     * separator.
     */
    private final DecimalFormat countFormat = new DecimalFormat("#,###");
    /**
     * Year beans in reverse response order, so index 0 holds the last YearResult entry; null until
     * renderChart runs, and read by onValueSelected and percentChange.
     */
    private ArrayList yearData;
    /**
     * Set in onCreateView; the network callbacks and showYearStats write to its views.
     */
    private MediaPlayerBinding binding;

    /**
     * Fills the header for one year. Position 0 shows dashes in dark grey with no arrow. Otherwise
     * a percent of 0 or more is red with a rising arrow, and a negative one is green with a
     * falling arrow; both are printed without a sign, so -20 shows as 20%.
     */
    private void showYearStats(String year, int nums, int percent, int position) {
        if (position == 0) {
            binding.controls.titleText.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            binding.controls.countText.setText(String.format(Locale.getDefault(), "%s 篇", countFormat.format(nums)));
            binding.controls.percentText.setTextColor(ColorHelper.parseColor("#333333"));
            binding.controls.percentText.setText("― ―");
            ViewUtils2.setDrawable(binding.controls.percentText, null);
            return;
        }
        if (percent >= 0) {
            binding.controls.titleText.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            binding.controls.countText.setText(String.format(Locale.getDefault(), "%s 篇", countFormat.format(nums)));
            binding.controls.percentText.setTextColor(ColorHelper.parseColor("#CD3333"));
            binding.controls.percentText.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
            ViewUtils2.setDrawableResource(requireContext(), binding.controls.percentText, R.drawable.ic_arrow_rise);
        } else {
            binding.controls.titleText.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            binding.controls.countText.setText(String.format(Locale.getDefault(), "%s 篇", countFormat.format(nums)));
            binding.controls.percentText.setTextColor(ColorHelper.parseColor("#329900"));
            binding.controls.percentText.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
            ViewUtils2.setDrawableResource(requireContext(), binding.controls.percentText, R.drawable.ic_arrow_fall);
        }
    }

    /**
     * Does nothing when the fragment has no context. bean.getData() is put into the chart's list
     * and is then reversed in place as yearData, so later index work runs on the reversed order.
     */
    private void renderChart(LineChartWarpBean bean) {
        if (getContext() != null) {
            List<List<LineChartBean>> datas = new ArrayList<>();
            datas.add(bean.getData());
            LineChartHelper.setupLineChartWithListener(binding.controls.chart, 20f, datas, this);
            yearData = bean.getData();
            Collections.reverse(yearData);
            if (yearData.size() > 1) {
                // 至少两年数据
                LineChartBean currentBean = (LineChartBean) yearData.get(0);
                LineChartBean lastBean = (LineChartBean) yearData.get(1);
                // Change from the second entry to the first, truncated toward zero: 120 after 100
                // gives 20, and 80 after 100 gives -20. A previous count of 0 divides by 1, so 5
                // after 0 gives 500.
                int percent = (currentBean.getNums() - lastBean.getNums()) * 100 / (lastBean.getNums() == 0 ? 1 : lastBean.getNums());
                // Passing size - 1 as the position keeps the dash branch away when there are two
                // or more years.
                showYearStats(currentBean.getYear(), currentBean.getNums(), percent, yearData.size() - 1);
                // These two lines replace the title and count that showYearStats just wrote, so
                // the first count appears through %d without thousands grouping, e.g. 12345 rather
                // than 12,345.
                binding.controls.titleText.setText(String.format(Locale.CHINA, "%s 年发文量", ((LineChartBean) yearData.get(0)).getYear()));
                binding.controls.countText.setText(String.format(Locale.CHINA, "%d 篇", ((LineChartBean) yearData.get(0)).getNums()));
            } else if (yearData.size() > 0) {
                // 一年数据
                LineChartBean currentBean = (LineChartBean) yearData.get(0);

                // With one year, position 0 shows dashes instead of a change.
                showYearStats(currentBean.getYear(), currentBean.getNums(), 100, yearData.size() - 1);
                binding.controls.titleText.setText(String.format(Locale.CHINA, "%s 年发文量", ((LineChartBean) yearData.get(0)).getYear()));
                binding.controls.countText.setText(String.format(Locale.CHINA, "%d 篇", ((LineChartBean) yearData.get(0)).getNums()));
            }
            // Also reached for an empty year list, so child 1 is shown even when there are no
            // years.
            ViewAnimatorUtils.showChild(binding.animator, 1);
        }
    }

    /**
     * Reads data[postion].FWL: Name and Total go into the wrapper, and each YearResult item is a
     * two-element array of year and count. The count is read as a string and parsed with
     * Integer.valueOf. A missing key throws JSONException to the caller.
     */
    private LineChartWarpBean parseChartBean(JSONObject data, String postion) throws JSONException {
        ArrayList<LineChartBean> wuList = new ArrayList<>();
        LineChartWarpBean warpBean = new LineChartWarpBean();
        JSONObject object = data.getJSONObject(postion);
        JSONArray dataArray = object.getJSONObject("FWL").getJSONArray("YearResult");
        warpBean.setWord(object.getString("Name"));
        warpBean.setNums(object.getJSONObject("FWL").getInt("Total"));
        warpBean.setData(wuList);
        for (int i = 0; i < dataArray.length(); i++) {
            JSONArray itemArray = dataArray.getJSONArray(i);
            String year = itemArray.getString(0);
            String nums = itemArray.getString(1);
            wuList.add(new LineChartBean(year, Integer.valueOf(nums)));
        }
        return warpBean;
    }

    /**
     * Only the first element of rows is used, and its first key names the entry to parse. No rows,
     * an empty key or a JSONException shows child 2.
     */
    private void processResponse(JSONObject data) {
        try {
            // 解析获得数据json
            Logger.debug(data.toString());
            LineChartWarpBean chartBean = new LineChartWarpBean();
            JSONArray datas = data.getJSONArray("rows");
            if (datas != null && datas.length() > 0) {
                // 只取第一个
                JSONObject datasJSONObject = datas.getJSONObject(0);
                String searchName = JsonUtils.firstKey(datasJSONObject);
                if (!StringUtils.isEmpty(searchName)) {
                    chartBean = parseChartBean(datasJSONObject, searchName);
                    renderChart(chartBean);
                } else {
                    // Without a first key, child 2 is shown.
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }
        } catch (JSONException e) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        }
    }

    private void fetchData() {
        // The parameters pass through VisualParamFactory.withFifthActions before fastjson2
        // serialises them into the body.
        String jsonPara = JSON.toJSONString(VisualParamFactory.withFifthActions(visualParam));
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchAnalyzeUrl(), jsonPara, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("sam failure  " + e.toString());
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                // Ignored once the fragment is no longer added, so a late response does not touch
                // its views.
                if (isAdded()) {
                    try {
                        processResponse(new JSONObject(responseBody));
                    } catch (JSONException e) {
                        // A body that is not a JSON object is logged and shows child 2.
                        e.printStackTrace();
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                }
            }
        });
    }

    /**
     * Stores the parameters under "VisualParam", the key onCreate reads them from.
     */
    public static Fragment newInstance(VisualParam visualParam) {
        Fragment fragment = new LineChartFragment3();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", visualParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from onViewCreated, so the request starts only after binding exists for its
     * callbacks.
     */
    private void init() {
        fetchData();
    }

    @Override
    public void onValueSelected(Entry what, Highlight h) {
        // 选中点处理
        LineChartBean bean = (LineChartBean) what.getData();
        // The point's x counts from the left while yearData is reversed, so index = size - 1 - x.
        // With 5 years, x = 4 maps to index 0 and compares it with index 1. x = 0 maps to index 4,
        // where percentChange returns 100 and showYearStats shows dashes.
        int percent = percentChange(yearData.size() - 1 - (int) what.getX());
        showYearStats(bean.getYear(), bean.getNums(), percent, (int) what.getX());
    }

    /**
     * 同比（当前index）
     *
     * @param index 当前点
     * @return 百分比
     */
    public int percentChange(int index) {
        // Compares yearData[index] with yearData[index + 1] using the same truncated integer
        // formula as renderChart, e.g. 99 after 100 gives -1 and 1 after 3 gives -66. With fewer
        // than two years, or for the last index, which has no following entry, it returns 100.
        if (yearData.size() >= 2 && index < yearData.size() - 1) {
            LineChartBean bean1 = (LineChartBean) yearData.get(index);
            LineChartBean bean2 = (LineChartBean) yearData.get(index + 1);
            return (bean1.getNums() - bean2.getNums()) * 100 / (bean2.getNums() == 0 ? 1 : bean2.getNums());
        }
        return 100;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // titleActionMore shows child 0 and repeats the request; btnIconClose finishes the host
        // activity.
        if (id == R.id.titleActionMore) {
            ViewAnimatorUtils.showChild(binding.animator, 0);
            fetchData();
        } else if (id == R.id.btnIconClose) {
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
        binding = MediaPlayerBinding.inflate(inflater, container, false);
        // Registers this fragment as the click handler, and onClick dispatches on the view id.
        binding.setClickListener4(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onReleaseViews() {

    }
}
