/*
 * Shows one dictionary text page in a WebView, with a title bar, a retry path and a share action.
 * init reads the URL, TITLE and BOOK_TITLE extras, shows the title and starts loading. The
 * WebViewClient callbacks share statusCode, mainFrameFailed and pageLoaded to choose the
 * viewSwitcher child: 1 shows the page, 2 is the error view, and 3 is used when the main page
 * returned 404. Retry shows child 0, clears statusCode and mainFrameFailed, and loads again.
 */
package com.drarorel.client.core.dictionary.turn.detail.main;

import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.activity.ActivityNavigator;
import app.binding.WebLayoutBinding;
import share.ShareDialog;
import statusbar.StatusBarHelper;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.net.HttpURLConnection;

public class DictionaryTextDetailActivity extends BaseActivity implements View.OnClickListener {

    private String url, title, bookTitle;
    /**
     * Holds the last HTTP error status reported for the main page and is reset on retry.
     */
    private int statusCode;
    /**
     * Set by the older onReceivedError overload. While it is true, onPageFinished leaves the error
     * view in place instead of revealing the page.
     */
    private boolean mainFrameFailed = false;
    /**
     * Once a page has finished loading, later resource errors no longer replace it with the error
     * view.
     */
    private boolean pageLoaded = false;
    private WebLayoutBinding binding;

    private void initToolbar() {
        StatusBarHelper.setup(this);
    }

    private void showErrorIfNotLoaded() {
        if (!pageLoaded) {
            ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
        }
    }

    private void bindView() {
        binding.titleText.setText(title);
    }

    private void loadData() {
        // An empty URL or no network shows the error child straight away, and no WebView load or
        // client setup happens.
        if (StringUtils.isEmpty(url)
                || !NetworkUtils.isConnected(this)) {
            ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
        } else {
            binding.webView.loadUrl(url);
            binding.webView.setVerticalScrollBarEnabled(true);
            // A wide viewport with overview mode fits the page to the screen width. Text is drawn
            // at 350% of normal size in a single column, and pinch zoom works without on-screen
            // zoom buttons.
            binding.webView.setInitialScale(1);
            WebSettings settings = binding.webView.getSettings();
            settings.setTextZoom(350);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            binding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (mainFrameFailed) return;
                    // 页面未找到时显示为错误页
                    if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        ViewAnimatorUtils.showChild(binding.viewSwitcher, 3);
                    } else {
                        pageLoaded = true;
                        ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // 联网失败就显示错误页
                    showErrorIfNotLoaded();
                }

                // This callback exists only from API 23, so on older devices statusCode stays 0
                // and the 404 branch is never taken.
                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    // 服务器出错也显示为错误页
                    int code = errorResponse.getStatusCode();
                    // Only the main frame's status is kept, so a missing image does not turn the
                    // whole page into the 404 view; however, any non-404 error code, from any
                    // request, still shows the error view if nothing has loaded yet.
                    if (request.isForMainFrame()) statusCode = code;
                    if (code != HttpURLConnection.HTTP_NOT_FOUND)
                        showErrorIfNotLoaded();
                }

                @SuppressWarnings("deprecation")
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    mainFrameFailed = true;
                    showErrorIfNotLoaded();
                }
            });
        }
    }

    private void prepData() {
        Intent intent = getIntent();
        // Without an intent the fields stay null, and loadData then shows the error view.
        if (intent != null) {
            url = intent.getStringExtra("URL");
            title = intent.getStringExtra("TITLE");
            bookTitle = intent.getStringExtra("BOOK_TITLE");
        }
    }

    @Override
    public void init() {
        initToolbar();
        // prepData must run before bindView and loadData, because both read the extras it sets.
        prepData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_text_detail);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_detail_finish:
                ActivityNavigator.finish(DictionaryTextDetailActivity.this);
                break;
            case R.id.text_detail_failure:
                // Both failure flags are cleared before reloading; otherwise the earlier failure
                // would stop onPageFinished from showing the new page.
                ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
                statusCode = 0;
                mainFrameFailed = false;
                loadData();
                break;
            case R.id.text_detail_share:
                // Shares the page title and URL with a message that names the book title from the
                // extras.
                ShareDialog.show(getSupportFragmentManager(), title,
                        TextFormats.formatLocale("我正在看《%s》,分享给你。", bookTitle), url);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so that its resources are released with
        // the screen.
        if (binding != null) binding.webView.destroy();
        super.onDestroy();
    }
}
