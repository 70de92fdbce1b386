/*
 * Shows per-unit counts from the search-analysis endpoint as a bar chart, with a header above a
 * list of the same items. onCreateView inflates the binding and the header, and onViewCreated then
 * runs init, which attaches the header, creates the adapter and posts the serialized param. A
 * response's first row is parsed into a BarChartWarpBean, and bindChart feeds that bean to the
 * chart, the list and the header summary. The switcher's children encode state: child 0 is shown
 * when a retry starts, child 1 once the chart is bound, and child 2 on every failure path. Tapping
 * a bar routes back through onValueSelected to update the summary.
 */
package chart.fragment;

import app.chart.helper.BarChartHelper;

import app.export.CsvChartExporter;

import app.util.StringUtils;
import app.util.DateUtils2;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.JsonUtils;

import app.recycler.drag.ListParamsFactory;
import app.params.VisualParamFactory;
import app.chart.adapter.BarChartAdapter;
import app.activity.ActivityNavigator;
import app.binding.ListSwitcherBinding;
import app.base.ui.BaseFragment;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import app.net.api.ApiUrls;
import log.Logger;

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

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.bean.BarChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarChartFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {
    /**
     * Inflated in initHeader during onCreateView and added to the list in initView, so it must
     * exist before init runs.
     */
    private View headerView;
    /**
     * Cached views of the header; built with the header in initHeader and read by the selection,
     * title and chart-binding code.
     */
    private ViewHolder holder;
    private VisualParam param;
    private ListSwitcherBinding binding;
    private BarChartAdapter adapter;
    /**
     * Period label from the arguments; getTitle picks the table heading from it.
     */
    private String years;

    /**
     * The param is stored as a Serializable under "VisualParam" and the second argument under
     * "YEARS"; onCreate reads both back into param and years.
     */
    public static Fragment newInstance(VisualParam param, String articles_count) {
        BarChartFragment fragment = new BarChartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        bundle.putString("YEARS", articles_count);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The order matters: the header is attached before bindChart later sets the adapter, and the
     * adapter is created before requestData, so a response always finds it present.
     */
    private void init() {
        initView();
        initData();
        requestData();
    }


    private void initData() {
        adapter = new BarChartAdapter(getContext());
    }

    private void initView() {
        // Passing false makes the header row not selectable in the list.
        binding.itemList.addHeaderView(headerView, null, false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only entries carrying a BarChartBean change the summary; other taps leave it as it is.
        if (e != null && e.getData() != null && e.getData() instanceof BarChartBean) {
            BarChartBean barChartBean = (BarChartBean) (e.getData());
            holder.barTitle.setText(String.format(Locale.getDefault(), "%s发文量", barChartBean.getName()));
            holder.barCount.setText(String.format(Locale.CHINA, "%d篇", barChartBean.getNums()));
            // The color is chosen by the bar's x index, e.g. a tap on the third bar (x = 2) uses
            // BAR_COLORS[2] for both texts.
            holder.barTitle.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
            holder.barCount.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
        }
    }

    /**
     * Maps the period label to the table heading; any label not matched by a case falls to the
     * default five-year heading.
     */
    public String getTitle() {
        switch (years) {
            case "近三年":
                return "近三年发文量数据表";
            case "全\u3000部":
                return "全部发文量数据表";
            case "近十年":
                return "近十年发文量数据表";
            case "自定义":
                // The custom range takes the first and last entries of param.getYears(), e.g.
                // years 2015..2020 give "2015-2020年发文量数据表".
                return String.format(Locale.CHINA, "%s-%s年发文量数据表", param.getYears().get(0), param.getYears().get(param.getYears().size() - 1));
            default:
                return "近五年发文量数据表";
        }
    }


    public void openChartDialog() {
        // The range runs from currentYear() - 4 to currentYear(), five years inclusive, e.g.
        // 2020..2024 when the current year is 2024.
        ActivityNavigator.startWordVisualUnitsLandscape(getContext(), VisualParamFactory.setYearRange(param, DateUtils2.currentYear() - 4, DateUtils2.currentYear()));
    }

    /**
     * The header is inflated without attaching it to container and is given AbsListView params
     * because it lives inside the list. Its holder and the more button's listener are set up here.
     */
    public void initHeader(LayoutInflater view, ViewGroup container) {
        headerView = view.inflate(R.layout.chart_bar_header, container, false);
        AbsListView.LayoutParams layoutParams = ListParamsFactory.createMatchWrapParams();
        headerView.setLayoutParams(layoutParams);
        holder = new ViewHolder(headerView);
        holder.moreButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // tv_more exports the adapter's current items as CSV; the fail view resets the switcher to
        // child 0 and repeats the request.
        switch (v.getId()) {
            case R.id.tv_more:
                CsvChartExporter.exportInstitutionsCsv(getContext(), getParentFragmentManager(), "发文量数据表", adapter.getItems());
                break;
            case R.id.fragment_word_visual_units_fail:
                ViewAnimatorUtils.showChild(binding.switcher, 0);
                requestData();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If arguments are absent, param and years stay null.
        if (getArguments() != null) {
            param = (VisualParam) getArguments().getSerializable("VisualParam");
            years = getArguments().getString("YEARS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ListSwitcherBinding.inflate(inflater, container, false);
        // Registers this fragment as the binding's click listener, so clicks from the layout, such
        // as the fail view, reach onClick.
        binding.setClickListener(this);
        initHeader(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * 绘制图表
     */
    private void bindChart(BarChartWarpBean data) {
        // Skips binding when the fragment has no context, so a late response does not touch views.
        if (getContext() == null) return;
        adapter.setItems(data.getData());
        binding.itemList.setAdapter(adapter);
        // Passing this as listener routes bar taps to onValueSelected.
        BarChartHelper.setupBarChartWithListener(holder.barChart, 20.0F, data.getData(), this);
        holder.infoIcon.setOnClickListener(v -> onChartClick(v));
        holder.tableTitle.setText(getTitle());

        // Shows the chart child before the summary is filled, so an empty result still displays
        // the chart state.
        ViewAnimatorUtils.showChild(binding.switcher, 1);
        // Preselects the first item in the summary with BAR_COLORS[0], the same result a tap on
        // the bar at x = 0 gives.
        if (data.getData().size() > 0) {
            holder.barTitle.setText(String.format(Locale.getDefault(), "%s发文量", data.getData().get(0).getName()));
            holder.barCount.setText(String.format(Locale.CHINA, "%d篇", data.getData().get(0).getNums()));
            holder.barTitle.setTextColor(BarChartHelper.BAR_COLORS[0]);
            holder.barCount.setTextColor(BarChartHelper.BAR_COLORS[0]);
        }
    }

    private void onChartClick(View view) {
        openChartDialog();
    }

    /**
     * Reads object[name], then its "FWL" object and that object's "Unit" array of triples [key,
     * unit, value]. For example, the triple ["a", "b", "12"] becomes BarChartBean("a", "b", 12),
     * and the bean's word comes from "Name".
     */
    private BarChartWarpBean parseWarpBean(JSONObject object, String name) throws JSONException {
        ArrayList<BarChartBean> resultList = new ArrayList<>();
        BarChartWarpBean warpBean = new BarChartWarpBean();
        JSONObject result = object.getJSONObject(name);
        JSONObject fwl = result.getJSONObject("FWL");
        JSONArray array = fwl.getJSONArray("Unit");
        warpBean.setWord(result.getString("Name"));
        warpBean.setData(resultList);
        for (int i = 0; i < array.length(); i++) {
            JSONArray jsonArray = array.getJSONArray(i);
            String key = jsonArray.getString(0);
            String unit = jsonArray.getString(1);
            String value = jsonArray.getString(2);
            resultList.add(new BarChartBean(key, unit, Integer.valueOf(value)));
        }
        return warpBean;
    }

    /**
     * 处理返回数据
     */
    private void bindResponse(JSONObject response) {
        // Any JSONException from reading rows or parsing leads to the error child.
        try {
            Logger.log(response.toString());
            BarChartWarpBean warpBean = new BarChartWarpBean();
            JSONArray rows = response.getJSONArray("rows");
            // Only the first row is read and the rest are ignored. If its key is empty, the error
            // view is shown.
            if (rows != null && rows.length() > 0) {
                JSONObject toOpen = rows.getJSONObject(0);
                // The key returned by JsonUtils.getKey names the nested object that parseWarpBean
                // opens.
                String toParse = JsonUtils.getKey(toOpen);
                if (!StringUtils.isEmpty(toParse)) {
                    warpBean = parseWarpBean(toOpen, toParse);
                    // bindChart
                    bindChart(warpBean);
                } else {
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

        } catch (JSONException e) {
            ViewAnimatorUtils.showChild(binding.switcher, 2);
        }
    }

    // 请求数据
    private void requestData() {
        // The request body is the fastjson2 serialization of the whole param.
        String json = com.alibaba.fastjson2.JSON.toJSONString(param);
        Logger.log(json);
        HttpRequests.postJsonWithPayloadAndUid("V5",
                ApiUrls.searchAnalyzeUrl(),
                json,
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception error) {
                        Logger.log("dana failure  " + error.toString());
                        // Network failure shows the error child; nothing is retried automatically.
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        // A response that arrives after the fragment lost its context is dropped.
                        // Text that is not valid JSON shows the error child.
                        if (getContext() != null) {
                            try {
                                bindResponse(new JSONObject(response));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ViewAnimatorUtils.showChild(binding.switcher, 2);
                            }
                        }
                    }
                });
    }

    // holder
    static class ViewHolder {
        /**
         * Views looked up once from the header, so later updates avoid repeated findViewById
         * calls.
         */
        TextView barTitle, barCount, tableTitle, moreButton;
        ImageView infoIcon;
        BarChart barChart;

        ViewHolder(View itemView) {
            barTitle = itemView.findViewById(R.id.chart_bar_title); // 名称
            barCount = itemView.findViewById(R.id.chart_bar_count);
            tableTitle = itemView.findViewById(R.id.chart_bar_table_title);
            moreButton = itemView.findViewById(R.id.tv_more);
            infoIcon = itemView.findViewById(R.id.chart_bar_info_icon);
            barChart = itemView.findViewById(R.id.chart_bar_chart);
        }
    }
}
