/*
 * Posts a VisualParam taken from the fragment arguments, reads per-year counts from the JSON
 * reply, and shows them as a line chart in a list header above a list of years, switching a view
 * animator between children 0, 1 and 2. onCreateView inflates the binding and header;
 * onViewCreated then wires the header, creates the adapter and starts the request. The reply flows
 * through parseResponse, parseYearData and showChart, which binds the summary for the first row of
 * the reversed list. Tapping a chart point rebinds the summary for that year, and the header
 * buttons notify the host activity, export the adapter data as CSV, open a five-year chart or
 * retry the request.
 */
package chart.fragment;

import app.chart.adapter.YearChartAdapter;

import app.util.StringUtils;
import app.util.DateUtils2;
import app.util.ViewAnimatorUtils;
import app.util.ColorHelper;
import app.util.ViewUtils2;
import com.lanvarix.utils.library.JsonUtils;

import app.chart.helper.LineChartHelper;
import app.recycler.drag.ListParamsFactory;
import app.export.CsvChartExporter;
import app.params.VisualParamFactory;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.binding.ListAnimatorBinding4;
import app.base.ui.BaseFragment;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import app.net.callback.ResponseCallback;
import log.Logger;
import com.drarorel.client.R;

import android.content.Context;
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

public class YearlyChartFragment extends BaseFragment
        implements OnChartValueSelectedListener, View.OnClickListener {
    /**
     * Read from the arguments in onCreate; it stays null when the fragment was created without
     * arguments.
     */
    private VisualParam param;
    private ListAnimatorBinding4 binding;
    private YearChartAdapter adapter;
    /**
     * The host activity, set in onAttach and cleared in onDetach, which is why onClick checks it
     * for null.
     */
    private OnAddWordListener listener;
    /**
     * Holds the header views; created in createHeaderView, so it exists only after onCreateView.
     */
    private ViewHolder holder;
    private View headerView;

    /**
     * Both branches set the same title and count; only the colour and the arrow depend on the
     * sign, and the percent is shown unsigned, so -12 appears as 12% with the down arrow. The
     * context check skips binding once the fragment is detached.
     */
    private void bindSummary(String year, int value, int changePercent) {
        if (getContext() == null) return;
        if (changePercent >= 0) {
            holder.titleView.setText(
                    String.format(Locale.getDefault(), "%s 年发文量", year));
            holder.countView.setText(
                    String.format(Locale.getDefault(), "%s 篇", adapter.formatCount(value)));
            holder.changeView.setTextColor(ColorHelper.parseColor("#CD3333"));
            holder.changeView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(changePercent)));
            ViewUtils2.setIndicatorIcon(getContext(), holder.changeView, R.drawable.ic_arrow_up_dark_10px);
        }
        else {
            holder.titleView.setText(
                    String.format(Locale.getDefault(), "%s 年发文量", year));
            holder.countView.setText(
                    String.format(Locale.getDefault(), "%s 篇", adapter.formatCount(value)));
            holder.changeView.setTextColor(ColorHelper.parseColor("#329900"));
            holder.changeView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(changePercent)));
            ViewUtils2.setIndicatorIcon(getContext(), holder.changeView, R.drawable.ic_arrow_down_dark_10px);
        }
    }

    /**
     * The chart is set up with the list in reply order, and the same list is then reversed in
     * place, so index 0 holds the last year of the reply for the summary and the adapter.
     */
    private void showChart(final LineChartWarpBean warpBean) {
        if (getContext() == null) return;
        List<List<LineChartBean>> chartBeanList = new ArrayList<>();
        final ArrayList<LineChartBean> beanList = warpBean.getData();
        chartBeanList.add(beanList);
        LineChartHelper.setupLineChartWithListener(holder.chartView,
                20f, chartBeanList, this);
        holder.totalView.setText(adapter.formatCount(warpBean.getNums()));
        // Reverses the list object held by warpBean and handed to the chart helper, not a copy.
        Collections.reverse(beanList);
        // The change is computed only when there are two or more years; with one, the
        // summary shows 100. The else branch still reads index 0, so at least one year must be
        // present.
        if (beanList.size() > 1) {
            final LineChartBean latest = beanList.get(0);
            final LineChartBean previous = beanList.get(1);
            // A previous count of 0 divides by 1 instead, so latest 3 over previous 0 yields 300.
            int divisor = (previous.getNums() != 0 ?
                    previous.getNums() : 1);
            // Integer arithmetic truncates toward zero: 150 after 100 gives 50, while 99 after 100
            // gives (-1*100)/100 = -1.
            int changePercent = ((latest.getNums() - previous.getNums()) * 100) / divisor;
            bindSummary(latest.getYear(), latest.getNums(), changePercent);
        } else {
            final LineChartBean latest = beanList.get(0);
            bindSummary(latest.getYear(), latest.getNums(), 100);
        }
        // The adapter is set again on each reply; the header was already added in initView, before
        // this call.
        adapter.setData(beanList);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Expects response[key] to hold "Name" and an "FWL" object with "Total" and "YearResult", an
     * array of [year, count] pairs; a missing key throws JSONException, which the caller handles.
     * Rows keep their reply order.
     */
    private LineChartWarpBean parseYearData(JSONObject response, String key) throws JSONException {
        final ArrayList<LineChartBean> beanList = new ArrayList<>();
        final LineChartWarpBean warpBean = new LineChartWarpBean();
        final JSONObject root = response.getJSONObject(key);
        final JSONObject data = root.getJSONObject("FWL");
        final JSONArray list = data.getJSONArray("YearResult");
        warpBean.setWord(root.getString("Name"));
        warpBean.setNums(data.getInt("Total"));
        warpBean.setData(beanList);
        for (int k = 0; k < list.length(); k++) {
            final JSONArray item = list.getJSONArray(k);
            String year = item.getString(0);
            String value = item.getString(1);
            // The count arrives as text and is parsed with Integer.valueOf.
            beanList.add(new LineChartBean(year, Integer.valueOf(value)));
        }
        return warpBean;
    }

    /**
     * Only the first row is used, and its first key names the object that holds the data. An empty
     * first key or an empty year list switches to child 2. An empty or missing rows array, or a
     * JSON error, switches to child 2; success switches to child 1.
     */
    private void parseResponse(JSONObject response) {
        try {
            Logger.log(response.toString());
            final LineChartWarpBean warpBean = new LineChartWarpBean();
            final JSONArray rows = response.getJSONArray("rows");
            if (rows != null && rows.length() > 0) {
                JSONObject firstItem = rows.getJSONObject(0);
                String firstKey = JsonUtils.getFirstKey(firstItem);
                // With an empty first key, the freshly created bean is used, so the data check
                // below leads to child 2.
                final LineChartWarpBean chartBean = !StringUtils.isEmpty(firstKey) ? parseYearData(firstItem, firstKey) : warpBean;
                if (chartBean.getData() != null && !chartBean.getData().isEmpty()) {
                    showChart(chartBean);
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
                } else ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
            else ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
        } catch (JSONException e) {
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
        }
    }

    /**
     * Posts the param serialized as JSON. A failure switches to child 2. A body that is not valid
     * JSON is printed and also switches to child 2.
     */
    private void loadData() {
        Logger.log("[参数]" + com.alibaba.fastjson2.JSON.toJSONString(param));
        HttpRequests.postJsonWithPayloadAndUid("V5",
                ApiUrls.searchAnalyzeUrl(),
                com.alibaba.fastjson2.JSON.toJSONString(param),
                new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                // The reply can arrive after the fragment is detached; then nothing is bound.
                if (getContext() == null) return;
                try { parseResponse(new JSONObject(responseBody)); }
                catch (JSONException e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }
        });
    }

    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new YearlyChartFragment();
        Bundle arguments = new Bundle();
        // The key must match the one read in onCreate.
        arguments.putSerializable("VisualParam", param);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The order matters: initView needs the binding and header from onCreateView, and the adapter
     * must exist before loadData's reply reaches showChart.
     */
    private void init() {
        initView();
        initData();
        loadData();
    }

    @Override
    public void onFirstVisible() { }

    private void initData() {
        adapter = new YearChartAdapter();
    }

    private void initView() {
        binding.headerView.setOnClickListener(this);
        // The header is not selectable, and it is added before showChart calls setAdapter.
        binding.listView.addHeaderView(headerView, null, false);
    }

    @Override
    public void onValueSelected(Entry entry, Highlight h) {
        final LineChartBean bean = (LineChartBean) entry.getData();
        int position = adapter.getCount() - 1 - (int) entry.getX();
        int changePercent = adapter.getChangePercent(position);
        bindSummary(bean.getYear(), bean.getNums(), changePercent);
    }

    public void createHeaderView(LayoutInflater from, ViewGroup parent) {
        // Inflated against the container without attaching; the ListView adds it as a header
        // later.
        headerView = from.inflate(R.layout.view_header_for_statistics, parent, false);
        // AbsListView params are used because the header lives inside a ListView, at full width
        // and wrapped height.
        final AbsListView.LayoutParams params = ListParamsFactory.createMatchWrapParams();
        headerView.setLayoutParams(params);
        holder = new ViewHolder(headerView);
        holder.detailButton.setOnClickListener(this);
        holder.helpIcon.setOnClickListener(this);
        holder.tableButton.setOnClickListener(this);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            param = (VisualParam) getArguments().getSerializable("VisualParam");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement OnAddWordListener, otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof OnAddWordListener) listener = (OnAddWordListener) context;
        else throw new RuntimeException(context.toString() + " must implement OnAddWordListener");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle saved) {
        binding = ListAnimatorBinding4.inflate(inflater, container, false);
        createHeaderView(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the activity reference stops clicks after detach from calling it.
        listener = null;
    }

    @Override
    public void onClick(View v) {
        // The header, its three buttons and the retry tip all route here, matched by view id.
        switch (v.getId()) {
            case R.id.view_btn: {
                if (listener != null) listener.onAddWord();
                break;
            }
            case R.id.csv_btn: {
                CsvChartExporter.exportTimelineCsv(getContext(), getParentFragmentManager(),
                        "每年发文量数据表", adapter.getExportData());
                break;
            }
            case R.id.detail_btn: {
                // With current year Y the range is Y-4 to Y, five years inclusive.
                final VisualParam bean = VisualParamFactory.setYearRange(param, DateUtils2.currentYear() - 4, DateUtils2.currentYear());
                ActivityNavigator.openVisualChartWordLandscape(getContext(), bean);
                break;
            }
            case R.id.net_error_tip: {
                // Switches back to child 0 and repeats the same request with the unchanged param.
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                loadData();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public interface OnAddWordListener {
        void onAddWord();
    }

    /**
     * Looks up the header's views by id; helpIcon takes the detail_btn view, so its taps go to the
     * detail_btn case in onClick.
     */
    static class ViewHolder {
        TextView titleView;
        TextView countView;
        TextView changeView;
        LineChart chartView;
        TextView detailButton;
        TextView totalView;
        TextView tableButton;
        ImageView helpIcon;
        public ViewHolder(View view) {
            titleView = view.findViewById(R.id.year_title);
            countView = view.findViewById(R.id.count);
            changeView = view.findViewById(R.id.change);
            detailButton = view.findViewById(R.id.view_btn);
            chartView = view.findViewById(R.id.line_chart);
            helpIcon = view.findViewById(R.id.detail_btn);
            tableButton = view.findViewById(R.id.csv_btn);
            totalView = view.findViewById(R.id.total_view);
        }
    }
}
