/*
 * Requests author publication-count statistics for a VisualParam and shows them as a bar chart in
 * a ListView header, with the same beans as list rows. onCreate reads the param and a years label,
 * and onPreCreateView inflates the header. onViewCreated adds the header, creates the adapter and
 * posts the request. A successful response is parsed into BarChartBean items by handleResponse and
 * shown by bindHeader. Selecting a bar rewrites the header's name and count, and the header also
 * offers CSV export of the adapter's items and a landscape chart.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.BarChartHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.subs.adapter.WordRelatedScholarsAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.export.CsvChartExporter;
import app.params.VisualParamFactory;
import app.net.api.ApiUrls;
import com.github.mikephil.charting.charts.BarChart;
import com.orhanobut.logger.Logger;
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

/**
 * Description: 相关学者<br/>
 */

public class WordRelatedScholarsFragment extends BaseFragment3 implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Children used: 0 while a retry request runs, 1 for content and 2 for failure.
     */
    @BindView(R.id.list_word_related_scholars_anim)
    ViewAnimator mAnimator;

    @BindView(R.id.list_word_related_scholars_view)
    ListView mListView;

    /**
     * A label that selects the notice text under the chart; see getNoticeText.
     */
    private String years;
    private VisualParam param;
    /**
     * Inflated in onPreCreateView and must exist before initView adds it to the list.
     */
    private View headerView;
    private HeaderViewHolder headerHolder;
    private WordRelatedScholarsAdapter adapter;

    /**
     * The header is added here, before bindHeader later calls setAdapter.
     */
    private void init() {
        initView();
        initData();
        requestData();
    }

    private void initData() {
        adapter = new WordRelatedScholarsAdapter(param);
    }

    private void initView() {
        // Passing false makes the header row not selectable.
        mListView.addHeaderView(headerView, null, false);
    }

    private void bindHeader(List<BarChartBean> list) {
        // With an empty list the name and count keep their current text, but the chart and list
        // are still bound and the content child is shown.
        if (list.size() > 0) {
            headerHolder.mNameView.setText(String.format(Locale.getDefault(), "%s发文量", list.get(0).getName()));
            headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s篇", list.get(0).getNums()));
            // Palette entry 0 is the same index onValueSelected uses for a bar at x = 0.
            headerHolder.mNameView.setTextColor(BarChartHelper.BAR_COLORS[0]);
            headerHolder.mNumsView.setTextColor(BarChartHelper.BAR_COLORS[0]);
        }

        BarChartHelper.setupBarChartWithListener(headerHolder.mChartView, 20.0F, list, this);
        headerHolder.mNoticeView.setText(getNoticeText());

        // The landscape view always uses the last five years, whatever the years label says.
        headerHolder.mLandscapeView.setOnClickListener(this::openLandscape);

        adapter.setItems(list);
        mListView.setAdapter(adapter);

        ViewAnimatorUtils.setDisplayedChild(mAnimator, 1);
    }

    private String getNoticeText() {
        // Any label not matched here gets the five-year text. For the custom label, years
        // ["2018","2019","2020"] give "2018-2020", a single entry gives just that entry, and null
        // or empty years give "".
        switch (years) {
            case "全\u3000部":
                return "全部发文量数据表";
            case "近三年":
                return "近三年发文量数据表";
            case "近十年":
                return "近十年发文量数据表";
            case "自定义":
                if (param != null && param.getYears() != null && param.getYears().size() > 0) {
                    String duration = param.getYears().size() > 1 ?
                            param.getYears().get(0) + "-" + param.getYears().get(param.getYears().size() - 1) :
                            param.getYears().get(0);
                    return String.format(Locale.getDefault(), "%s年发文量数据表", duration);
                }
                return "";
            default:
                return "近五年发文量数据表";
        }
    }

    /**
     * Only errorcode 1 is treated as success. Data is read from rows[0] under its first key, then
     * FWL and then Author. Each record is an array whose elements 0 and 1 are strings and element
     * 2 is an int; for example a three-element record becomes one BarChartBean.
     */
    private void handleResponse(JSONObject response) {
        try {
            Logger.d(response == null ? "NULL" : response.toString());
            if (response != null && response.getInt("errorcode") == 1) {

                JSONArray rows = response.getJSONArray("rows");

                List<BarChartBean> list = new ArrayList<>();

                // An empty rows array skips parsing and leaves the list empty, which bindHeader
                // still shows as content.
                if (rows != null && rows.length() > 0) {
                    JSONObject object = rows.getJSONObject(0);
                    String key = JsonUtils.getFirstKey(object);

                    // An empty first key means the object holds no data, so the failure child is
                    // shown.
                    boolean haveData = !StringUtils.isEmpty(key);

                    if (haveData) {
                        // A missing FWL or Author throws JSONException, which is caught below and
                        // shows the failure child.
                        JSONArray records = object.getJSONObject(key).getJSONObject("FWL").getJSONArray("Author");
                        if (records.length() > 0) {
                            for (int i = 0; i < records.length(); i++) {
                                JSONArray array = records.getJSONArray(i);
                                BarChartBean bean = new BarChartBean(array.getString(0), array.getString(1), array.getInt(2));
                                list.add(bean);
                            }
                        }
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
                        return;
                    }
                }

                // A null context means the fragment is detached, so nothing is bound.
                if (getContext() != null) {
                    bindHeader(list);
                }
            } else {
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
        }
    }

    private void openLandscape(View view) {
        // For a current year Y, the range is Y-4 through Y, which is five years inclusive.
        ActivityNavigator.openVisualChartWordLandscape(getContext(), VisualParamFactory.setYearRange(param, YearUtils.getCurrentYear() - 4, YearUtils.getCurrentYear()));
    }

    private void requestData() {
        Logger.d(JSON.toJSONString(param));
        // The request body is the param serialized by fastjson.
        ApiClient.post("V5", ApiUrls.getVisualStatsUrl(), JSON.toJSONString(param), new StringCallback() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                // Responses that arrive after detach are dropped; onFailure has no such guard.
                if (getContext() != null) {
                    try {
                        // Malformed response text throws JSONException here, which shows the
                        // failure child.
                        handleResponse(new JSONObject(responseString));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
                    }
                }
            }
        });
    }

    /**
     * The keys set here are read back in onCreate.
     */
    public static Fragment newInstance(VisualParam param, String years) {
        Fragment fragment = new WordRelatedScholarsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("YEARS", years);
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            years = getArguments().getString("YEARS");
            param = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup parent) {
        headerView = inflater.inflate(R.layout.head_word_related_scholars_line, parent, false);
        // ListView children need AbsListView.LayoutParams, so the inflated params are replaced.
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        headerView.setLayoutParams(params);

        headerHolder = new HeaderViewHolder(headerView);
        // Download clicks are routed to onClick, which exports the CSV.
        headerHolder.mDownView.setOnClickListener(this);
    }

    @OnClick(R.id.list_word_related_scholars_fail)
    public void OnCLick(View view) {
        if (view.getId() == R.id.list_word_related_scholars_fail) {
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 0);
            requestData();
        }
    }

    /**
     * Holds the header's views, bound once by ButterKnife from the inflated header.
     */
    static class HeaderViewHolder {

        @BindView(R.id.head_word_related_scholars_name)
        TextView mNameView;

        @BindView(R.id.head_word_related_scholars_nums)
        TextView mNumsView;

        @BindView(R.id.head_word_related_scholars_chart)
        BarChart mChartView;

        @BindView(R.id.head_word_related_scholars_data_notice)
        TextView mNoticeView;

        @BindView(R.id.head_word_related_scholars_data_down)
        TextView mDownView;

        @BindView(R.id.head_word_related_scholars_landscape)
        ImageView mLandscapeView;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Deselecting leaves the header showing the last selected bar.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_word_related_scholars;
    }

    @Override
    public void onValueSelected(Entry m4Data, Highlight highlight) {
        // Updates the header from a selected bar; nothing changes unless m4Data and its data
        // are present and the data is a BarChartBean.
        if (m4Data == null) return;
        if (m4Data.getData() == null) return;
        if (!(m4Data.getData() instanceof BarChartBean)) return;

        BarChartBean bean = (BarChartBean) m4Data.getData();
        headerHolder.mNameView.setText(String.format(Locale.getDefault(), "%s发文量", bean.getName()));
        headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%d篇", bean.getNums()));
        // (int) m4Data.getX() indexes BarChartHelper.BAR_COLORS, so it must lie within the palette's length.
        headerHolder.mNameView.setTextColor(BarChartHelper.BAR_COLORS[(int) m4Data.getX()]);
        headerHolder.mNumsView.setTextColor(BarChartHelper.BAR_COLORS[(int) m4Data.getX()]);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.head_word_related_scholars_data_down) {
            // Exports whatever items the adapter holds, which is the list from the last bindHeader
            // call.
            CsvChartExporter.exportScholarsCsv(getContext(), getParentFragmentManager(), "发文量数据表", adapter.getItems());
        }
    }
}
