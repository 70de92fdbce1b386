/*
 * Shows the authors with the most publications for a search as a bar chart in a list header, with
 * the same entries listed below it. After the view is created, init adds the header to the list,
 * builds the adapter from the VisualParam read in onCreate, and posts that param as JSON. The
 * reply is parsed into BarChartBean rows and handed to showAuthors. The state animator shows child
 * 1 once data is on screen, child 2 on any request or parse failure, and child 0 when a retry
 * click sends the request again. Selecting a bar retitles and recolours the header labels.
 */
package chart.fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ListAnimatorBinding3;
import com.drarorel.client.core.chart.subs.adapter.WordRelatedScholarsAdapter;
import app.chart.helper.BarChartHelper;
import app.export.CsvChartExporter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.params.VisualParamFactory;
import app.recycler.drag.ListParamsFactory;
import app.util.DateUtils2;
import com.lanvarix.utils.library.JsonUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import app.net.callback.ResponseCallback;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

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
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;

/**
 * 文献发文量-作者 发文数量
 */
public class AuthorPublicationFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Inflated in onCreateView. Every result path drives its stateAnimator, and its listView
     * carries both the header and the adapter.
     */
    private ListAnimatorBinding3 binding;
    /**
     * Inflated in createHeaderView, which runs in onCreateView before init, so initView always
     * finds it set.
     */
    private View headerView;
    /**
     * Lookups into headerView, null until createHeaderView runs; showAuthors and onValueSelected
     * depend on onCreateView having happened first.
     */
    private AuthorViews views;

    /**
     * Range label from the YEARS argument; getChartTitle switches on it to pick the table title.
     */
    private String years;
    /**
     * From the arguments; serialized with fastjson as the POST body, and also given to the adapter
     * and to the more navigation.
     */
    private VisualParam visualParam;

    private WordRelatedScholarsAdapter adapter;

    public AuthorPublicationFragment() {
    }

    /**
     * The first entry fills the header labels with colour index 0, the same index onValueSelected
     * uses for a bar at x 0. An empty list skips the labels but still sets up the chart and list
     * and shows child 1.
     */
    private void showAuthors(List<BarChartBean> list) {
        if (list.size() > 0) {
            views.titleView.setText(String.format(Locale.getDefault(), "%s发文量", list.get(0).getName()));
            views.countView.setText(String.format(Locale.getDefault(), "%s篇", list.get(0).getNums()));
            views.titleView.setTextColor(BarChartHelper.BAR_COLORS[0]);
            views.countView.setTextColor(BarChartHelper.BAR_COLORS[0]);
        }
        // Passes 20 and this fragment as the selection listener; the helper builds the bars from
        // list.
        BarChartHelper.setupBarChartWithListener(views.chart, 20, list, this);
        views.chartTitle.setText(getChartTitle());
        // The expand icon opens the landscape view, while the text more button is wired to onClick
        // in createHeaderView.
        views.expandButton.setOnClickListener(this::onMoreClick);
        adapter.setItems(list);
        binding.listView.setAdapter(adapter);
        ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
    }

    /**
     * 获取图表标题
     *
     * @return Chart Title
     */
    private String getChartTitle() {
        switch (years) {
            case "全　部": {
                return "全部发文量数据表";
            }
            case "自定义": {
                if (visualParam != null && visualParam.getYears() != null && visualParam.getYears().size() > 0) {
                    // One year gives "A年发文量数据表"; several give first and last in list order, so [A,
                    // B, C] gives "A-C年发文量数据表". With no years the title is empty.
                    return String.format(Locale.getDefault(), "%s年发文量数据表", visualParam.getYears().size() > 1 ? visualParam.getYears().get(0) + "-" + visualParam.getYears().get(visualParam.getYears().size() - 1) : visualParam.getYears().get(0));
                }
                return "";
            }
            case "近三年": {
                return "近三年发文量数据表";
            }
            case "近十年": {
                return "近十年发文量数据表";
            }
            // Any label not matched above falls back to the five-year title.
            default: {
                return "近五年发文量数据表";
            }
        }
    }

    /**
     * 解析作者
     *
     * @param object json object
     */
    private void parseAuthors(JSONObject object) {
        try {
            Logger.log(object == null ? "NULL" : object.toString());
            // Only errorcode 1 is accepted; a null object or any other code shows child 2.
            if (object != null && object.getInt("errorcode") == 1) {
                JSONArray array = object.getJSONArray("rows");
                List<BarChartBean> list = new ArrayList<>();
                // An empty rows array is not an error here: the empty list still reaches
                // showAuthors.
                if (array != null && array.length() > 0) {
                    JSONObject top = array.getJSONObject(0);
                    String key = JsonUtils.firstKey(top);
                    // A blank first key shows child 2 and returns before any chart is set up.
                    if (!StringUtils.isEmpty(key)) {
                        JSONObject list_bean = top.getJSONObject(key);
                        JSONObject fwl = list_bean.getJSONObject("FWL");
                        JSONArray author = fwl.getJSONArray("Author");
                        if (author.length() > 0) {
                            for (int i = 0; i < author.length(); i++) {
                                // Each Author item is read as string, string, int; an item that is
                                // too short or has no int at index 2 throws and the catch shows
                                // child 2.
                                JSONArray item = author.getJSONArray(i);
                                list.add(new BarChartBean(item.getString(0), item.getString(1), item.getInt(2)));
                            }
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                        return;
                    }
                }
                // Skips the UI update if the fragment is no longer attached.
                if (getContext() != null) {
                    showAuthors(list);
                }
            } else {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
        }
    }

    /**
     * 点击查看更多
     *
     * @param view 更多按钮
     */
    private void onMoreClick(View view) {
        // Ignores the selected range and opens five years ending this year: with current year Y
        // the range is Y-4 to Y.
        VisualParam page_visual_param = VisualParamFactory.setYearRange(visualParam, DateUtils2.currentYear() - 4, DateUtils2.currentYear());
        ActivityNavigator.startWordRelatedScholarsLandscape(getContext(), page_visual_param);
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The same serialization is logged and then sent as the body.
        Logger.log(JSON.toJSONString(this.visualParam));
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.searchAnalyzeUrl(),
                JSON.toJSONString(this.visualParam),
                new ResponseCallback<String>() {
                    @Override
                    public void onFailure(Exception e) {
                        ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        // Replies that arrive after the fragment is detached are dropped.
                        if (getContext() != null) {
                            try {
                                JSONObject object = new JSONObject(response);
                                AuthorPublicationFragment.this.parseAuthors(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
                            }
                        }
                    }
                });
    }

    /**
     * Stores the payload under VisualParam and the label under YEARS, keys read back in onCreate.
     */
    public static Fragment newInstance(@NonNull VisualParam param, String years) {
        Fragment fragment = new AuthorPublicationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("YEARS", years);
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: the header goes onto the list before showAuthors sets the adapter, and the
     * adapter exists before the reply can arrive.
     */
    private void init() {
        initView();
        initData();
        requestData();
    }

    private void initData() {
        adapter = new WordRelatedScholarsAdapter(visualParam);
    }

    private void initView() {
        // The header is added with no data object and is not selectable.
        binding.listView.addHeaderView(headerView, null, false);
    }

    /**
     * Value select
     *
     * @param e    Entry
     * @param high Highlight
     */
    @Override
    public void onValueSelected(Entry e, Highlight high) {
        // Only entries carrying a BarChartBean react. The bar's x value picks the colour, so x
        // must lie within BAR_COLORS.
        if (e != null && e.getData() != null && e.getData() instanceof BarChartBean) {
            BarChartBean bean = (BarChartBean) e.getData();
            views.titleView.setText(String.format(Locale.getDefault(), "%s发文量", bean.getName()));
            views.countView.setText(String.format(Locale.getDefault(), "%d篇", bean.getNums()));
            views.titleView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
            views.countView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
        }
    }

    /**
     * Inflates without attaching and gives the header AbsListView params, since a ListView header
     * needs list layout params.
     */
    public void createHeaderView(LayoutInflater inflater, ViewGroup parent) {
        headerView = inflater.inflate(2131559526, parent, false);
        AbsListView.LayoutParams lps = ListParamsFactory.createMatchWrapParams();
        headerView.setLayoutParams(lps);

        views = new AuthorViews(headerView);
        // The more button's id is the export case in onClick.
        views.moreButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Not a header view id; shows child 0 and sends the request again.
            case 2131369443: {
                ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
                requestData();
                break;
            }
            case 2131367508: {
                // Writes the adapter's current items under a fixed table title.
                CsvChartExporter.exportScholarsCsv(getContext(), getParentFragmentManager(), "发文量数据表", adapter.getItems());
                break;
            }
        }
    }

    /**
     * Create
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, years and visualParam stay null.
        if (getArguments() != null) {
            years = getArguments().getString("YEARS");
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListAnimatorBinding3.inflate(inflater, container, false);
        // Routes layout clicks to onClick.
        binding.setClickListener(this);
        createHeaderView(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, because every result path writes to binding
        // and views.
        init();
    }

    /**
     * Deselecting keeps the last shown labels.
     */
    @Override
    public void onNothingSelected() {
    }

    /**
     * Author Views
     */
    static class AuthorViews {

        TextView titleView;
        TextView countView;
        BarChart chart;
        TextView chartTitle;
        TextView moreButton;
        ImageView expandButton;

        /**
         * Looks up header children by fixed ids; moreButton's id matches the export case in
         * onClick.
         */
        public AuthorViews(View rootView) {
            titleView = rootView.findViewById(2131367511);
            countView = rootView.findViewById(2131367512);
            chart = rootView.findViewById(2131367507);
            chartTitle = rootView.findViewById(2131367509);
            moreButton = rootView.findViewById(2131367508);
            expandButton = rootView.findViewById(2131367510);
        }
    }

}
