/*
 * Shows a yearly trend line chart and a total count for the first search word of a VisualParam
 * passed in the intent, plus links to related chart screens. Subclasses choose the HomeMode
 * through createHomeMode, which decides the key label and which link rows are hidden. init sets up
 * mode, intent data and views in that order before loading, because the views read both mode and
 * param. loadData posts the param as JSON, onResultLoaded pulls the series out of the response and
 * showWordChart draws it, while the ViewAnimator switches between loading, content and failure.
 */
package com.drarorel.client.core.chart.base.main;

import app.chart.helper.LineChartHelper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.search.SearchTermFactory;
import com.drarorel.client.core.chart.bean.HomeMode;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import app.activity.ActivityNavigator;

import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.github.mikephil.charting.charts.LineChart;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.KeywordHelper;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VisualChartMainBaseActivity extends BaseActivity {

    @BindView(R.id.activity_word_visual_course_line)
    View mCourseLine;
    @BindView(R.id.activity_word_visual_funder_line)
    View mFunderLine;
    @BindView(R.id.activity_word_visual_word_line)
    View mVisualWordLine;

    @BindView(R.id.activity_word_visual_name)
    TextView mNameView;
    @BindView(R.id.activity_word_visual_chart)
    LineChart mChartView;
    @BindView(R.id.activity_word_visual_word_key)
    TextView mKeyView;
    @BindView(R.id.activity_word_visual_word_value)
    TextView mWordView;
    @BindView(R.id.activity_word_visual_num_value)
    TextView mNumsView;
    @BindView(R.id.activity_word_visual_anim)
    ViewAnimator mAnimator;
    @BindView(R.id.activity_word_visual_course)
    TextView mCourseView;
    @BindView(R.id.activity_word_visual_funder)
    TextView mFunderView;
    @BindView(R.id.activity_word_visual_word)
    TextView mVisualWordView;

    /**
     * param comes from the "VisualParam" extra and is sent to the server, shown in the title and
     * forwarded to every linked screen.
     */
    private VisualParam param;
    private HomeMode mode = HomeMode.搜索;
    /**
     * fromTag comes from the "TAG" extra; in journal mode it keeps the funder and word rows
     * visible.
     */
    private boolean fromTag;

    /**
     * Wraps the single series in an outer list because the chart helper takes a list of series, so
     * one entry draws one line.
     */
    private void showWordChart(ArrayList<LineChartBean> chartList, int nums) {
        mWordView.setText(param.getAttach().getName());
        mNumsView.setText(formatCount(nums));
        List<List<LineChartBean>> lists = new ArrayList<>();
        lists.add(chartList);
        LineChartHelper.setupLineChart(mChartView, 20.0F, lists); // 单折线图
    }

    /**
     * Below 10000 prints a whole number; from 10000 up to 100000000 divides by 10000 with two
     * decimals and the 万 suffix, so 123456 becomes 12.35万; from 100000000 up it uses 亿, so
     * 250000000 becomes 2.50亿.
     */
    private String formatCount(float count) {
        String value;
        if (count >= 0 && count < 10000) {
            value = String.format(Locale.getDefault(), "%.0f", count);
        } else if (count >= 10000 && count < 10000 * 100) {
            value = String.format(Locale.getDefault(), "%.2f万", count / 10000);
        } else if (count >= 10000 * 100 && count < 10000 * 10000) {
            value = String.format(Locale.getDefault(), "%.2f万", count / 10000);
        } else {
            value = String.format(Locale.getDefault(), "%.2f亿", count / (10000 * 10000));
        }
        return value;
    }

    /**
     * Expects rows[0] to hold an object under the converted field key, whose FWL object carries
     * Total and YearResult, a list of [year, count] pairs read as strings and turned into chart
     * points. A missing key throws JSONException and shows failure child 2; an empty rows array
     * leaves the animator as it is.
     */
    private void onResultLoaded(JSONObject jsonObject, String field) {
        try {
            com.orhanobut.logger.Logger.d(jsonObject.toString());
            JSONArray jsonArray = jsonObject.getJSONArray("rows");
            if (jsonArray != null && jsonArray.length() > 0x00) {
                JSONObject object = jsonArray.getJSONObject(0x00);
                JSONObject j1 = object.getJSONObject(KeywordHelper.toKey(field));
                JSONObject j2 = j1.getJSONObject("FWL");
                int count = j2.getInt("Total");
                JSONArray array = j2.getJSONArray("YearResult");
                ArrayList<LineChartBean> beanArray = new ArrayList<>();
                for (int i = 0x00; i < array.length(); i++) {
                    JSONArray item = array.getJSONArray(i);
                    String year = item.getString(0x00);
                    String count1 = item.getString(0x01);
                    LineChartBean bean = new LineChartBean(year, Integer.valueOf(count1));
                    beanArray.add(bean);
                }
                com.orhanobut.logger.Logger.d(beanArray.toString());
                showWordChart(beanArray, count);
                ViewAnimatorUtils.showChild(mAnimator, 0x01);
            }
        } catch (JSONException e) {
            ViewAnimatorUtils.showChild(mAnimator, 0x02);
        }
    }

    private void initData() {
        fromTag = getIntent().getBooleanExtra("TAG", false);
        param = (VisualParam) getIntent().getSerializableExtra("VisualParam");
    }

    private void initView() {
        showTitle();
        setKeyLabel();
        updateViewsForMode();
    }

    private void hideWordViews() {
        if (mVisualWordView != null) {
            mVisualWordView.setVisibility(View.GONE);
        }

        if (mVisualWordLine != null) {
            mVisualWordLine.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before initView, because setKeyLabel and updateViewsForMode both read mode.
     */
    private void initMode() {
        mode = createHomeMode();
    }

    private void loadData() {
        String jsonString = JSON.toJSONString(param);
        com.orhanobut.logger.Logger.d(jsonString);

        ApiClient.post("V5", ApiUrls.getVisualChartUrl(), jsonString, new StringCallback() {

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mAnimator, 0x02);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    // The first search word of param picks which key in the response holds this
                    // chart's data.
                    onResultLoaded(new JSONObject(response), SearchTermFactory.firstWord(param).getKeyWord());
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(mAnimator, 0x02);
                }
            }
        });
    }

    /**
     * Only search and journal modes set a label; any other mode keeps the text from the layout.
     */
    private void setKeyLabel() {
        switch (mode) {
            case 搜索:
                mKeyView.setText("检索词");
                break;
            case 期刊:
                mKeyView.setText("期刊名称");
                break;
            default:
                break;
        }
    }

    public void hideCourseViews() {
        if (mCourseView != null) {
            mCourseView.setVisibility(View.GONE);
        }

        if (mCourseLine != null) {
            mCourseLine.setVisibility(View.GONE);
        }
    }

    public void hideFunderViews() {
        if (mFunderView != null) {
            mFunderView.setVisibility(View.GONE);
        }

        if (mFunderLine != null) {
            mFunderLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        // Records an analytics event, then prepares mode, data and views before starting the
        // request.
        StatService.onEvent(this, "A00089", "进入图表主页");
        initMode();
        initData();
        initView();
        loadData();
    }

    /**
     * Search mode hides the course and funder links; journal mode hides the funder and word links
     * unless opened from a tag; other modes leave every link visible.
     */
    public void updateViewsForMode() {
        if (mode == HomeMode.搜索) {
            hideCourseViews();
            hideFunderViews();
        } else if (mode == HomeMode.期刊) {
            if (!fromTag) {
                hideFunderViews();
                hideWordViews();
            }
        }
    }

    public void showTitle() {
        if (mNameView != null) {
            mNameView.setText(param.getAttach().getName());
        }
    }

    public abstract HomeMode createHomeMode();

    @OnClick
    public void onClick(View view) {
        // The more button writes the current mode's value into param as its source before opening
        // the search screen; the failure view shows loading child 0 and loads again.
        switch (view.getId()) {
            case R.id.activity_word_visual_more:
                param.getAttach().setSource(mode.getValue());
                ActivityNavigator.startVisualChartMainSearch(this, param);
                break;

            case R.id.activity_word_visual_back:
                ActivityNavigator.finish(this);
                break;

            case R.id.activity_word_visual_fail:
                ViewAnimatorUtils.showChild(mAnimator, 0x00);
                loadData();
                break;
        }
    }

    @OnClick
    public void onRouterClick(View view) {
        // Each link forwards the same param to its target screen.
        switch (view.getId()) {
            case R.id.activity_word_visual_course:
                ActivityNavigator.startVisualChartCourse(this, param);
                break;
            case R.id.activity_word_visual_funder:
                ActivityNavigator.startVisualChartFund(this, param);
                break;
            case R.id.activity_word_visual_word:
                ActivityNavigator.openVisualChartWord(this, param);
                break;
            case R.id.activity_word_visual_scholar:
                ActivityNavigator.startWordRelatedScholars(this, param);
                break;
            case R.id.activity_word_visual_organize:
                ActivityNavigator.startWordVisualUnits(this, param);
                break;
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_word_visual;
    }

}
