/*
 * Fetches one word's yearly publication counts and shows them as a single-series line chart in a
 * list header, with the same years listed below it newest first. After the view is created, init
 * adds the header built earlier in onPreCreateView, creates the adapter and posts the serialized
 * VisualParam. The JSON reply then flows through handleResponse and parseWordData into showChart.
 * A ViewAnimator shows child 0 during a retry, child 1 for content and child 2 for any failure or
 * empty result. Tapping a chart point recomputes the header from the adapter, and the header
 * buttons call the host activity, open a landscape chart or export a CSV.
 */
package com.drarorel.client.core.chart.subs.fragment;

import app.chart.helper.LineChartHelper;
import android.content.Context;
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.export.CsvChartExporter;
import app.params.VisualParamFactory;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.LineChartWarpBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.subs.adapter.WordVisualOneLineAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.net.api.ApiUrls;
import com.github.mikephil.charting.charts.LineChart;
import com.lanvarix.http.client.library.handler.StringResponseHandler;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.JsonUtils;
import com.lanvarix.utils.library.ViewUtils;
import com.lanvarix.utils.library.YearUtils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the chart's value-selected listener and the click handler for the reload view and
 * the three header buttons; the host context must implement OnAddWordListener.
 */
public class WordVisualOneLineFragment extends BaseFragment3 implements com.github.mikephil.charting.listener.OnChartValueSelectedListener, View.OnClickListener {

    @BindView(R.id.list_word_visual_one_line_anim)
    ViewAnimator mAnimator;
    @BindView(R.id.list_word_visual_one_line_view)
    ListView mListView;
    @BindView(R.id.list_word_visual_one_line_fail)
    LinearLayout mReloadView;

    /**
     * Request body, read from the fragment arguments in onCreate; it stays null if no arguments
     * were set.
     */
    private VisualParam visualParam;
    private WordVisualOneLineAdapter adapter;
    /**
     * Both are set in onPreCreateView and must exist before init adds the header to the list.
     */
    private HeaderHolder headerHolder;
    private View headerView;

    /**
     * Set in onAttach and cleared in onDetach, so a detached fragment does not call into its old
     * host.
     */
    private OnAddWordListener listener;

    /**
     * Order matters: the header must be in the ListView before showChart sets the adapter, and the
     * adapter must exist before a response can reach showChart.
     */
    private void init() {
        initView();
        initData();
        requestData();
    }

    private void initData() {
        adapter = new WordVisualOneLineAdapter();
    }

    private void initView() {
        mReloadView.setOnClickListener(this);
        // Passing false makes the header unselectable; it is added before any setAdapter call, as
        // older ListView versions require.
        mListView.addHeaderView(headerView, null, false);
    }

    /**
     * Rate is a whole percent: zero or more is drawn red with the rise icon, below zero green with
     * the drop icon, and only its magnitude is printed, so -25 shows as 25%.
     */
    private void updateHeader(String year, int nums, int rate) {
        // Skipped once the fragment has lost its context, since the drawable lookup needs one.
        if (getContext() == null) return;
        if (rate >= 0) {
            headerHolder.mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(nums)));
            headerHolder.mRateView.setTextColor(ColorUtils.parseColor("#CD3333"));
            headerHolder.mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils.setCompoundDrawable(getContext(), headerHolder.mRateView, R.drawable.icon_visual_thin_rate_rise);
        } else {
            headerHolder.mYearView.setText(String.format(Locale.getDefault(), "%s 年发文量", year));
            headerHolder.mNumsView.setText(String.format(Locale.getDefault(), "%s 篇", adapter.formatNums(nums)));
            headerHolder.mRateView.setTextColor(ColorUtils.parseColor("#329900"));
            headerHolder.mRateView.setText(String.format(Locale.getDefault(), "%d%%", Math.abs(rate)));
            ViewUtils.setCompoundDrawable(getContext(), headerHolder.mRateView, R.drawable.icon_visual_thin_rate_drop);
        }
    }

    /**
     * Expects a non-empty data list, which handleResponse guarantees. The list goes to the chart
     * in YearResult order and is then reversed in place for the header and the adapter.
     */
    private void showChart(final LineChartWarpBean warpBean) {
        if (getContext() == null) return;
        List<List<LineChartBean>> xxList = new ArrayList<>();
        ArrayList<LineChartBean> yyList = warpBean.getData();
        xxList.add(yyList);
        // The single series is wrapped in a list of lists, and this fragment receives the
        // selection callbacks.
        LineChartHelper.setupLineChartWithListener(headerHolder.mChartView, 20.0F, xxList, WordVisualOneLineFragment.this);
        headerHolder.mToteView.setText(adapter.formatNums(warpBean.getNums()));
        // newest year first
        Collections.reverse(yyList);
        if (yyList.size() >= 2) {
            LineChartBean current = yyList.get(0);
            LineChartBean padding = yyList.get(1);
            // percentage change against the previous year, avoiding division by zero
            int denominator = padding.getNums() != 0 ? padding.getNums() : 1;
            // Integer math truncates toward zero: 150 after 120 gives 30*100/120 = 25, 90 after
            // 120 gives -25, and 50 after 0 gives 5000 through the fallback denominator of 1.
            int rate = (current.getNums() - padding.getNums()) * 100 / denominator;
            updateHeader(current.getYear(), current.getNums(), rate);
        } else {
            LineChartBean current = yyList.get(0);
            // With only one year there is nothing to compare, so the header shows a fixed rise of
            // 100%.
            updateHeader(current.getYear(), current.getNums(), 100);
        }
        // The adapter keeps the newest-first list, which onValueSelected and the CSV export both
        // read.
        adapter.setItems(yyList);
        mListView.setAdapter(adapter);
    }

    /**
     * Reads root[key] as an object with Name and FWL, where FWL holds Total and YearResult, an
     * array of [year, count] pairs. Any missing field throws JSONException, which handleResponse
     * turns into child 2.
     */
    private LineChartWarpBean parseWordData(JSONObject root, String key) throws JSONException {
        ArrayList<LineChartBean> list = new ArrayList<>();
        LineChartWarpBean warpBean = new LineChartWarpBean();
        JSONObject object = root.getJSONObject(key);
        JSONObject FWL = object.getJSONObject("FWL");
        JSONArray YearResult = FWL.getJSONArray("YearResult");
        warpBean.setWord(object.getString("Name"));
        warpBean.setNums(FWL.getInt("Total"));
        // The list is attached before it is filled, so the bean ends up holding every parsed year.
        warpBean.setData(list);
        for (int i = 0; i < YearResult.length(); i++) {
            JSONArray temp = YearResult.getJSONArray(i);
            String year = temp.getString(0);
            String nums = temp.getString(1);
            list.add(new LineChartBean(year, Integer.valueOf(nums)));
        }
        return warpBean;
    }

    /**
     * A missing rows array, an empty one and any JSON error while parsing all end on child 2.
     */
    private void handleResponse(JSONObject response) {
        try {
            com.orhanobut.logger.Logger.d(response.toString());
            LineChartWarpBean wordBean = new LineChartWarpBean();
            JSONArray rows = response.getJSONArray("rows");
            // Only the first row is used, and its first key names the word object. An empty key or
            // an empty year list shows child 2.
            if (rows != null && rows.length() > 0) {
                JSONObject root = rows.getJSONObject(0);
                String key = JsonUtils.firstKey(root);
                if (!StringUtils.isEmpty(key))
                    wordBean = parseWordData(root, key);
                if (wordBean.getData() == null || wordBean.getData().isEmpty()) {
                    ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
                    return;
                }
                showChart(wordBean);
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 1);
            } else {
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
            }
        } catch (JSONException ignored) {
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
        }
    }

    private void requestData() {
        com.orhanobut.logger.Logger.d("[参数]" + JSON.toJSONString(visualParam));
        // Posts the serialized VisualParam; the result arrives in the handler below.
        ApiClient.postJson("V5", ApiUrls.getWordVisualUrl(), JSON.toJSONString(visualParam), new StringResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String responseBody) {
                // Drops a reply that arrives after the fragment has lost its context.
                if (getContext() == null) return;
                try {
                    final JSONObject response = new JSONObject(responseBody);
                    handleResponse(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
                }
            }

            @Override
            public void onFailure(Exception error) {
                // A network failure also shows child 2.
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
            }
        });
    }

    /**
     * Stores the parameter in the arguments Bundle under the key VisualParam, which onCreate reads
     * back.
     */
    public static Fragment newInstance(VisualParam visualParam) {
        Fragment fragment = new WordVisualOneLineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VisualParam", visualParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The cast assumes the chart entries carry their LineChartBean as data.
        LineChartBean lineBean = (LineChartBean) e.getData();
        // the list shows the years in reverse order of the chart
        int position = adapter.getCount() - 1 - (int) e.getX();
        // Example: with 5 items, x 0 (the oldest) maps to position 4 and x 4 (the newest) to
        // position 0. The rate for that row comes from the adapter.
        int rate = adapter.getRate(position);
        updateHeader(lineBean.getYear(), lineBean.getNums(), rate);
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement OnAddWordListener fails at once with a
        // RuntimeException.
        if (context instanceof OnAddWordListener) {
            listener = (OnAddWordListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnAddWordListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_word_visual_one_line_make:
                if (listener != null) listener.onMakeClicked();
                break;
            case R.id.head_word_visual_one_line_land:
                // Opens the landscape chart for the five years ending with the current year, from
                // current year minus 4 through the current year inclusive.
                ActivityNavigator.openVisualChartWordLandscape(getContext(), VisualParamFactory.setYearRange(visualParam, YearUtils.currentYear() - 4, YearUtils.currentYear()));
                break;
            case R.id.head_word_visual_one_line_down:
                // Exports the adapter's rows, newest year first, as a timeline CSV.
                CsvChartExporter.exportTimelineCsv(getContext(), getParentFragmentManager(), "每年发文量数据表", adapter.getItems());
                break;
            case R.id.list_word_visual_one_line_fail:
                // Switches back to child 0 and repeats the same request with the unchanged
                // VisualParam.
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 0);
                requestData();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visualParam = (VisualParam) getArguments().getSerializable("VisualParam");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, and given AbsListView layout params because initView adds it
        // as a ListView header.
        headerView = inflater.inflate(R.layout.head_word_visual_one_line, parent, false);
        AbsListView.LayoutParams params = LayoutParamsHelper.getWrapAbsListViewParams();
        headerView.setLayoutParams(params);
        headerHolder = new HeaderHolder(headerView);
        // All three header buttons share onClick, which tells them apart by view id.
        headerHolder.mMakeView.setOnClickListener(this);
        headerHolder.mLandView.setOnClickListener(this);
        headerHolder.mDownView.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_word_visual_one_line;
    }

    /**
     * Binds the header layout's views with ButterKnife so showChart and updateHeader can fill
     * them.
     */
    static class HeaderHolder {
        @BindView(R.id.head_word_visual_one_line_year)
        TextView mYearView;
        @BindView(R.id.head_word_visual_one_line_nums)
        TextView mNumsView;
        @BindView(R.id.head_word_visual_one_line_rate)
        TextView mRateView;
        @BindView(R.id.head_word_visual_one_line_make)
        TextView mMakeView;
        @BindView(R.id.head_word_visual_one_line_chart)
        LineChart mChartView;
        @BindView(R.id.head_word_visual_one_line_land)
        ImageView mLandView;
        @BindView(R.id.head_word_visual_one_line_down)
        TextView mDownView;
        @BindView(R.id.head_word_visual_one_line_tote)
        TextView mToteView;

        public HeaderHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Implemented by the host activity; onMakeClicked fires when the make button in the header is
     * tapped.
     */
    public interface OnAddWordListener {
        void onMakeClicked();
    }

}
