/*
 * Fetches yearly publication counts for a VisualParam and shows them as a line chart in a list
 * header, with the years listed below. A summary compares the chosen year with the year before it.
 * onCreate restores the param, onCreateView inflates the list and header, and onViewCreated adds
 * the header, creates the adapter and posts the request. The first row of the response is parsed
 * into a LineChartWarpBean, whose list goes to the chart and is then reversed for the adapter and
 * the summary. Chart taps update the summary, the detail button opens a landscape page, and any
 * click sent through the binding reloads.
 */
package chart.fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ListSwitcherBinding;
import app.chart.adapter.YearChartAdapter;
import app.chart.helper.LineChartHelper;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.params.VisualParamFactory;
import app.recycler.drag.ListParamsFactory;
import app.util.ColorHelper;
import app.util.DateUtils2;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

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

import app.net.callback.ResponseCallback;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import log.Logger;

/**
 * 折线图
 */
public class LineChartFragment2 extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Restored from the arguments in onCreate; stays null if the fragment was created without
     * arguments.
     */
    private VisualParam param;
    private ListSwitcherBinding binding;
    private View headerView;
    private LineHolder holder;
    /**
     * Created in initData; after bindChart it holds the years in reversed order, which
     * onValueSelected relies on.
     */
    private YearChartAdapter adapter;

    /**
     * The "VisualParam" key must match the one onCreate reads back.
     */
    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new LineChartFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The header is added before bindChart sets the adapter, and the adapter must exist before a
     * response arrives.
     */
    private void init() {
        initView();
        initData();
        loadData();
    }

    private void initData() {
        adapter = new YearChartAdapter();
    }

    private void initView() {
        // The third argument false makes the header not selectable.
        binding.itemList.addHeaderView(headerView, null, false);
    }

    /**
     * page is the chart x index. At 0 the first point has nothing before it, so the summary shows
     * dashes in the neutral color with no icon. Otherwise the sign of percent picks the color and
     * the increase or decrease icon, and only the absolute value is printed; -15 shows as 15% with
     * the decrease icon.
     */
    private void setSummary(String year, int nums, int percent, int page) {
        if (page == 0) {
            holder.titleView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            holder.countView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatCount(nums)));
            holder.percentView.setTextColor(ColorHelper.parseColor("#333333"));
            holder.percentView.setText("― ―");
            ViewUtils2.setRightDrawable(holder.percentView, null);
        } else {
            // Zero counts as an increase.
            if (percent >= 0) {
                holder.titleView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
                holder.countView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatCount(nums)));
                holder.percentView.setTextColor(ColorHelper.parseColor("#CD3333"));
                holder.percentView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
                ViewUtils2.setRightDrawable(requireContext(), holder.percentView, R.mipmap.visual_ic_line_increase);
            } else {
                holder.titleView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
                holder.countView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatCount(nums)));
                holder.percentView.setTextColor(ColorHelper.parseColor("#329900"));
                holder.percentView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
                ViewUtils2.setRightDrawable(requireContext(), holder.percentView, R.mipmap.visual_ic_line_decrease);
            }
        }
    }

    @Override
    public void onValueSelected(Entry data, Highlight highlight) {
        LineChartBean bean = (LineChartBean) data.getData();
        // Turns the chart x into an adapter row counted from the end, because the adapter holds
        // the list reversed; with 5 rows, x 4 maps to row 0 and x 0 maps to row 4.
        int index = adapter.getCount() - 1 - (int) data.getX();
        // The adapter's value for that row becomes the percent shown in the summary.
        int percent = adapter.getValue(index);
        setSummary(bean.getYear(), bean.getNums(), percent, (int) data.getX());
    }

    public void openDetailPage() {
        // Sets the year range to the five years ending with the current year (current year minus 4
        // through current year).
        ActivityNavigator.startUnitSubjectVisualLandscape(getContext(), VisualParamFactory.setYearRange(param, DateUtils2.currentYear() - 4, DateUtils2.currentYear()));
    }

    private void bindChart(LineChartWarpBean beans) {
        // Skipped once the fragment has no context, so a late response does not touch the views.
        if (getContext() != null) {
            binding.itemList.setAdapter(adapter);
            List<List<LineChartBean>> datas = new ArrayList<>();
            // The chart helper receives the bean's list in parsed order, wrapped as a single
            // series.
            datas.add(beans.getData());
            LineChartHelper.setupLineChartWithListener(holder.chart, 20f, datas, this);
            ArrayList<LineChartBean> list = beans.getData();
            // Reverses that same list object in place, so from here on index 0 is the last parsed
            // year and index 1 is the year before it.
            Collections.reverse(list);
            holder.totalView.setText(adapter.formatCount(beans.getNums()));
            // With two or more entries the change is computed. Otherwise it is fixed at 100.
            if (list.size() > 1) {
                LineChartBean bean = list.get(0);
                LineChartBean bean1 = list.get(1);
                // Change from the previous year as a truncated integer percent, dividing by 1 when
                // that year had zero: 120 after 100 gives 20, 80 after 100 gives -20, and 5 after
                // 0 gives 500.
                int per = (bean.getNums() - bean1.getNums()) * 100 /
                        (bean1.getNums() == 0 ? 1 : bean1.getNums());
                // page is list.size() - 1, the x of the last point, which is at least 1 here, so
                // setSummary takes the colored branch.
                setSummary(bean.getYear(), bean.getNums(), per, list.size() - 1);
                // Title and count are written again with Locale.CHINA, replacing the
                // default-locale text that setSummary just set.
                holder.titleView.setText(String.format(Locale.CHINA, "%s 年发文量", list.get(0).getYear()));
                holder.countView.setText(String.format(Locale.CHINA, "%s 篇", adapter.formatCount(list.get(0).getNums())));
            } else if (list.size() > 0) {
                LineChartBean bean = list.get(0);
                // With one entry page is 0, so setSummary takes the dash branch and the 100 is
                // never shown.
                setSummary(bean.getYear(), bean.getNums(), 100, list.size() - 1);
                holder.titleView.setText(String.format(Locale.CHINA, "%s 年发文量", list.get(0).getYear()));
                holder.countView.setText(String.format(Locale.CHINA, "%s 篇", adapter.formatCount(list.get(0).getNums())));
            }
            // An empty list sets no summary but still fills the adapter and shows the content
            // child.
            adapter.setData(list);
            // Child 1 holds the content; failures show child 2, and a reload shows child 0 first.
            ViewAnimatorUtils.showChild(binding.switcher, 1);
            holder.detailButton.setOnClickListener(this::onExportClick);
        }
    }

    private void onExportClick(View view) {
        openDetailPage();
    }

    private LineChartWarpBean parseWrapBean(
            JSONObject object, String word
    ) throws JSONException {
        ArrayList<LineChartBean> lists = new ArrayList<>();
        LineChartWarpBean bean = new LineChartWarpBean();
        // Inside object[word], Name becomes the word, FWL.Total becomes the total, and
        // FWL.YearResult is an array of [year, count] rows with the count as a string. A missing
        // key throws JSONException to handleResponse.
        JSONObject temp = object.getJSONObject(word);
        JSONArray array = temp.getJSONObject("FWL")
                .getJSONArray("YearResult");
        bean.setWord(temp.getString("Name"));
        int nums = temp.getJSONObject("FWL")
                .getInt("Total");
        bean.setNums(nums);
        // The list is attached before the loop fills it; the loop adds to the same object the bean
        // holds.
        bean.setData(lists);
        for (int i = 0; i < array.length(); i++) {
            JSONArray inner = array.getJSONArray(i);
            String year = inner.getString(0);
            String num = inner.getString(1);
            lists.add(new LineChartBean(year, Integer.valueOf(num)));
        }
        return bean;
    }

    private void handleResponse(JSONObject object) {
        try {
            Logger.log(object.toString());
            LineChartWarpBean wrapResponse = new LineChartWarpBean();
            // getJSONArray throws if "rows" is missing, which lands in the catch below.
            JSONArray rows = object.getJSONArray("rows");
            if (rows != null && rows.length() > 0) {
                JSONObject element = rows.getJSONObject(0);
                // Only the first key of the first row is used.
                String word = JsonUtils.firstKey(element);
                // An empty key shows the error child.
                if (!StringUtils.isEmpty(word)) {
                    wrapResponse = parseWrapBean(element, word);
                    bindChart(wrapResponse);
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

    private void loadData() {
        // The param is serialized unchanged, without the VisualParamFactory.withThirdActions step
        // the bar fragments use.
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.searchAnalyzeUrl(),
                JSON.toJSONString(param), new ResponseCallback<String>() {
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
                            ViewAnimatorUtils.showChild(binding.switcher, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Failures are logged and then show the error child.
                        Logger.log("kai failure  " + e.toString());
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                });
    }

    public void createHeader(LayoutInflater inflater, ViewGroup container) {
        // 折线图内容
        headerView = inflater.inflate(R.layout.visual_fragment_line_chart_header, container, false);
        // AbsListView params, because the view becomes a ListView header.
        AbsListView.LayoutParams params = ListParamsFactory.createMatchWrapParams();
        headerView.setLayoutParams(params);
        // The header gets no click listener here; only its detail button is wired, in bindChart.
        holder = new LineHolder(headerView);
    }

    @Override
    public void onClick(View v) {
        // Every click that reaches here, from any view, resets to child 0 and reloads.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        loadData();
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
        binding = ListSwitcherBinding.inflate(inflater, container, false);
        // Clicks from the binding go to onClick, which always reloads.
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
    static class LineHolder {

        TextView titleView, countView;
        TextView percentView, totalView;
        LineChart chart;
        ImageView detailButton;

        LineHolder(View view) {
            titleView = view.findViewById(R.id.line_chart_title);
            countView = view.findViewById(R.id.line_year_num);
            percentView = view.findViewById(R.id.line_percent);
            totalView = view.findViewById(R.id.line_total);
            chart = view.findViewById(R.id.line_chart);
            detailButton = view.findViewById(R.id.line_chart_detail);
        }

    }

}
