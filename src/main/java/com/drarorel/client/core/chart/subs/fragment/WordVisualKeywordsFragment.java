/*
 * Shows one word's keyword publication counts as a bar chart inside a ListView header, with the
 * same items listed below it. onPreCreateView inflates the header and binds its views before the
 * root view exists. onViewCreated then adds that header, creates the adapter and posts the
 * VisualParam. The response's first row yields a Name and a FWL.Keyword list of [name, count]
 * pairs, and that single list feeds both the adapter and the chart. From the header, the download
 * button exports the adapter's items as CSV and the orientation icon opens the landscape screen
 * for a five-year range.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.BarChartHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import app.params.VisualParamFactory;
import app.export.CsvChartExporter;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.bean.BarChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.subs.adapter.WordVisualKeywordsAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lanvarix.http.client.library.callback.TextCallback;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.YearUtils;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordVisualKeywordsFragment extends BaseFragment3 implements OnChartValueSelectedListener, View.OnClickListener {

    @BindView(R.id.fragment_word_visual_units_anim)
    ViewAnimator mAnimator;

    @BindView(R.id.fragment_word_visual_units_view)
    ListView mListView;

    /**
     * Inflated in onPreCreateView and added as the ListView's header in initView; its views are
     * reached through headerHolder.
     */
    private View headerView;

    private HeaderHolder headerHolder;

    private VisualParam visualParam;

    private WordVisualKeywordsAdapter adapter;

    /**
     * Period label from the arguments; getChartTitle maps it to the header title.
     */
    private String years;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_word_visual_units;
    }

    public static Fragment newInstance(VisualParam visualParam, String years) {
        Fragment fragment = new WordVisualKeywordsFragment();
        Bundle args = new Bundle();
        args.putSerializable("VisualParam", visualParam);
        args.putString("YEARS", years);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
            years = getArguments().getString("YEARS");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, because the ListView adds it as a header.
        headerView = inflater.inflate(R.layout.head_word_visual_keywords, container, false);
        // AbsListView layout params are needed because the view becomes a list header, not a child
        // of container.
        headerView.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
        headerHolder = new HeaderHolder(headerView);
        // The download button goes through this fragment's onClick, while the orientation icon
        // gets its own listener in showData.
        headerHolder.mDownView.setOnClickListener(this);
    }

    /**
     * The adapter must exist before the request, because its response fills it, and the header is
     * added before showData calls setAdapter.
     */
    private void init() {
        initView();
        initData();
        requestData();
    }

    private void initData() {
        adapter = new WordVisualKeywordsAdapter(getContext());
    }

    private void initView() {
        // Passing false makes the header non-selectable, so list clicks on it are not treated as
        // item clicks.
        mListView.addHeaderView(headerView, null, false);
    }

    private void showData(BarChartWarpBean warpBean) {
        if (getContext() == null) return;
        // Adapter rows and chart bars share one list, so row i and bar i show the same bean.
        adapter.setItems(warpBean.getData());
        mListView.setAdapter(adapter);
        if (warpBean.getData().size() > 0) {
            headerHolder.mNameView.setText(String.format(Locale.CHINA, "%s发文量", warpBean.getData().get(0).getName()));
            headerHolder.mNumsView.setText(String.format(Locale.CHINA, "%d篇", warpBean.getData().get(0).getNums()));
            headerHolder.mNameView.setTextColor(BarChartHelper.BAR_COLORS[0]);
            headerHolder.mNumsView.setTextColor(BarChartHelper.BAR_COLORS[0]);
        }
        BarChartHelper.setupBarChartWithListener(headerHolder.mChartView, 20f, warpBean.getData(), this);
        headerHolder.mYearsView.setText(getChartTitle());
        // The listener is set again on every successful load; each call replaces the previous one.
        headerHolder.mLandscapeView.setOnClickListener(this::onLandscapeClick);
        ViewAnimatorUtils.display(mAnimator, 1);
    }

    /**
     * Example: {"k": {"Name": "w", "FWL": {"Keyword": [["a", "12"]]}}} with key "k" gives word "w"
     * and one bean (null, "a", 12).
     */
    private BarChartWarpBean parseKeywords(JSONObject result, String key) throws JSONException {
        ArrayList<BarChartBean> list = new ArrayList<>();
        BarChartWarpBean warpBean = new BarChartWarpBean();
        JSONObject current = result.getJSONObject(key);
        JSONObject fwl = current.getJSONObject("FWL");
        JSONArray unit = fwl.getJSONArray("Keyword");
        String name = current.getString("Name");
        warpBean.setWord(name);
        warpBean.setData(list);
        for (int unitIndex = 0; unitIndex < unit.length(); unitIndex++) {
            JSONArray unitRecord = unit.getJSONArray(unitIndex);
            String unitName = unitRecord.getString(0);
            String nums = unitRecord.getString(1);
            // The count arrives as a string, such as "12", and is parsed to an int here.
            int numEnds = Integer.valueOf(nums);
            // The first constructor argument is null for keywords, whereas the scholars fragment
            // fills it from the record.
            BarChartBean bean = new BarChartBean(null, unitName, numEnds);
            list.add(bean);
        }
        return warpBean;
    }

    /**
     * Unlike the scholars fragment, no errorcode is checked, and an empty rows array shows child 2
     * instead of an empty chart.
     */
    private void handleResponse(JSONObject response) {
        try {
            // The response is never null here, because it comes from the JSONObject constructor in
            // onSuccess.
            com.orhanobut.logger.Logger.d(response.toString());
            BarChartWarpBean warpBean = new BarChartWarpBean();
            JSONArray record = response.getJSONArray("rows");
            JSONObject item;
            if (record != null && record.length() > 0) {
                item = record.getJSONObject(0);
                String key = JsonUtils.firstKey(item);
                if (StringUtils.isEmpty(key)) {
                    ViewAnimatorUtils.display(mAnimator, 2);
                } else {
                    warpBean = parseKeywords(item, key);
                    showData(warpBean);
                }
            } else {
                ViewAnimatorUtils.display(mAnimator, 2);
            }
        } catch (JSONException e) {
            ViewAnimatorUtils.display(mAnimator, 2);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    private void onLandscapeClick(View view) {
        openDataTable();
    }

    private void requestData() {
        com.orhanobut.logger.Logger.d(JSON.toJSONString(visualParam));
        ApiClient.post("V5", ApiUrls.getApiUrl(), JSON.toJSONString(visualParam), new TextCallback() {

            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.display(mAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                // A response arriving after detachment is ignored.
                if (getContext() != null) {
                    try {
                        handleResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.display(mAnimator, 2);
                    }
                }
            }

        });
    }

    @OnClick(R.id.fragment_word_visual_units_fail)
    public void reLoad() {
        // Child 0 is shown before requesting again, so the fail view disappears during the retry.
        ViewAnimatorUtils.display(mAnimator, 0);
        requestData();
    }

    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        // These checks stop taps on entries without a BarChartBean payload from reaching the cast.
        if (e == null) return;
        if (e.getData() == null) return;
        if (!(e.getData() instanceof BarChartBean)) return;
        BarChartBean bean = (BarChartBean) e.getData();
        headerHolder.mNameView.setText(String.format(Locale.CHINA, "%s发文量", bean.getName()));
        headerHolder.mNumsView.setText(String.format(Locale.CHINA, "%d篇", bean.getNums()));
        headerHolder.mNameView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
        headerHolder.mNumsView.setTextColor(BarChartHelper.BAR_COLORS[(int) e.getX()]);
    }

    /**
     * Matching is an exact string comparison; any unlisted label, including the five-year one,
     * falls to the default title.
     */
    public String getChartTitle() {
        switch (years) {
            case "近三年":
                return "近三年发文量数据表";
            case "近十年":
                return "近十年发文量数据表";
            case "全　部":
                // The label contains a full-width space, so a plain space would not match this
                // case.
                return "全部发文量数据表";
            case "自定义":
                // For a custom range, the title uses the first and last elements of the year list,
                // for example [a, …, b] gives "a-b…"; the list must not be empty.
                return String.format(Locale.CHINA, "%s-%s年发文量数据表", visualParam.getYears().get(0),
                        visualParam.getYears().get(visualParam.getYears().size() - 1));
            default:
                return "近五年发文量数据表";
        }
    }

    public void openDataTable() {
        // The range is always current year minus 4 through current year, five years inclusive,
        // whatever period the header shows.
        ActivityNavigator.startWordVisualKeywordsLandscape(getContext(), VisualParamFactory.setYearRange(visualParam, YearUtils.currentYear() - 4, YearUtils.currentYear()));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.head_word_visual_keywords_down) {
            // Exports the adapter's items, the same list that was drawn in the chart.
            CsvChartExporter.exportKeywordsCsv(getContext(), getParentFragmentManager(), "发文量数据表", adapter.getItems());
        }
    }

    static class HeaderHolder {

        @BindView(R.id.head_word_visual_keywords_name)
        TextView mNameView;

        @BindView(R.id.head_word_visual_keywords_nums)
        TextView mNumsView;

        @BindView(R.id.head_word_visual_keywords_years)
        TextView mYearsView;

        @BindView(R.id.head_word_visual_keywords_down)
        TextView mDownView;

        @BindView(R.id.head_word_visual_keywords_char)
        BarChart mChartView;

        @BindView(R.id.head_word_visual_keywords_orientation)
        ImageView mLandscapeView;

        HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
