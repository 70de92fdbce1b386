/*
 * Shows a chart that a server builds from the answer text passed in through the intent extras,
 * with a share menu for the question and answer. Start-up reads the extras, sets up a fullscreen
 * WebView and the share popup, then posts the answer text as JSON; the uuid the server returns is
 * polled every five seconds until the task reports finished. The result string is wrapped into
 * HTML and loaded into the WebView. A switcher shows one of three children: 0 for loading, 1 for
 * the chart and 2 for errors. Any failed response, missing field or unknown status shows child 2,
 * and the retry buttons submit again without the cache.
 */
package com.drarorel.client.core.aiplus.main;

import app.net.api.ApiUrls;

import app.util.DensityUtils;
import app.util.ViewAnimatorUtils;

import app.activity.ActivityNavigator;

import app.binding.WebViewBinding9;

import app.dialog9.SelectPopupWindow;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import app.prompt.AiHelper;

import statusbar.StatusBarHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.Objects;

import okhttp3.Headers;

public final class Ai3DGraphChartLandscapeActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Set in initContentView; every other method here reads it, so it must be set before init
     * runs.
     */
    private WebViewBinding9 binding;
    private SelectPopupWindow popupHelper;
    /**
     * Starts as empty text so the share action and the request body never see null, even before
     * prepData runs.
     */
    private String questionContent = "";
    private String answerContent = "";
    /**
     * Holds only the most recently posted poll; each pending response replaces it, so onDestroy
     * can cancel the one still waiting.
     */
    private Runnable pendingPoll;
    
    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }
    
    private void prepData() {
        // A missing extra becomes empty text, not the text "null".
        answerContent = Objects.toString(getIntent().getStringExtra("A_CONTENT"), "");
        questionContent = Objects.toString(getIntent().getStringExtra("Q_CONTENT"), "");
    }
    
    private void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 允许WebView使用wideviewPort属性
        binding.webView.getSettings().setUseWideViewPort(true);
        // Scripts stay on for the page that buildGraphHtml generates, while the two flags below
        // keep a page with a file base URL from reading other file URLs.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        
        // Any menu choice shares the question and answer and then closes this screen.
        popupHelper = new SelectPopupWindow(this, SelectPopupWindow.companion.getTypeThird());
        popupHelper.setOnSelectListener(new SelectPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                SelectPopupWindow.companion.shareContent(Ai3DGraphChartLandscapeActivity.this,
                        position,
                        questionContent,
                        answerContent);
                ActivityNavigator.finish(Ai3DGraphChartLandscapeActivity.this);
            }
        });
    }
    
    /**
     * Fetches the task state for the uuid. Status 1 schedules the same call again after 5000 ms,
     * so a task that reports 1 three times and then 2 is fetched four times, about 15 seconds
     * apart in total plus request time. Status 2 with a non-empty result.result draws the chart;
     * anything else shows the error child.
     */
    private void pollResult(String uuid) {
        HttpRequests.get(ApiUrls.graphResultUrl(uuid),
                new ActivityAwareCallback(this) {
                    @Override
                    public void parseResponse(int code, Headers headers, String body) {
                        JSONObject jObj = JSON.parseObject(body);
                        int rCode = jObj.getIntValue("code");
                        JSONObject rData = jObj.getJSONObject("data");
                        if (rCode == 200 && rData != null) {
                            int taskState = rData.getIntValue("status");
                            switch (taskState) {
                                case 1 -> {
                                    // pending
                                    pendingPoll = () -> pollResult(uuid);
                                    // Posting through a view ties the delay to that view's
                                    // handler, and onDestroy removes it from the same view.
                                    binding.backButton.postDelayed(pendingPoll, 5000L);
                                }
                                case 2 -> {
                                    // finished
                                    JSONObject result = rData.getJSONObject("result");
                                    if (result != null) {
                                        String chart = result.getString("result");
                                        if (!TextUtils.isEmpty(chart)) {
                                            // The asset base URL lets relative references in the
                                            // generated HTML load from the app's assets.
                                            binding.webView.loadDataWithBaseURL("file:///android_asset/",
                                                    AiHelper.helper.buildGraphHtml(chart),
                                                    "text/html",
                                                    "utf-8",
                                                    null);
                                            ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
                                        } else {
                                            // error content
                                            ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                                        }
                                    } else {
                                        // error content
                                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                                    }
                                }
                                default ->
                                        // error content
                                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                            }
                        } else {
                            // error content
                            ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // error content
                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                    }
                });
    }
    
    /**
     * Sends {"text": answer, "useCache": cache}. A non-empty uuid in data starts the polling
     * chain; a non-200 code, missing data or an empty uuid shows the error child.
     */
    private void submitAnalysis(boolean cache) {
        JSONObject body = new JSONObject();
        body.put("text", answerContent);
        body.put("useCache", cache);
        
        HttpRequests.postJson(ApiUrls.graphSubmitUrl(),
                body.toJSONString(),
                new ActivityAwareCallback(this) {
                    @Override
                    public void parseResponse(int code, Headers headers, String body) {
                        JSONObject jObj = JSON.parseObject(body);
                        int rCode = jObj.getIntValue("code");
                        JSONObject rData = jObj.getJSONObject("data");
                        if (rCode == 200 && rData != null) {
                            String uuid = rData.getString("uuid");
                            if (!TextUtils.isEmpty(uuid)) {
                                // poll
                                pollResult(uuid);
                            } else {
                                // error
                                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                            }
                        } else {
                            // error
                            ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                        }
                    }
    
                    @Override
                    public void onError(Exception exception) {
                        // error
                        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                    }
                });
    }
    
    /**
     * Switching to the loading child first means a retry replaces whatever chart or error was
     * shown before.
     */
    private void requestAnalysis(boolean cache) {
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
        submitAnalysis(cache);
    }
    
    private void loadData() {
        // Only the first request allows a cached result; the retry buttons always pass false.
        requestAnalysis(true);
    }
    
    // activity impl
    @Override
    public void init() {
        // The order matters: prepData must fill answerContent before loadData sends it, and
        // initView must set up the WebView before a response can load the chart into it.
        initStatusBar();
        prepData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_3dgraph_chart_landscape);
        binding.setClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button -> ActivityNavigator.finish(this);
            // Both buttons go through requestAnalysis, so they show the loading state and ask the
            // server for a fresh result.
            case R.id.analysis_reget, R.id.analysis_retry -> requestAnalysis(false);
            case R.id.more_button -> {
                if (popupHelper != null) {
                    // The horizontal offset of -10 dp is converted to pixels for the current
                    // screen density before the popup is placed.
                    popupHelper.show(v, DensityUtils.dp2px(this, -10.0f), 0);
                }
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the queued poll before the WebView is destroyed, so no further poll starts after
        // this point.
        binding.backButton.removeCallbacks(pendingPoll);
        binding.webView.destroy();
    }
}
