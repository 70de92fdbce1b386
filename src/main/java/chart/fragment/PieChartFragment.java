/*
 * Shows the subject distribution of journal articles as a pie chart above a list, with a header
 * naming one subject, its count and its share. fetchData posts the visual parameters, and
 * parseResponse sums ArticleCount into total while building one bean per CJFDSubject entry.
 * showPieData then fills the header with the first subject, draws the chart and hands the beans
 * and total to the adapter. Chart taps update the header through onValueSelected, the header
 * button exports the adapter's items as CSV, and the pie icon opens a landscape chart of the last
 * five years. initHeader must run before init, since initView adds headerView to the list.
 */
package chart.fragment;

import com.drarorel.client.R;
import app.chart.adapter.PieChartAdapter;
import app.chart.helper.PieChartHelper;
import app.export.CsvChartExporter;
import app.recycler.drag.ListParamsFactory;
import app.params.VisualParamFactory;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ListAnimatorBinding5;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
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

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.chart.bean.PieChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.github.mikephil.charting.charts.PieChart;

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
 * 期刊文献学科分布数据表
 */
public class PieChartFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Read from the arguments in onCreate and serialised unchanged into each request body;
     * getChartTitle also reads its years for a custom range.
     */
    private VisualParam visualParam;

    /**
     * Range label from the "YEARS" argument; getChartTitle switches on it.
     */
    private String years;

    /**
     * Sum of ArticleCount over the parsed subjects, and the denominator of every percent shown.
     * parseResponse resets it to 0 and then adds to it.
     */
    private int total;
    /**
     * Created in initData and filled by showPieData; onClick exports its items.
     */
    private PieChartAdapter adapter;
    private ListAnimatorBinding5 binding;
    /**
     * Holds the header's views, built by initHeader in onCreateView.
     */
    private ViewHolder views;
    private View headerView;

    /**
     * With at least one bean, the header shows the first subject in the first pie colour and its
     * share to one decimal, e.g. 37 of 120 gives 30.8%, or 0.0% when total is 0. The chart,
     * adapter and switcher child 1 are set even for an empty list, which leaves the header text as
     * it was.
     */
    private void showPieData(List<PieChartBean> datas) {
        if (datas.size() > 0) {
            PieChartBean item = datas.get(0);
            views.nameView.setText(item.getName());
            views.countView.setText(String.format(Locale.getDefault(), "%s篇", item.getNums()));
            views.percentView.setText(String.format(Locale.getDefault(), "%.1f%%", (total == 0 ? 0 : (item.getNums() * 100f / total))));
            views.titleView.setText(getChartTitle());
            views.nameView.setTextColor(PieChartHelper.PIE_COLORS[0]);
            views.countView.setTextColor(PieChartHelper.PIE_COLORS[0]);
            views.percentView.setTextColor(PieChartHelper.PIE_COLORS[0]);
        }
        views.iconView.setOnClickListener(this::showChartDialog);
        PieChartHelper.setupPieChartDefault(views.chartView, datas, this);
        adapter.setData(datas, total);
        binding.listView.setAdapter(adapter);
        ViewAnimatorUtils.showChild(binding.switcher, 1);
    }

    /**
     * Maps the range label to a title, and any other label gives the five-year title. For the
     * custom label it uses the first and last entries of visualParam's years, so a list running
     * from A to B gives "A-B年期刊文献学科分布数据表". A single entry gives that year alone, and no years
     * gives an empty title.
     */
    private String getChartTitle() {
        switch (years) {
            case "全　部": {
                return "全部期刊文献学科分布数据表";
            }
            case "近三年": {
                return "近三年期刊文献学科分布数据表";
            }
            case "近五年": {
                return "近五年期刊文献学科分布数据表";
            }
            case "近十年": {
                return "近十年期刊文献学科分布数据表";
            }
            case "自定义": {
                if (visualParam == null || visualParam.getYears() == null || visualParam.getYears().size() <= 0) {
                    return "";
                }
                return String.format(Locale.getDefault(), "%s年期刊文献学科分布数据表", (visualParam.getYears().size() > 1 ? (visualParam.getYears().get(0) + "-" + visualParam.getYears().get(visualParam.getYears().size() - 1)) : visualParam.getYears().get(0)));
            }
        }
        return "近五年期刊文献学科分布数据表";
    }


    /**
     * Only the first row is read, and its first key names the entry holding FWL.CJFDSubject.
     * Missing rows or an empty key are not failures here: showPieData runs with an empty list and
     * shows child 1. Only a null response or a JSONException shows child 2.
     */
    private void parseResponse(JSONObject response) {
        try {
            Logger.debug(response == null ? "NULL" : response.toString());
            if (response != null) {
                List<PieChartBean> datas = new ArrayList<>();
                // Reset before parsing so that a repeat request does not add to the previous
                // total.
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
                                // The loop index is kept as the bean's position, which
                                // onValueSelected uses to pick the slice's colour from PIE_COLORS.
                                datas.add(new PieChartBean(name, subjectCode, nums, i));
                            }
                        }
                    }
                }
                // Skipped when the fragment has no context, so nothing is drawn after it detaches.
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

    private void showChartDialog(View view) {
        // Sets the range to the current year and the four before it, so in year Y the landscape
        // chart covers Y-4 to Y.
        VisualParam newParam = VisualParamFactory.setYearRange(this.visualParam, DateUtils2.currentYear() - 4, DateUtils2.currentYear());
        ActivityNavigator.startVisualChartCourseLandscape(getContext(), newParam);
    }

    private void fetchData() {
        Logger.debug(JSON.toJSONString(visualParam));
        // visualParam is serialised directly, with no factory step, both for the log and for the
        // body.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchAnalyzeUrl(), JSON.toJSONString(visualParam), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // A body that is not a JSON object is logged, and the switcher shows child 2.
                if (getContext() != null) {
                    try {
                        parseResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }
                }
            }
        });
    }

    public static Fragment newInstance(VisualParam visualParam, String time) {
        Fragment fragment = new PieChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("YEARS", time);
        bundle.putSerializable("VisualParam", visualParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void init() {
        // initView adds the header before fetchData can lead to setAdapter in showPieData.
        initView();
        initData();
        fetchData();
    }

    private void initData() {
        adapter = new PieChartAdapter();
    }

    private void initView() {
        // Added as a non-selectable header with no data, above the adapter's rows.
        binding.listView.addHeaderView(headerView, null, false);
    }

    @Override
    public void onValueSelected(Entry what, Highlight h) {
        // Ignores entries whose data is not a PieChartBean. The share is float division by total,
        // e.g. 15 of 60 gives 25.0%.
        if (what != null && what.getData() != null && what.getData() instanceof PieChartBean) {
            PieChartBean item = (PieChartBean) what.getData();
            views.nameView.setText(String.format(Locale.getDefault(), "%s", item.getName()));
            views.countView.setText(String.format(Locale.getDefault(), "%d篇", item.getNums()));
            views.percentView.setText(String.format(Locale.getDefault(), "%.1f%%", (item.getNums() * 100f / total)));

            views.nameView.setTextColor(PieChartHelper.PIE_COLORS[item.getPosition()]);
            views.countView.setTextColor(PieChartHelper.PIE_COLORS[item.getPosition()]);
            views.percentView.setTextColor(PieChartHelper.PIE_COLORS[item.getPosition()]);
        }
    }

    /**
     * Called from onCreateView before init, so headerView and views exist when initView and
     * showPieData use them.
     */
    public void initHeader(LayoutInflater inflater, ViewGroup container) {
        headerView = inflater.inflate(R.layout.visual_header_pie, container, false);
        AbsListView.LayoutParams params = ListParamsFactory.createMatchWrapParams();
        headerView.setLayoutParams(params);
        views = new ViewHolder(headerView);
        // The export button reaches onClick under its actionButton id.
        views.actionView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The failure view's id retries: child 0 is shown and the request repeats.
        if (id == R.id.visual_chart_course_anim_fail) {
            ViewAnimatorUtils.showChild(binding.switcher, 0);
            fetchData();
        } else if (id == R.id.actionButton) {
            // Exports the adapter's current items, which are whatever the last showPieData set.
            CsvChartExporter.exportDisciplinePieCsv(getContext(), getParentFragmentManager(), "期刊文献学科分布数据表", adapter.getItems());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            years = getArguments().getString("YEARS");
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListAnimatorBinding5.inflate(inflater, container, false);
        binding.setClickListener(this);
        initHeader(inflater, container);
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

    /**
     * Looks up the pie header's views by id once, so later updates reuse them without further
     * lookups.
     */
    static class ViewHolder {
        TextView nameView;
        TextView countView;
        TextView percentView;
        ImageView iconView;
        PieChart chartView;
        TextView titleView;
        TextView actionView;

        ViewHolder(View rootView) {
            this.nameView = rootView.findViewById(R.id.hotNameView);
            this.countView = rootView.findViewById(R.id.hotCountView);
            this.percentView = rootView.findViewById(R.id.hotPercentView);
            this.iconView = rootView.findViewById(R.id.iconPie);
            this.chartView = rootView.findViewById(R.id.chart);
            this.titleView = rootView.findViewById(R.id.titleTitle);
            this.actionView = rootView.findViewById(R.id.actionButton);
        }
    }
}
