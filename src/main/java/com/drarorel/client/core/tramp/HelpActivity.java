/*
 * Shows the help page from ApiUrls.clientAppUrl in a WebView, with a view animator showing child 0
 * while loading, 1 when loaded and 2 for the error page. loadFailed is reset on each load, set by
 * any main-frame error and read when the page finishes, so a failed load keeps the error child
 * showing. The retry button reruns loadData, and the back key steps back through the WebView
 * history before leaving.
 */
package com.drarorel.client.core.tramp;

import app.net.api.ApiUrls;
import app.activity.ActivityNavigator;
import app.binding.WebViewBinding;
import app.util.ViewAnimatorUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class HelpActivity extends BaseActivity implements View.OnClickListener {

    private WebViewBinding binding;
    /**
     * Needed because onPageFinished also fires after a failed load and must not replace the error
     * child with the page.
     */
    private boolean loadFailed = false;

    @Override
    public void init() {
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_center);
        binding.setListener(this);
    }

    private void loadData() {
        loadFailed = false;
        // Each retry shows the loading child again and clears the flag, so an earlier failure does
        // not carry over.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // For example, after an HTTP 404 on the main frame the flag is true, so child 2
                // stays in place of the page.
                ViewAnimatorUtils.showChild(binding.animator, loadFailed ? 2 : 1);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadFailed = true;
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 主页面加载失败时，页面结束后仍显示错误页
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Errors on images or other sub-resources are ignored; only a main-page error
                // shows the error child.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Tel links open an external activity only if one can handle them, the
                // customer-service link opens the app screen, and all other links load in this
                // WebView; returning true keeps the WebView from loading them by itself.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } else if (url.startsWith("https://www.help-portal.example/customer/service")) {
                    ActivityNavigator.startCustomerService(HelpActivity.this);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        String url = ApiUrls.clientAppUrl();
        binding.webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_error_again:
                loadData();
                break;
            case R.id.help_error_contact:
                ActivityNavigator.startCustomerService(this);
                break;
            case R.id.header_back:
                ActivityNavigator.finish(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Destroys the WebView with the activity so it does not outlive the screen.
            binding.webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history; only with no history left does the activity handle
        // it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
