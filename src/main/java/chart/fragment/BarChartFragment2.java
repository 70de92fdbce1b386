/*
 * Fetches yearly fund-supported publication counts for a VisualParam and shows them as a combined
 * bar/line chart in a list header, with the rows listed below. A view flipper switches between its
 * children as the load progresses. onCreate restores the param, onCreateView inflates the list and
 * header, and onViewCreated adds the header, creates the adapter and posts the request. The first
 * row of the response is parsed into ComChartBean items and a running total, which bindChart puts
 * into the adapter, the chart and the summary. Chart taps update the summary, and clicks export a
 * CSV, open a landscape page or retry the request.
 */
package chart.fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.AnimatorListBinding2;
import com.drarorel.client.core.chart.subs.adapter.FunChartAdapter;
import app.chart.helper.CombinedChartHelper;
import app.export.CsvChartExporter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.params.VisualParamFactory;
import app.recycler.drag.ListParamsFactory;
import app.util.DateUtils2;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.ComChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.ResponseCallback;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import log.Logger;

/**
 * 复杂柱状/折线图
 */
public class BarChartFragment2 extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Restored from the arguments in onCreate; stays null if the fragment was created without
     * arguments.
     */
    private VisualParam param;
    private AnimatorListBinding2 binding;
    /**
     * Built in createHeader from onCreateView, so it exists before initView adds it to the list.
     */
    private View headerView;
    private BarHolder holder;
    /**
     * Created in initData; it holds the rows for the list and for the CSV export.
     */
    private FunChartAdapter adapter;
    /**
     * Sum of the third column over every row of the last parsed response; parseList resets it
     * first, so a retry does not add onto the previous total.
     */
    private int total;

    /**
     * The "VisualParam" key must match the one onCreate reads back.
     */
    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new BarChartFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: the header is added while the list has no adapter (setAdapter runs later in
     * bindChart), and the adapter must exist before any response can reach bindChart.
     */
    private void init() {
        initView();
        initData();
        loadData();
    }

    private void initData() {
        adapter = new FunChartAdapter();
    }

    private void initView() {
        // The third argument false makes the header not selectable, so it does not act as a list
        // item.
        binding.listView.addHeaderView(headerView, null, false);
    }

    /**
     * The year goes into the title, the count is formatted by the adapter, and percent is printed
     * as an integer followed by a % sign.
     */
    private void setSummary(String year, int nums, int percent) {
        holder.titleView.setText(String.format(Locale.getDefault(), "%s 年度基金资助发文量", year));
        holder.countView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNumber(nums)));
        holder.percentView.setText(String.format(Locale.getDefault(), "%d%%", percent));
    }

    @Override
    public void onValueSelected(Entry data, Highlight highlight) {
        // The entry payload is cast to ComChartBean; a null payload leaves the summary as it was.
        ComChartBean bean = (ComChartBean) data.getData();
        if (bean != null) {
            setSummary(bean.getYear(), bean.getBarsValue(), bean.getLineValue());
        }
    }

    public void openDetailPage() {
        // Sets the year range to the five years ending with the current year (current year minus 4
        // through current year).
        ActivityNavigator.startVisualChartFundLandscape(getContext(), VisualParamFactory.setYearRange(param, DateUtils2.currentYear() - 4, DateUtils2.currentYear()));
    }

    private void bindChart(ArrayList<ComChartBean> list) {
        // Skipped once the fragment has no context, so a late response does not touch the views.
        if (getContext() != null) {
            adapter.setItems(list);
            binding.listView.setAdapter(adapter);
            holder.totalView.setText(adapter.formatNumber(total));
            // The chart gets a reversed copy, so the list keeps response order while the chart and
            // the first summary use the opposite order; with rows A, B, C the chart sees C, B, A
            // and the summary starts on C.
            ArrayList<ComChartBean> valueList = new ArrayList<>(list);
            Collections.reverse(valueList);
            CombinedChartHelper.setupCombinedChart(holder.chart, 10f, valueList);
            holder.chart.setOnChartValueSelectedListener(this);
            // An empty response sets no summary text but still shows the content child.
            if (valueList.size() > 0) {
                ComChartBean bean = valueList.get(0);
                setSummary(bean.getYear(), bean.getBarsValue(), bean.getLineValue());
            }
            // Child 1 holds the content; every failure path shows child 2, and a retry shows child
            // 0 before reloading.
            ViewAnimatorUtils.showChild(binding.flipper, 1);
            holder.detailButton.setOnClickListener(this::onExportClick);
        }
    }

    private void onExportClick(View view) {
        openDetailPage();
    }

    private ArrayList<ComChartBean> parseList(
            JSONObject object, String word
    ) throws JSONException {
        ArrayList<ComChartBean> list = new ArrayList<>();
        // Reads object[word].FWL.CJFDFund, an array of [year, nums, num] rows whose numbers arrive
        // as strings; a missing key throws JSONException, which handleResponse turns into child 2.
        JSONArray array = object.getJSONObject(word)
                .getJSONObject("FWL")
                .getJSONArray("CJFDFund");
        total = 0;
        for (int i = 0; i < array.length(); i++) {
            JSONArray inner = array.getJSONArray(i);
            String year = inner.getString(0);
            int nums = Integer.parseInt(inner.getString(1));
            int num = Integer.parseInt(inner.getString(2));
            total += num;
            // Truncated integer share of num in nums, 0 when nums is zero or below; nums 200 and
            // num 50 give 25, and nums 3 and num 2 give 66.
            int percent = nums > 0 ? num * 100 / nums : 0;
            list.add(new ComChartBean(year, percent, num));
        }
        return list;
    }

    private void handleResponse(JSONObject object) {
        try {
            Logger.log(object.toString());
            // getJSONArray throws if "rows" is missing, which lands in the catch below.
            JSONArray rows = object.getJSONArray("rows");
            if (rows != null && rows.length() > 0) {
                JSONObject element = rows.getJSONObject(0);
                // Only the first key of the first row is used; its value holds the chart data.
                String word = JsonUtils.firstKey(element);
                if (!StringUtils.isEmpty(word)) {
                    // parseList runs before bindChart reads total, so the header total matches
                    // this response.
                    bindChart(parseList(element, word));
                } else {
                    ViewAnimatorUtils.showChild(binding.flipper, 2);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.flipper, 2);
            }
        } catch (JSONException e) {
            ViewAnimatorUtils.showChild(binding.flipper, 2);
        }
    }

    private void loadData() {
        // The request body is the param passed through VisualParamFactory.withThirdActions,
        // serialized with fastjson and logged.
        VisualParam newParam = VisualParamFactory.withThirdActions(param);
        String json = JSON.toJSONString(newParam);
        Logger.log(json);
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.searchAnalyzeUrl(),
                json, new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(
                            int code, Headers headers, String s
                    ) {
                        // A response that arrives after the fragment is removed is ignored.
                        if (isAdded()) try {
                            JSONObject object = new JSONObject(s);
                            handleResponse(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ViewAnimatorUtils.showChild(binding.flipper, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ViewAnimatorUtils.showChild(binding.flipper, 2);
                    }
                });
    }

    public void createHeader(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false and the params are AbsListView params, because the view becomes a
        // ListView header and not a child of container.
        headerView = inflater.inflate(R.layout.visual_fragment_bar_chart_header, container, false);
        AbsListView.LayoutParams params = ListParamsFactory.createMatchWrapParams();
        headerView.setLayoutParams(params);
        holder = new BarHolder(headerView);
        // The export button and the binding's click listener both go to onClick, which tells them
        // apart by view id.
        holder.exportButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two cases are ignored. Export writes the adapter's current items to
        // CSV. The fail view resets the flipper to child 0 and reloads.
        switch (v.getId()) {
            case R.id.chart_export:
                CsvChartExporter.exportDisciplineBarCsv(
                        getContext(),
                        getParentFragmentManager(),
                        "每年基金资助文献量数据表",
                        adapter.getItems());
                break;
            case R.id.fragment_fund_chart_visual_fail:
                ViewAnimatorUtils.showChild(binding.flipper, 0);
                loadData();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AnimatorListBinding2.inflate(inflater, container, false);
        // Clicks from the binding, including the fail view, go to onClick.
        binding.setClickListener(this);
        createHeader(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, because every response path writes into
        // binding or holder.
        init();
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Caches the header views, looked up once in createHeader.
     */
    static class BarHolder {

        TextView titleView, countView;
        TextView percentView, totalView;
        CombinedChart chart;
        ImageView detailButton;
        TextView exportButton;

        BarHolder(View view) {
            titleView = view.findViewById(R.id.chart_title);
            countView = view.findViewById(R.id.year_num);
            percentView = view.findViewById(R.id.percent);
            totalView = view.findViewById(R.id.total);
            chart = view.findViewById(R.id.bar_chart);
            detailButton = view.findViewById(R.id.chart_detail);
            exportButton = view.findViewById(R.id.chart_export);
        }
    }

}
