/*
 * Shows keyword publication counts for a search as a bar chart in a list header, with the same
 * keywords listed below it. The VisualParam and YEARS label come from the arguments. Once the view
 * exists, the header is added, a KeywordAdapter is built and the param is posted as JSON.
 * parseResponse takes the first row's first key, parseKeywords turns its FWL.Keyword pairs into a
 * BarChartWarpBean, and showKeywords fills the adapter, labels and chart. The switcher shows child
 * 1 on success, child 2 on failure and child 0 on retry.
 */
package chart.fragment;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ListSwitcherBinding;
import app.chart.adapter.KeywordAdapter;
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
import com.drarorel.client.core.chart.bean.BarChartWarpBean;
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
 * 关键词 发文量
 */
public class KeywordPublicationFragment extends BaseFragment implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Inflated in onCreateView; switcher is the state view every result path drives, and itemList
     * carries the header and the adapter.
     */
    private ListSwitcherBinding binding;

    /**
     * Created in createHeaderView during onCreateView, before initView adds it to itemList.
     */
    private View headerView;
    /**
     * Lookups into headerView; null until createHeaderView runs.
     */
    private KeywordViews views;

    /**
     * Range label that getChartTitle switches on.
     */
    private String years;
    /**
     * Request body, and the base for the five-year range in openChartDetail.
     */
    private VisualParam visualParam;

    /**
     * Built in initData; its items are what the CSV export writes.
     */
    private KeywordAdapter adapter;

    public KeywordPublicationFragment() {
    }

    /**
     * 显示关键词
     */
    private void showKeywords(BarChartWarpBean warpBean) {
        // Checks attachment again, since parseResponse calls this directly.
        if (getContext() != null) {
            // The list and the chart get the same BarChartBean list.
            adapter.setItems(warpBean.getData());
            binding.itemList.setAdapter(adapter);

            if (warpBean.getData().size() > 0) {
                // Formats with Locale.CHINA, where the author fragments use the default locale.
                views.titleView.setText(String.format(Locale.CHINA, "%s发文量", warpBean.getData().get(0).getName()));
                views.countView.setText(String.format(Locale.CHINA, "%d篇", warpBean.getData().get(0).getNums()));
                views.titleView.setTextColor(BarChartHelper.BAR_COLORS[0]);
                views.countView.setTextColor(BarChartHelper.BAR_COLORS[0]);

            }

            // Passes 20 and this fragment as the selection listener.
            BarChartHelper.setupBarChartWithListener(views.chart, 20, warpBean.getData(), this);

            views.chartTitle.setText(getChartTitle());
            views.expandButton.setOnClickListener(this::onMoreClick);
            ViewAnimatorUtils.showChild(binding.switcher, 1);
        }
    }

    /**
     * Reads object[key] as Name plus FWL.Keyword, an array of [name, count] pairs. The count is a
     * string parsed with Integer.parseInt, so ["x", "7"] gives a bean named x with 7.
     */
    private BarChartWarpBean parseKeywords(JSONObject object, String key) throws JSONException {

        ArrayList<BarChartBean> keywordArray = new ArrayList<>();

        BarChartWarpBean result = new BarChartWarpBean();

        JSONObject keywords = object.getJSONObject(key);
        JSONObject fwl = keywords.getJSONObject("FWL");
        JSONArray keyword = fwl.getJSONArray("Keyword");

        result.setWord(keywords.getString("Name"));
        result.setData(keywordArray);

        for (int i = 0; i < keyword.length(); i++) {
            JSONArray kw = keyword.getJSONArray(i);
            String Name = kw.getString(0);
            int Nums = Integer.parseInt(kw.getString(1));
            // The first constructor argument is null and the keyword goes second, unlike the
            // three-string author rows.
            keywordArray.add(new BarChartBean(null, Name, Nums));
        }

        return result;
    }

    /**
     * No errorcode check here: any non-empty rows are shown. An empty first key, empty rows or a
     * JSONException show child 2.
     */
    private void parseResponse(JSONObject object) {
        try {
            Logger.log(object.toString());
            BarChartWarpBean warpCharBean = new BarChartWarpBean();
            JSONArray array = object.getJSONArray("rows");
            if (array != null && array.length() > 0) {
                JSONObject top = array.getJSONObject(0);
                String key = JsonUtils.firstKey(top);
                // Only a non-blank first key leads to parsing and display.
                if (!StringUtils.isEmpty(key)) {
                    warpCharBean = parseKeywords(top, key);
                    showKeywords(warpCharBean);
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

    /**
     * 获取图表标题
     *
     * @return Chart Title
     */
    public String getChartTitle() {
        switch (years) {
            case "全　部": {
                return "全部发文量数据表";
            }
            case "自定义": {
                // Always uses the first-last form: [A, B, C] gives "A-C年发文量数据表", and a single year
                // A gives "A-A年发文量数据表".
                return String.format(Locale.CHINA, "%s-%s年发文量数据表", visualParam.getYears().get(0), visualParam.getYears().get(visualParam.getYears().size() - 1));
            }
            case "近三年": {
                return "近三年发文量数据表";
            }
            case "近十年": {
                return "近十年发文量数据表";
            }
            // Any other label falls back to the five-year title.
            default: {
                return "近五年发文量数据表";
            }
        }
    }

    /**
     * 点击查看更多
     *
     * @param view 点击项
     */
    private void onMoreClick(View view) {
        // The expand icon and openChartDetail share one path.
        openChartDetail();
    }

    /**
     * 显示详情
     */
    public void openChartDetail() {
        // Ignores the selected range and uses the five years ending now: with current year Y that
        // is Y-4 to Y.
        VisualParam page_visual_param = VisualParamFactory.setYearRange(visualParam, DateUtils2.currentYear() - 4, DateUtils2.currentYear());
        ActivityNavigator.startWordVisualKeywordsLandscape(getContext(), page_visual_param);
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

                    /**
                     * Failure
                     *
                     * @param e Exception
                     */
                    @Override
                    public void onFailure(Exception e) {
                        ViewAnimatorUtils.showChild(binding.switcher, 2);
                    }

                    @Override
                    public void onSuccess(int statusCode, Headers headers, String response) {
                        // Replies after detach are dropped before any parsing.
                        if (getContext() != null) {
                            try {
                                JSONObject object = new JSONObject(response);
                                KeywordPublicationFragment.this.parseResponse(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ViewAnimatorUtils.showChild(binding.switcher, 2);
                            }
                        }
                    }
                });
    }

    /**
     * Keys must match those read in onCreate.
     */
    public static Fragment newInstance(@NonNull VisualParam param, String years) {
        Fragment fragment = new KeywordPublicationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        bundle.putString("YEARS", years);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The header is added before showKeywords sets the adapter, and the adapter exists before the
     * reply can arrive.
     */
    private void init() {
        initView();
        initData();
        requestData();
    }

    private void initData() {
        // Needs an attached context, which holds here because init runs from onViewCreated.
        adapter = new KeywordAdapter(getContext());
    }

    private void initView() {
        // Added with no data object and not selectable.
        binding.itemList.addHeaderView(headerView, null, false);
    }

    /**
     * Value select
     *
     * @param e    Entry
     * @param high Highlight
     */
    @Override
    public void onValueSelected(Entry e, Highlight high) {
        // Only bars carrying a BarChartBean update the labels; x indexes BAR_COLORS.
        if (e != null && e.getData() != null && e.getData() instanceof BarChartBean) {
            BarChartBean bean = (BarChartBean) e.getData();
            views.titleView.setText(String.format(Locale.CHINA, "%s发文量", bean.getName()));
            views.countView.setText(String.format(Locale.CHINA, "%d篇", bean.getNums()));
            views.titleView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
            views.countView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
        }
    }

    public void createHeaderView(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching, with AbsListView params as a ListView header needs.
        headerView = inflater.inflate(2131559527, parent, false);
        AbsListView.LayoutParams lps = ListParamsFactory.createMatchWrapParams();
        headerView.setLayoutParams(lps);

        views = new KeywordViews(headerView);
        // The more button's id is the export case in onClick.
        views.moreButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Retry shows child 0 and requests again.
            case 2131367328: {
                ViewAnimatorUtils.showChild(binding.switcher, 0);
                requestData();
                break;
            }
            // Exports the adapter's current keywords under a fixed table title.
            case 2131367514: {
                CsvChartExporter.exportKeywordsCsv(
                        getContext(),
                        getParentFragmentManager(),
                        "发文量数据表",
                        adapter.getItems());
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
        if (getArguments() != null) {
            // Without arguments both fields stay null.
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
            years = getArguments().getString("YEARS");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListSwitcherBinding.inflate(inflater, container, false);
        // Layout clicks reach onClick.
        binding.setClickListener(this);
        createHeaderView(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts loading only once binding and header views exist.
        init();
    }

    /**
     * Deselecting keeps the last shown labels.
     */
    @Override
    public void onNothingSelected() {
    }

    static class KeywordViews {

        TextView titleView;
        TextView countView;
        TextView chartTitle;
        TextView moreButton;
        BarChart chart;
        ImageView expandButton;

        /**
         * Fixed ids for the header children; moreButton's id matches the export case in onClick.
         */
        KeywordViews(View rootView) {
            titleView = rootView.findViewById(2131367515);
            countView = rootView.findViewById(2131367516);
            chartTitle = rootView.findViewById(2131367518);
            moreButton = rootView.findViewById(2131367514);
            chart = rootView.findViewById(2131367513);
            expandButton = rootView.findViewById(2131367517);
        }
    }

}
