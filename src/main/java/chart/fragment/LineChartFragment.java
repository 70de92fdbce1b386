/*
 * Compares two yearly publication-count series as a two-line chart, a header summary and a
 * per-year list. After onViewCreated attaches the header and creates the adapter, the serialized
 * param is posted, and a response with exactly two rows is parsed into two LineChartWarpBeans.
 * bindChartData draws both lines, names them through the attach cache, hands both series to the
 * adapter and selects position 0. Chart taps map an x index to a list position, and bindYear fills
 * the header with both counts and their percent changes. contentAnimator shows child 0 when a
 * retry starts, child 1 after binding, and child 2 on every failure.
 */
package chart.fragment;

import app.chart.helper.LineChartHelper;

import app.util.StringUtils;
import app.util.DateUtils2;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import app.util.ColorHelper;
import app.util.ViewUtils2;
import com.lanvarix.utils.library.JsonUtils;

import app.recycler.drag.ListParamsFactory;
import app.params.VisualParamFactory;
import app.chart.adapter.LineChartAdapter;
import app.activity.ActivityNavigator;
import app.binding.ListContainerBinding;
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
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LineChartFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {
    /**
     * Holds both series; getPrimaryItem and getSecondaryItem read them at the same list position.
     */
    private LineChartAdapter adapter;
    private ViewHolder holder;
    private View headerView;
    private ListContainerBinding binding;
    private VisualParam param;

    public static Fragment newInstance(VisualParam param) {
        LineChartFragment fragment = new LineChartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The header is attached before the adapter is set in bindChartData, and the adapter exists
     * before any response can call bindYear.
     */
    private void init() {
        initView();
        initData();
        requestData();
    }


    private void initData() {
        adapter = new LineChartAdapter();
    }

    private void initView() {
        binding.listView.addHeaderView(headerView, null, false);
    }

    /**
     * Chart point x maps to list position count - 1 - x; with 5 years, x = 0 selects position 4
     * and x = 4 selects position 0.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // 图表按年份倒序对应列表位置
        bindYear(adapter.getCount() - 1 - (int) e.getX());
    }


    public void initHeader(LayoutInflater view, ViewGroup container) {
        headerView = view.inflate(R.layout.chart_line_header, container, false);
        AbsListView.LayoutParams layoutParams = ListParamsFactory.createMatchWrapParams();
        headerView.setLayoutParams(layoutParams);
        holder = new ViewHolder(headerView);
        // Help icon taps are routed to onClick through this fragment.
        holder.helpIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chart_help_icon:
                // Opens the landscape chart with the year range currentYear() - 4 to
                // currentYear(), five years inclusive.
                ActivityNavigator.openVisualChartWordLandscape(getContext(), VisualParamFactory.setYearRange(param, DateUtils2.currentYear() - 4, DateUtils2.currentYear()));
                break;
            // The fail view resets to child 0 and repeats the request.
            case R.id.list_word_visual_two_line_fail:
                ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
                requestData();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, param stays null.
            param = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ListContainerBinding.inflate(inflater, container, false);
        // Clicks declared in the layout, including the fail view, reach onClick through this
        // listener.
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
     * Formats the header title, e.g. "2020" becomes "2020年发文量".
     */
    private void setYearTitle(String years) {
        String format = String.format(Locale.getDefault(), "%s年发文量", years);
        holder.titleText.setText(format);
    }

    /**
     * Zero or positive change uses red with the ic_add_line drawable, and negative uses green with
     * ic_div_line. The text shows the absolute value, e.g. -12 displays "12%" beside the down
     * drawable.
     */
    private void bindCountChange(int nums, int percent) {
        if (percent >= 0) {
            holder.firstCount.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNumber(nums)));
            holder.firstPercent.setTextColor(ColorHelper.parseColor("#CD3333"));
            holder.firstPercent.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
            ViewUtils2.setTextDrawable(requireContext(), holder.firstPercent, R.drawable.ic_add_line);
        }
        // 下降箭头
        else {
            holder.firstCount.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNumber(nums)));
            holder.firstPercent.setTextColor(ColorHelper.parseColor("#329900"));
            holder.firstPercent.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
            ViewUtils2.setTextDrawable(requireContext(), holder.firstPercent, R.drawable.ic_div_line);
        }
    }

    /**
     * Both series are read at the same position, and the year title comes from the primary item.
     */
    private void bindYear(int position) {
        LineChartBean bean1 = adapter.getPrimaryItem(position);
        LineChartBean bean2 = adapter.getSecondaryItem(position);

        int first = bean1.getNums();
        int second = bean2.getNums();
        // The percentages come from the adapter; this method only passes them to the two display
        // methods.
        int percent1 = adapter.getPrimaryChangePercent(position);
        int percent2 = adapter.getSecondaryChangePercent(position);
        setYearTitle(String.valueOf(bean1.getYear()));
        bindCountChange(first, percent1);
        bindSecondCountChange(second, percent2);
    }


    /**
     * Same rule as bindCountChange, applied to the second series' count and percent views.
     */
    private void bindSecondCountChange(int nums, int percent) {
        if (percent >= 0) {
            holder.secondCount.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNumber(nums)));
            holder.secondPercent.setTextColor(ColorHelper.parseColor("#CD3333"));
            holder.secondPercent.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
            ViewUtils2.setTextDrawable(requireContext(), holder.secondPercent, R.drawable.ic_add_line);
        }
        // 下降箭头
        else {
            holder.secondCount.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNumber(nums)));
            holder.secondPercent.setTextColor(ColorHelper.parseColor("#329900"));
            holder.secondPercent.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(percent)));
            ViewUtils2.setTextDrawable(requireContext(), holder.secondPercent, R.drawable.ic_div_line);
        }
    }

    /**
     * Series order is kept: data.get(0) feeds the first-line views and data.get(1) the second.
     * With fewer than two series, the index access throws, and bindResponse's catch shows the
     * error child.
     */
    private void bindChartData(ArrayList<LineChartWarpBean> data) {
        List<List<LineChartBean>> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getData());
        }
        LineChartHelper.setupLineChartWithListener(holder.chart, 20.0F, list, this);
        // The attach cache maps each series word to the text shown as its name and legend.
        HashMap<String, String> hashMap = param.getAttach().getCache();
        holder.firstName.setText(hashMap.get(data.get(0).getWord()));
        holder.secondName.setText(hashMap.get(data.get(1).getWord()));
        holder.firstLegend.setText(hashMap.get(data.get(0).getWord()));
        holder.secondLegend.setText(hashMap.get(data.get(1).getWord()));
        adapter.setData(data.get(0), data.get(1));
        binding.listView.setAdapter(adapter);
        // Preselects list position 0 so the header is filled as soon as the data arrives.
        bindYear(0);
    }

    /**
     * Reads object[name].FWL: "Total" becomes nums, and each [year, count] pair in "YearResult"
     * becomes a LineChartBean, e.g. ["2019", "35"] becomes ("2019", 35).
     */
    private LineChartWarpBean parseWarpBean(JSONObject object, String name) throws JSONException {
        ArrayList<LineChartBean> resultList = new ArrayList<>();
        LineChartWarpBean warpBean = new LineChartWarpBean();
        JSONObject result = object.getJSONObject(name);
        JSONObject fwl = result.getJSONObject("FWL");
        JSONArray array = fwl.getJSONArray("YearResult");
        warpBean.setWord(result.getString("Name"));
        warpBean.setNums(fwl.getInt("Total"));
        warpBean.setData(resultList);
        for (int i = 0; i < array.length(); i++) {
            JSONArray jsonArray = array.getJSONArray(i);
            String year = jsonArray.getString(0);
            String value = jsonArray.getString(1);
            resultList.add(new LineChartBean(year, Integer.valueOf(value)));

        }
        return warpBean;
    }

    /**
     * 处理返回数据
     */
    private void bindResponse(JSONObject response) {
        try {
            Logger.log(response.toString());
            ArrayList<LineChartWarpBean> resultList = new ArrayList<>();
            JSONArray rows = response.getJSONArray("rows");
            // Any row count other than two goes to the error child. A row with an empty key is
            // skipped, which leaves fewer than two series for bindChartData.
            if ((rows != null && rows.length() == 2)) {
                // 解析数据
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject result = rows.getJSONObject(i);
                    String key = JsonUtils.getKey(result);
                    if (!StringUtils.isEmpty(key)) {
                        LineChartWarpBean warpBean = parseWarpBean(result, key);
                        resultList.add(warpBean);
                    }
                }
                // Binding runs before child 1 is shown, so an exception while binding leaves the
                // animator off the chart child.
                bindChartData(resultList);
                ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
            } else {
                ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
            }

        } catch (Exception e) {
            Logger.log(e.toString());
            ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        Logger.log("[参数]" + com.alibaba.fastjson2.JSON.toJSONString(param));
        // The body is the fastjson2 serialization of param, the same text that is logged above.
        HttpRequests.postJsonWithPayloadAndUid("V5",
                ApiUrls.searchAnalyzeUrl(),
                com.alibaba.fastjson2.JSON.toJSONString(param),
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception error) {
                        // A failed request shows the error child without logging.
                        ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        // A response after the fragment lost its context is dropped; invalid JSON
                        // shows the error child.
                        if (getContext() != null) {
                            try {
                                bindResponse(new JSONObject(response));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                            }
                        }
                    }
                });
    }

    // holder
    static class ViewHolder {
        /**
         * Views whose names start with first are filled from the first series and those starting
         * with second from the second.
         */
        TextView titleText, firstName, firstCount, firstPercent, secondName, secondCount, secondPercent;
        LineChart chart;
        ImageView helpIcon;
        TextView firstLegend, secondLegend;

        public ViewHolder(View itemView) {
            titleText = itemView.findViewById(R.id.chart_year_name); // 名称
            firstName = itemView.findViewById(R.id.chart_first_name); // 名称
            firstCount = itemView.findViewById(R.id.chart_first_count);
            firstPercent = itemView.findViewById(R.id.chart_first_percent);
            secondName = itemView.findViewById(R.id.chart_second_name);
            secondCount = itemView.findViewById(R.id.chart_second_count);
            secondPercent = itemView.findViewById(R.id.chart_second_percent);
            chart = itemView.findViewById(R.id.chart_year_count);
            helpIcon = itemView.findViewById(R.id.chart_help_icon);
            firstLegend = itemView.findViewById(R.id.chart_first_legend);
            secondLegend = itemView.findViewById(R.id.chart_second_legend);
        }
    }
}
