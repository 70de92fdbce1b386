/*
 * Loads a per-year count series for the first search term in the passed VisualParam and draws it
 * as a line chart, with a total above it. Buttons open other analysis screens using the same
 * param. The subclass supplies the mode, which sets the keyword label and which panel groups are
 * hidden. loadData posts visualParam as JSON, and parseResult extracts the series. The mAnimator
 * child shows the state: 0 is set on refresh before reloading, 1 after a chart is drawn, and 2 on
 * failure.
 */
package app.chart2;

import app.util.HashUtils;
import app.util.ViewAnimatorUtils;
import app.chart.helper.LineChartHelper;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.search.SearchTermFactory;
import app.binding.PanelBinding2;
import app.net.callback.ResponseCallback;
import log.Logger;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.chart.bean.HomeMode;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.para.bean.VisualAttach;
import com.drarorel.client.core.chart.para.bean.VisualParam;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VisualChartActivity extends BaseActivity implements View.OnClickListener {
    private VisualParam visualParam;
    private boolean fromTag;
    private PanelBinding2 binding;
    /**
     * Default until readMode runs. It must be replaced before initView, because updateSearchHint
     * and updateVisibility switch on it.
     */
    private HomeMode mode = HomeMode.搜索;

    @Override
    public void init() {
        readMode();
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_visual);
        binding.setClickListener(this);

    }

    private void readMode() {
        mode = getMode();
    }

    public abstract HomeMode getMode();

    private void initData() {
        // False when the "TAG" extra is absent; it only affects the 期刊 mode in updateVisibility.
        fromTag = getIntent().getBooleanExtra("TAG", false);
        visualParam = (VisualParam) getIntent().getSerializableExtra("VisualParam");
    }

    private void initView() {
        refreshTitle();
        updateSearchHint();
        updateVisibility();
    }

    private void updateSearchHint() {
        // Modes other than 搜索 and 期刊 keep the label text from the layout.
        switch (mode) {
            case 搜索:
                binding.mStatusView.keywordLabel.setText("检索词");
                break;
            case 期刊:
                binding.mStatusView.keywordLabel.setText("期刊名称");
                break;
        }
    }

    private void loadData() {
        String para = JSON.toJSONString(visualParam);
        Logger.debug(para);
        // A request failure or a body that is not a JSON object shows child 2; otherwise
        // parseResult picks the child.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchAnalyzeUrl(), para, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.mAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    // The result block is looked up by the keyword of the first word in
                    // visualParam.
                    parseResult(new JSONObject(response), SearchTermFactory.firstWord(visualParam).getKeyWord());
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.mAnimator, 2);
                }
            }
        });
    }

    private void parseResult(JSONObject json, String keyword) {
        try {
            Logger.debug(json.toString());
            JSONArray rows = json.getJSONArray("rows");
            // An empty rows array changes nothing, so the animator stays on its current child.
            if (rows != null && rows.length() > 0) {
                JSONObject data = rows.getJSONObject(0);
                // Path is rows[0], then the object under the key HashUtils.keyOf gives for the
                // keyword, then "FWL"; any missing key throws JSONException and shows child 2.
                data = data.getJSONObject(HashUtils.keyOf(keyword));
                data = data.getJSONObject("FWL");

                int total = data.getInt("Total");
                JSONArray list = data.getJSONArray("YearResult");
                ArrayList<LineChartBean> result = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    // Each YearResult entry is a two-element array [year, count]; for example,
                    // ["2019","42"] becomes LineChartBean("2019", 42).
                    JSONArray item = list.getJSONArray(i);
                    String year = item.getString(0);
                    String count = item.getString(1);
                    result.add(new LineChartBean(year, Integer.valueOf(count)));
                }
                Logger.debug(result.toString());
                showChart(result, total);
                ViewAnimatorUtils.showChild(binding.mAnimator, 1);
            }
        } catch (JSONException e) {
            ViewAnimatorUtils.showChild(binding.mAnimator, 2);
        }
    }

    private void showChart(ArrayList<LineChartBean> data, int total) {
        binding.mStatusView.nameText.setText(visualParam.getAttach().getName());
        binding.mStatusView.totalText.setText(formatAmount(total));
        List<List<LineChartBean>> lineChartData = new ArrayList<>();
        lineChartData.add(data);
        // The single series is wrapped in an outer list; 20f is passed through to LineChartHelper.
        LineChartHelper.setupLineChart(binding.mStatusView.lineChart, 20f, lineChartData);
    }

    /**
     * Below 10000 prints a whole number; from 10000 to below 100000000 divides by 10000 with the 万
     * suffix; otherwise divides by 100000000 with 亿. For example, 1234 gives "1234", 56789 gives
     * "5.68万", 250000000 gives "2.50亿". Negative totals fall to the last branch.
     */
    private String formatAmount(float total) {
        String amount;
        if (total >= 0 && total < 10000) {
            amount = String.format(Locale.getDefault(), "%.0f", total);
        } else if (total >= 10000 && total < 1000000) {
            float mode = total / 10000;
            amount = String.format(Locale.getDefault(), "%.2f万", mode);
        } else if (total >= 1000000 && total < 100000000) {
            float mode = total / 10000;
            amount = String.format(Locale.getDefault(), "%.2f万", mode);
        } else {
            float mode = total / 100000000;
            amount = String.format(Locale.getDefault(), "%.2f亿", mode);
        }
        return amount;
    }

    public void refreshTitle() {
        if (binding != null) {
            binding.mTitleView.setText(visualParam.getAttach().getName());
        }
    }

    public void hideFirstGroup() {
        if (binding != null) {
            binding.mStatusView.firstGroupTitle.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.mStatusView.firstGroupContent.setVisibility(View.GONE);
        }
    }

    public void hideSecondGroup() {
        if (binding != null) {
            binding.mStatusView.secondGroupTitle.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.mStatusView.secondGroupContent.setVisibility(View.GONE);
        }
    }

    public void updateVisibility() {
        //显示隐藏变化
        if (mode == HomeMode.搜索) {
            hideFirstGroup();
            hideSecondGroup();
        } else if (mode == HomeMode.期刊 && !fromTag) {
            hideSecondGroup();
            hideSecondaryViews();
        }
    }

    private void hideSecondaryViews() {
        if (binding != null) {
            binding.mStatusView.secondaryTitle.setVisibility(View.GONE);
        }
        if (binding != null) {
            binding.mStatusView.secondaryContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chart_header_return:
                ActivityNavigator.finish(this);
                break;
            case R.id.header_refresh:
                // Child 0 is shown before reloading; the load callback later switches to 1 or 2.
                ViewAnimatorUtils.showChild(binding.mAnimator, 0);
                loadData();
                break;
            case R.id.chart_chart_literature:
                VisualAttach attach = visualParam.getAttach();
                // Only this button writes the mode's value into the attach as its source before
                // navigating.
                attach.setSource(mode.getValue());
                ActivityNavigator.openVisualChartWord(this, visualParam);
                break;
            case R.id.chart_fund_literature:
                ActivityNavigator.startVisualChartFund(this, visualParam);
                break;
            case R.id.chart_unit_structure:
                ActivityNavigator.startWordVisualUnits(this, visualParam);
                break;
            case R.id.chart_keyword_structure:
                ActivityNavigator.startWordVisualKeywords(this, visualParam);
                break;
            case R.id.chart_author_structure:
                ActivityNavigator.startWordRelatedScholars(this, visualParam);
                break;
            case R.id.chart_course_literature:
                ActivityNavigator.startVisualChartCourse(this, visualParam);
                break;
        }
    }
}
