/*
 * Shows a side-by-side comparison of two words' yearly publication counts. It posts the serialized
 * VisualParam to the word-compare endpoint, parses a two-row response into two series, draws both
 * on a line chart in a list header and fills a list adapter with them. The header and its holder
 * are built in onPreCreateView, then onViewCreated adds the header, creates the adapter and starts
 * the request, so that order must hold. A ViewAnimator shows child 0 while a request runs, child 1
 * for content and child 2 for failure, and the failure view retries.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.LineChartHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import app.params.VisualParamFactory;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.subs.adapter.WordVisualTwoLineAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.net.api.ApiUrls;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;
import com.lanvarix.utils.library.YearUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the chart value listener, so a tapped point drives the header stats, and as the click
 * listener for both the retry view and the landscape icon.
 */
public class WordVisualTwoLineFragment extends BaseFragment3 implements OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Read from the arguments in onCreate and serialized as the request body; its attached cache
     * maps each returned word name to the text shown for it.
     */
    private VisualParam param;
    /**
     * Bound views of the list header; null until onPreCreateView runs, and every show method
     * depends on it.
     */
    private HeaderHolder headerHolder;
    private WordVisualTwoLineAdapter adapter;
    @BindView(R.id.list_word_visual_two_line_anim)
    ViewAnimator mAnimator;
    @BindView(R.id.list_word_visual_two_line_view)
    ListView mListView;
    @BindView(R.id.list_word_visual_two_line_fail)
    LinearLayout mReloadView;
    private View headerView;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_word_visual_two_line;
    }

    /**
     * Stores param under the same key that onCreate reads, so the two keys must match.
     */
    public static Fragment newInstance(VisualParam param) {
        Fragment fragment = new WordVisualTwoLineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNothingSelected() {

    }

    private void init() {
        initView();
        initData();
        loadData();
    }

    private void initData() {
        adapter = new WordVisualTwoLineAdapter();
    }

    /**
     * Adds the header as non-selectable before showWordComparison sets the adapter; it needs
     * headerView, which onPreCreateView inflates.
     */
    private void initView() {
        mReloadView.setOnClickListener(this);
        mListView.addHeaderView(headerView, null, false);
    }

    private void showComYear(String year) {
        headerHolder.mComYearView.setText(String.format(Locale.getDefault(), "%s年发文量", year));
    }

    /**
     * A rate of zero or more gets the rise color and icon, and a negative rate gets the drop ones.
     * The text shows only the magnitude, so -12 appears as 12% with the drop icon. requireNonNull
     * throws if the fragment has no context.
     */
    private void showOneStats(int nums, int rate) {
        if (rate >= 0) {
            headerHolder.mOneNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(nums)));
            headerHolder.mOneRateView.setTextColor(ColorUtils.parseColor("#CD3333"));
            headerHolder.mOneRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils.setTextDrawable(Objects.requireNonNull(getContext()), headerHolder.mOneRateView, R.drawable.icon_visual_thin_rate_rise);
        } else {
            headerHolder.mOneNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(nums)));
            headerHolder.mOneRateView.setTextColor(ColorUtils.parseColor("#329900"));
            headerHolder.mOneRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils.setTextDrawable(Objects.requireNonNull(getContext()), headerHolder.mOneRateView, R.drawable.icon_visual_thin_rate_drop);
        }
    }

    /**
     * Reads both series at the same index, so the adapter must keep them aligned; the year label
     * comes from the first series alone.
     */
    private void showStatsAt(int index) {
        LineChartBean bean_1 = adapter.getOneItem(index);
        LineChartBean bean_2 = adapter.getTwoItem(index);
        int nums_1 = bean_1.getNums();
        int nums_2 = bean_2.getNums();
        int rate_1 = adapter.getOneRate(index);
        int rate_2 = adapter.getTwoRate(index);
        showComYear(bean_1.getYear());
        showOneStats(nums_1, rate_1);
        showTwoStats(nums_2, rate_2);
    }

    /**
     * Same as showOneStats, applied to the second word's views.
     */
    private void showTwoStats(int nums, int rate) {
        if (rate >= 0) {
            headerHolder.mTwoNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(nums)));
            headerHolder.mTwoRateView.setTextColor(ColorUtils.parseColor("#CD3333"));
            headerHolder.mTwoRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils.setTextDrawable(Objects.requireNonNull(getContext()), headerHolder.mTwoRateView, R.drawable.icon_visual_thin_rate_rise);
        } else {
            headerHolder.mTwoNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(nums)));
            headerHolder.mTwoRateView.setTextColor(ColorUtils.parseColor("#329900"));
            headerHolder.mTwoRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils.setTextDrawable(Objects.requireNonNull(getContext()), headerHolder.mTwoRateView, R.drawable.icon_visual_thin_rate_drop);
        }
    }

    /**
     * Needs at least two entries: element 0 fills the first word's views and element 1 the
     * second's. With fewer, get(1) throws, and handleResponse catches that and shows the failure
     * child. It ends by showing the stats for index 0.
     */
    private void showWordComparison(ArrayList<LineChartWarpBean> beanList) {
        List<List<LineChartBean>> dataList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            dataList.add(beanList.get(i).getData());
        }
        // Passing this fragment as the listener is what routes chart taps to onValueSelected.
        LineChartHelper.setupLineChartWithListener(headerHolder.mChartsView, 20f, dataList, this);
        HashMap<String, String> cache = param.getAttach().getCache();
        headerHolder.mOneWordView.setText(cache.get(beanList.get(0).getWord()));
        headerHolder.mTwoWordView.setText(cache.get(beanList.get(1).getWord()));

        headerHolder.mOneNameView.setText(cache.get(beanList.get(0).getWord()));
        headerHolder.mTwoNameView.setText(cache.get(beanList.get(1).getWord()));

        adapter.setData(beanList.get(0), beanList.get(1));
        mListView.setAdapter(adapter);
        showStatsAt(0);
    }

    /**
     * Expects object[key] to hold Name and FWL, with FWL holding Total and YearResult, an array of
     * [year, count] pairs. A pair whose second element is "35" yields a bean with 35. A missing
     * field throws JSONException, and a non-numeric count throws NumberFormatException.
     */
    private LineChartWarpBean parseWordBean(JSONObject object, String key) throws JSONException {
        ArrayList<LineChartBean> beanList = new ArrayList<>();
        LineChartWarpBean wrapBean = new LineChartWarpBean();
        JSONObject body = object.getJSONObject(key);
        JSONObject fwl = body.getJSONObject("FWL");
        JSONArray array = fwl.getJSONArray("YearResult");
        wrapBean.setWord(body.getString("Name"));
        wrapBean.setNums(fwl.getInt("Total"));
        wrapBean.setData(beanList);
        for (int j = 0; j < array.length(); j++) {
            JSONArray rowArray = array.getJSONArray(j);
            String rowYear = rowArray.getString(0);
            String rowNums = rowArray.getString(1);
            beanList.add(new LineChartBean(rowYear, Integer.valueOf(rowNums)));
        }
        return wrapBean;
    }

    /**
     * Shows content only when rows has exactly two entries. Each row is read under its first key,
     * and rows whose key is empty are skipped. Any exception, whether from parsing or from
     * showWordComparison, lands in the catch and shows the failure child.
     */
    private void handleResponse(JSONObject object) {
        try {
            Logger.d(object.toString());
            ArrayList<LineChartWarpBean> list = new ArrayList<>();
            JSONArray array = object.getJSONArray("rows");
            if (array != null && array.length() == 2) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject row = array.getJSONObject(i);
                    String key = JsonUtils.firstKey(row);
                    if (!StringUtils.isEmpty(key)) {
                        list.add(parseWordBean(row, key));
                    }
                }
                showWordComparison(list);
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 1);
            } else {
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
            }
        } catch (Exception e) {
            Logger.d(e.toString());
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
        }
    }

    /**
     * The response is handled only while the fragment still has a context, because handling
     * touches views and calls requireNonNull(getContext()). A body that is not valid JSON shows
     * the failure child, and so does a failed request.
     */
    private void loadData() {
        Logger.d("[参数]" + JSON.toJSONString(param));
        ApiClient.post("V5", ApiUrls.wordCompareUrl(), JSON.toJSONString(param), new StringCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                if (WordVisualTwoLineFragment.this.getContext() != null) {
                    try {
                        handleResponse(new JSONObject(body));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
                    }
                }
            }

            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
            }
        });
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Chart x runs opposite to adapter order: with 5 items, a point at x 4 maps to index 0 and
        // a point at x 0 maps to index 4.
        showStatsAt(adapter.getCount() - 1 - (int) e.getX());
    }

    @OnClick
    public void reLoad() {
        // Shows child 0 before reloading, the same steps onClick takes for the failure view.
        ViewAnimatorUtils.setDisplayedChild(mAnimator, 0);
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_word_visual_two_line_com_land:
                // Opens the landscape chart with the year range set from the current year minus 4
                // up to the current year.
                ActivityNavigator.openVisualChartWordLandscape(getContext(), VisualParamFactory.setYearRange(param, YearUtils.currentYear() - 4, YearUtils.currentYear()));
                break;
            case R.id.list_word_visual_two_line_fail:
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 0);
                loadData();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public void onPreCreateView(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Inflates the header without attaching it and gives it AbsListView layout params so it
        // can sit in the ListView as a header.
        headerView = inflater.inflate(R.layout.head_word_visual_two_line, container, false);
        AbsListView.LayoutParams lp = LayoutParamsHelper.getWrapAbsListViewParams();
        headerView.setLayoutParams(lp);
        headerHolder = new HeaderHolder(headerView);
        headerHolder.mComLandView.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Binds the header's views with ButterKnife against the inflated header root, separately from
     * the fragment's own bound views.
     */
    static class HeaderHolder {
        @BindView(R.id.head_word_visual_two_line_com_year)
        TextView mComYearView;
        @BindView(R.id.head_word_visual_two_line_one_word)
        TextView mOneWordView;
        @BindView(R.id.head_word_visual_two_line_one_nums)
        TextView mOneNumsView;
        @BindView(R.id.head_word_visual_two_line_one_rate)
        TextView mOneRateView;
        @BindView(R.id.head_word_visual_two_line_two_word)
        TextView mTwoWordView;
        @BindView(R.id.head_word_visual_two_line_two_nums)
        TextView mTwoNumsView;
        @BindView(R.id.head_word_visual_two_line_two_rate)
        TextView mTwoRateView;

        @BindView(R.id.head_word_visual_two_line_com_chart)
        LineChart mChartsView;
        @BindView(R.id.head_word_visual_two_line_com_land)
        ImageView mComLandView;
        @BindView(R.id.head_word_visual_two_line_one_name)
        TextView mOneNameView;
        @BindView(R.id.head_word_visual_two_line_two_name)
        TextView mTwoNameView;

        public HeaderHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
