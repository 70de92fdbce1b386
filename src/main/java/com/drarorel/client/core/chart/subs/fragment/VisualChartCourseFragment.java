/*
 * Shows a subject-distribution pie chart with a matching list, built from one POST to the
 * visual-chart endpoint. newInstance stores the year label and VisualParam as arguments, onCreate
 * reads them back, onPreCreateView inflates the chart header, and onViewCreated then adds the
 * header, creates the adapter and sends the request. The response callback parses the subject
 * array into PieChartBean objects, summing their counts into articleTotal, and renderPieData fills
 * the header, chart and list from them. A ViewAnimator switches between loading, content and
 * failure children. Chart selections recolour the header, the retry view reloads, the landscape
 * icon opens another screen and the download view exports the list.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.export.CsvChartExporter;
import app.chart.helper.PieChartHelper;
import app.params.VisualParamFactory;
import app.net.api.ApiUrls;
import com.drarorel.client.core.chart.bean.PieChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.subs.adapter.VisualChartCourseAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.github.mikephil.charting.charts.PieChart;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.YearUtils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisualChartCourseFragment extends BaseFragment3 implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Label of the chosen year range; getChartTitle matches it against fixed labels to pick the
     * header notice, and any unmatched label falls back to the default title.
     */
    private String years;
    /**
     * Sum of ArticleCount across the parsed subjects; it is reset on each parse and is the
     * denominator for every percentage in the header.
     */
    private int articleTotal;
    private View headerView;
    /**
     * Request body, serialized to JSON by fastjson for each load; also the source of custom years
     * for the title and of the params passed to the landscape screen.
     */
    private VisualParam visualParam;
    /**
     * Built in onPreCreateView, so it exists before init runs and before any response callback
     * touches the header.
     */
    private HeaderViewHolder headerHolder;
    private VisualChartCourseAdapter adapter;

    @BindView(R.id.visual_chart_course_anim)
    ViewAnimator mAnimator;

    @BindView(R.id.visual_chart_course_view)
    ListView mListView;

    /**
     * Order matters: the header must be in the list before renderPieData sets the adapter, and the
     * adapter must exist before loadData's response can reach renderPieData.
     */
    private void init() {
        initView();
        initData();
        loadData();
    }

    private void initData() {
        adapter = new VisualChartCourseAdapter();
    }

    private void initView() {
        // The header carries no data object and is not selectable, so list position 0 is this
        // header rather than the first subject.
        mListView.addHeaderView(headerView, null, false);
    }

    /**
     * Fills the header from the first bean, then wires the landscape icon, the chart and the list.
     * An empty list skips the header text but still sets up the chart and adapter and shows the
     * content child. Example: a first bean of 30 articles out of a 120 total gives "25.0%"; a zero
     * total shows "0.0%" instead of dividing.
     */
    private void renderPieData(List<PieChartBean> beans) {
        if (beans.size() > 0) {
            PieChartBean bean = beans.get(0);
            headerHolder.mNameView.setText(bean.getName());
            headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s篇", bean.getNums()));
            headerHolder.mRateView.setText(String.format(Locale.getDefault(), "%.1f%%", articleTotal == 0 ? 0 : bean.getNums() * 100f / articleTotal));
            headerHolder.mNoticeView.setText(getChartTitle());
            headerHolder.mNameView.setTextColor(PieChartHelper.PIE_COLORS[0]);
            headerHolder.mNumsView.setTextColor(PieChartHelper.PIE_COLORS[0]);
            headerHolder.mRateView.setTextColor(PieChartHelper.PIE_COLORS[0]);
        }
        headerHolder.mLandscapeView.setOnClickListener(this::openLandscape);
        PieChartHelper.setupPieChartDefault(headerHolder.mChartView, beans, this);
        adapter.setData(beans, articleTotal);
        mListView.setAdapter(adapter);
        // child 1 shows the content
        ViewAnimatorUtils.display(mAnimator, 1);
    }

    /**
     * Maps the years label to a fixed title string. For the custom label it joins the first and
     * last entries of visualParam's year list with a dash, so a list running from A to B gives
     * "A-B" before the fixed suffix, or prints the single entry when there is one; a missing or
     * empty list returns an empty title.
     */
    private String getChartTitle() {
        switch (years) {
            case "近五年":
                return "近五年期刊文献学科分布数据表";
            case "近三年":
                return "近三年期刊文献学科分布数据表";
            case "近十年":
                return "近十年期刊文献学科分布数据表";
            case "全　部":
                return "全部期刊文献学科分布数据表";
            case "自定义":
                if (visualParam == null || visualParam.getYears() == null || visualParam.getYears().size() <= 0)
                    return "";
                return String.format(Locale.getDefault(), "%s年期刊文献学科分布数据表",
                        visualParam.getYears().size() > 1 ? visualParam.getYears().get(0) + "-" + visualParam.getYears().get(visualParam.getYears().size() - 1) : visualParam.getYears().get(0));
            default:
                return "近五年期刊文献学科分布数据表";
        }
    }

    /**
     * Walks rows[0], then the value under its first key, then FWL.CJFDSubject, turning each entry
     * into a bean. Any missing key or wrong type throws JSONException and shows the failure child.
     * An empty rows or subject array is not an error: it renders an empty chart and list with
     * articleTotal 0.
     */
    private void parseResponse(JSONObject rspObj) {
        try {
            com.orhanobut.logger.Logger.d(rspObj == null ? "NULL" : rspObj.toString());
            if (rspObj != null) {
                List<PieChartBean> beans = new ArrayList<>();
                // Reset before summing so a retry does not add to the previous load's total.
                articleTotal = 0;
                JSONArray rows = rspObj.getJSONArray("rows");
                if (rows != null && rows.length() > 0) {
                    JSONObject obj = rows.getJSONObject(0);
                    String key = JsonUtils.firstKey(obj);
                    if (!StringUtils.isEmpty(key)) {
                        JSONArray arr = obj.getJSONObject(key).getJSONObject("FWL").getJSONArray("CJFDSubject");
                        if (arr.length() > 0) {
                            // index always equals i. It becomes the bean position, which later
                            // selects a colour from PieChartHelper.PIE_COLORS.
                            for (int i = 0, index = 0; i < arr.length(); i++, index++) {
                                JSONObject sub = arr.getJSONObject(i);
                                String name = sub.getString("FilterName");
                                int nums = sub.getInt("ArticleCount");
                                articleTotal += nums;
                                String type = sub.getString("TypeCode");
                                beans.add(new PieChartBean(name, type, nums, index));
                            }
                        }
                    }
                }
                // Skips rendering when the fragment no longer has a context.
                if (getContext() != null) renderPieData(beans);
            } else {
                // child 2 shows the failure view
                ViewAnimatorUtils.display(mAnimator, 2);
            }
        } catch (JSONException exp) {
            ViewAnimatorUtils.display(mAnimator, 2);
        }
    }

    /**
     * Opens the landscape screen with the params set to a range from four years before the current
     * year through the current year, five years in all, whatever label this screen shows.
     */
    private void openLandscape(View v) {
        ActivityNavigator.startVisualChartCourseLandscape(getContext(), VisualParamFactory.setYearRange(visualParam, YearUtils.currentYear() - 4, YearUtils.currentYear()));
    }

    /**
     * Posts the serialized params; the callback either shows the failure child or hands the parsed
     * body to parseResponse.
     */
    private void loadData() {
        com.orhanobut.logger.Logger.d(JSON.toJSONString(visualParam));
        ApiClient.postJson("V5", ApiUrls.visualChartUrl(), JSON.toJSONString(visualParam), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.display(mAnimator, 2);
            }

            @Override
            public void onSuccess(int i, Headers headers, String response) {
                // Nothing is parsed once the fragment has lost its context.
                if (getContext() != null) {
                    try {
                        // A body that cannot be parsed as a JSON object is printed and shows
                        // child 2.
                        parseResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.display(mAnimator, 2);
                    }
                }
            }
        });
    }

    /**
     * Retry from the failure view: shows the loading child and sends the request again.
     */
    @OnClick
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.visual_chart_course_anim_fail:
                // child 0 shows the loading view
                ViewAnimatorUtils.display(mAnimator, 0);
                loadData();
                break;
        }
    }

    /**
     * Header download view: exports the adapter's current items as CSV under a fixed table title,
     * using the parent fragment manager.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_visual_chart_course_data_down:
                CsvChartExporter.exportDisciplinePieCsv(getContext(), getParentFragmentManager(), "期刊文献学科分布数据表", adapter.getItems());
                break;
        }
    }

    /**
     * Updates the header to the tapped slice when its entry data is a PieChartBean; other entries
     * leave the header as it was. The rate is the slice count over articleTotal, e.g. 12 of 48
     * gives "25.0%".
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e != null && e.getData() != null && e.getData() instanceof PieChartBean) {
            PieChartBean bean = (PieChartBean) e.getData();
            headerHolder.mNameView.setText(String.format(Locale.getDefault(), "%s", bean.getName()));
            headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%d篇", bean.getNums()));
            headerHolder.mRateView.setText(String.format(Locale.getDefault(), "%.1f%%", bean.getNums() * 100f / articleTotal));
            // bean.getPosition() indexes colors. PieChartHelper.PIE_COLORS therefore needs at least as
            // many entries as there are subjects.
            headerHolder.mNameView.setTextColor(PieChartHelper.PIE_COLORS[bean.getPosition()]);
            headerHolder.mNumsView.setTextColor(PieChartHelper.PIE_COLORS[bean.getPosition()]);
            headerHolder.mRateView.setTextColor(PieChartHelper.PIE_COLORS[bean.getPosition()]);
        }
    }

    /**
     * Clearing the selection leaves the header showing the last selected subject.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_visual_chart_course;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            years = getArguments().getString("YEARS");
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    /**
     * Runs before onViewCreated, which relies on headerView and headerHolder; it also routes the
     * download view's clicks to onClick.
     */
    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        headerView = inflater.inflate(R.layout.head_visual_chart_course, container, false);
        // Gives the header AbsListView params from LayoutParamsHelper, the params type ListView
        // uses for its rows.
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        headerView.setLayoutParams(params);
        headerHolder = new HeaderViewHolder(headerView);
        headerHolder.mDownView.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Factory: stores years and param under the keys onCreate reads back.
     */
    public static Fragment newInstance(VisualParam param, String years) {
        Fragment fragment = new VisualChartCourseFragment();
        Bundle args = new Bundle();
        args.putString("YEARS", years);
        args.putSerializable("VisualParam", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds the header's views with ButterKnife against the header view, which is inflated on its
     * own rather than as part of the root layout.
     */
    static class HeaderViewHolder {

        @BindView(R.id.head_visual_chart_course_name)
        TextView mNameView;

        @BindView(R.id.head_visual_chart_course_nums)
        TextView mNumsView;

        @BindView(R.id.head_visual_chart_course_rate)
        TextView mRateView;

        @BindView(R.id.head_visual_chart_course_landscape)
        ImageView mLandscapeView;

        @BindView(R.id.head_visual_chart_course_chart)
        PieChart mChartView;

        @BindView(R.id.head_visual_chart_course_data_notice)
        TextView mNoticeView;

        @BindView(R.id.head_visual_chart_course_data_down)
        TextView mDownView;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
