/*
 * Loads per-year counts for a search from the analyze API and shows them as a line chart header
 * above a per-year list, together with the newest year's count and its change from the year
 * before. onCreateView inflates the binding and the header, and onViewCreated adds the header,
 * creates YearChartAdapter and posts the serialized VisualParam. The JSON reply runs through
 * handleData and parseChartBean into a LineChartWarpBean, which showChart plots, reverses and
 * hands to the adapter. Selecting a chart point recomputes the header figures for that year;
 * contentSwitcher child 0 is loading, 1 the chart and 2 the error view.
 */
package chart.fragment;

import app.chart.helper.LineChartHelper;

import app.chart.adapter.YearChartAdapter;

import app.util.StringUtils;
import app.util.DateUtils2;
import com.lanvarix.utils.library.JsonUtils;
import app.util.ViewAnimatorUtils;
import app.util.ColorHelper;
import app.util.ViewUtils2;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ListViewBinding2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.params.VisualParamFactory;
import app.recycler.drag.ListParamsFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import app.net.callback.ResponseCallback;

public class YearChartFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    private VisualParam visualParam;

    private ListViewBinding2 binding;

    private View headerView;

    /**
     * Caches the header's views once in createHeaderView, so showYearStats and showChart can
     * update them without further lookups.
     */
    static class ChartHolder {
        TextView titleView;
        TextView countView;
        TextView percentView;
        LineChart chart;
        TextView totalView;
        ImageView detailButton;

        public ChartHolder(View view) {
            titleView = view.findViewById(R.id.chart_summary_title);
            countView = view.findViewById(R.id.chart_summary_count);
            percentView = view.findViewById(R.id.chart_summary_percent_text);
            chart = view.findViewById(R.id.chart);
            totalView = view.findViewById(R.id.chart_summary_total);
            detailButton = view.findViewById(R.id.chart_detail_button);
        }
    }

    private ChartHolder holder;

    private YearChartAdapter adapter;

    /**
     * A positive percent gets one text colour and an up arrow; zero or negative gets another
     * colour and a down arrow, and the sign is dropped, so -25 shows as 25%.
     */
    private void showYearStats(String year, int nums, int percent) {
        if (percent > 0) {
            holder.titleView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            holder.countView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatCount(nums)));
            holder.percentView.setTextColor(ColorHelper.parseColor("#CD3333"));
            holder.percentView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
            ViewUtils2.setTextDrawable(getContext(), holder.percentView, R.drawable.vc_faedher_arrow_up);
        } else {
            holder.titleView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            holder.countView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatCount(nums)));
            holder.percentView.setTextColor(ColorHelper.parseColor("#329900"));
            holder.percentView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
            ViewUtils2.setTextDrawable(getContext(), holder.percentView, R.drawable.vc_faedher_arrow_down);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        LineChartBean bean = (LineChartBean) e.getData();
        // Mirrors the chart's x position into the adapter's reversed order: with a count of five,
        // x 4 maps to row 0 and x 0 to row 4.
        int index = adapter.getCount() - 1 - (int) e.getX();
        int changes = adapter.getChangePercent(index); //两年之间数据量的百分比变化
        showYearStats(bean.getYear(), bean.getNums(), changes);
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Called only with at least one year, because handleData switches to the error child when the
     * series is empty.
     */
    private void showChart(LineChartWarpBean bean) {
        List groups = new ArrayList<>();
        ArrayList<LineChartBean> chartData = bean.getData();
        groups.add(chartData);
        // The chart is set up from chartData before the list is reversed in place; the adapter and
        // the year comparison below use the reversed order.
        LineChartHelper.setupLineChartWithListener(holder.chart, 20f, groups, this);
        holder.totalView.setText(adapter.formatCount(bean.getNums())); //总数
        Collections.reverse(chartData);
        // A single year takes the else branch and shows a fixed 100.
        if (chartData.size() > 1) {
            LineChartBean currentBean = chartData.get(0); //当前年
            LineChartBean lastBean = chartData.get(1);    //上一年
            // A previous count of zero is replaced by a divisor of 1, so going from 0 to 7 gives
            // 700.
            int lastYearNums = lastBean.getNums() == 0 ? 1 : lastBean.getNums();
            // Integer arithmetic truncates toward zero: 100 to 150 gives 50, and 120 to 90 gives
            // -30 * 100 / 120 = -25.
            int changes = (currentBean.getNums() - lastBean.getNums()) * 100 / lastYearNums;
            showYearStats(currentBean.getYear(), currentBean.getNums(), changes);
        } else {
            LineChartBean currentBean = chartData.get(0); //当前年
            showYearStats(currentBean.getYear(), currentBean.getNums(), 100);
        }
        adapter.setData(chartData);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Expects resultArray[key] to hold a Name string and an FWL object with an int Total and a
     * YearResult array of [year, count] pairs; any missing field throws JSONException.
     */
    private LineChartWarpBean parseChartBean(JSONObject resultArray, String key) throws JSONException {
        ArrayList<LineChartBean> seriesData = new ArrayList<LineChartBean>();
        LineChartWarpBean warpBean = new LineChartWarpBean();
        JSONObject jsonObject = resultArray.getJSONObject(key);
        JSONObject yearResultObject = jsonObject.getJSONObject("FWL");
        JSONArray YearResultArray = yearResultObject.getJSONArray("YearResult");
        String name = jsonObject.getString("Name");
        int total = yearResultObject.getInt("Total");
        warpBean.setWord(name);
        warpBean.setNums(total);
        warpBean.setData(seriesData);
        for (int j = 0; j < YearResultArray.length(); j++) {
            JSONArray jsonArray = YearResultArray.getJSONArray(j);
            String year = jsonArray.getString(0);
            String num = jsonArray.getString(1);
            // Counts arrive as strings and are parsed here, so "12" becomes 12; pairs keep the
            // server's order.
            LineChartBean bean = new LineChartBean(year, Integer.valueOf(num));
            seriesData.add(bean);
        }
        return warpBean;
    }

    private void handleData(JSONObject result) {
        try {
            Logger.log(result == null ? "NULL" : result.toString());
            if (result != null) {
                LineChartWarpBean warpBean = new LineChartWarpBean();
                JSONArray RowsArray = result.getJSONArray("rows");
                if (RowsArray != null && RowsArray.length() > 0) {
                    // Only the first row and its first key are read; an empty key leaves warpBean
                    // newly built, and the next check shows child 2 when its data is null or
                    // empty.
                    JSONObject object = RowsArray.getJSONObject(0);
                    String key = JsonUtils.getFirstKey(object);
                    if (!StringUtils.isEmpty(key)) {
                        warpBean = parseChartBean(object, key);
                    }
                    if (warpBean.getData() == null || warpBean.getData().isEmpty()) {
                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                        return;
                    }
                    // showChart runs before the chart child is shown, so the view appears already
                    // filled.
                    showChart(warpBean);
                    //数据返回成功，显示图表区域
                    ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
                } else {
                    //数据返回空值，显示错误控件
                    ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                }
            } else {
                //数据返回空值，显示错误控件
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
            }
        } catch (JSONException e) {
            //数据解析异常，显示错误控件
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
        }
    }

    private void loadChartData() {
        // The whole VisualParam is serialized with fastjson2 as the request body.
        String payload = com.alibaba.fastjson2.JSON.toJSONString(visualParam);
        Logger.log(payload);
        HttpRequests.request("V5", ApiUrls.searchAnalyzeUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers responseHeaders, String responseString) {
                // A null context means the fragment has left its host, and the reply is dropped.
                if (getContext() != null) {
                    JSONObject result;
                    try {
                        // Bodies that are not a JSON object end on the error child here;
                        // handleData catches failures while walking the object.
                        result = new JSONObject(responseString);
                        handleData(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                    }
                }
            }

            @Override
            public void onFailure(Exception error) {
                //访问接口时出错，显示错误控件
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
            }
        });
    }

    public static Fragment newInstance(VisualParam param) {
        Fragment f = new YearChartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        f.setArguments(bundle);
        return f;
    }

    private void init() {
        // initView runs first so the header is in place ahead of the adapter, which showChart sets
        // later; the header is added as not selectable.
        initView();
        initData();
        loadChartData();
    }

    private void initData() {
        adapter = new YearChartAdapter();
    }

    private void initView() {
        binding.listView.addHeaderView(headerView, null, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.chart_detail_button) {
            // Opens the landscape word chart limited to the current year and the four before it,
            // five years in all.
            ActivityNavigator.openVisualChartWordLandscape(getContext(), VisualParamFactory.setYearRange(visualParam, DateUtils2.currentYear() - 4, DateUtils2.currentYear()));
        } else if (id == R.id.list_visual_scholar_fail) { //刷新按钮
            // Shows the loading child, then repeats the same request.
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
            loadChartData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no arguments were set; loadChartData and the detail button both use
            // this value.
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListViewBinding2.inflate(inflater, container, false);
        binding.setClickListener(this);
        // Must run in onCreateView so holder and headerView exist before onViewCreated calls init.
        createHeaderView(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void createHeaderView(LayoutInflater inflater, ViewGroup container) {
        headerView = inflater.inflate(R.layout.vc_visual_detail_header_chart_layout, container, false);
        headerView.setLayoutParams(ListParamsFactory.createMatchWrapParams());
        holder = new ChartHolder(headerView);
        // The detail button's clicks go to onClick, alongside the layout's own click binding.
        holder.detailButton.setOnClickListener(this);
    }
}
