/*
 * Hosts an invoice web page in a WebView for the logged-in account, with the page URL built from
 * the stored login uid. init() runs the steps in a fixed order: initData sets the URL, then
 * loadData configures the WebView and loads it. A chrome client drives the progress bar. A view
 * client injects a back-override script after each page finishes and intercepts the marker URL
 * that script produces, custom-scheme links, and tel/mailto links. The back key walks the WebView
 * history before leaving the screen.
 */
package com.drarorel.client.core.invoice.main.activity;

import com.drarorel.client.subs.route.UriRouter;
import statusbar.StatusBarHelper;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.WebProgressBinding5;
import app.util.NetworkUtils;
import app.util.TextFormats;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

public class GetInvoiceActivity extends BaseActivity {

    private WebProgressBinding5 binding;

    /**
     * Replaced by initData before anything is loaded, so this initial value is never passed to
     * loadUrl.
     */
    private String url = "https://wap.reader.example";

    @Override
    public void init() {
        initToolbar();
        // initData must run before loadData, because loadData reads url when it calls loadUrl.
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558608);
    }

    private void initToolbar() {
        StatusBarHelper.setup(this);
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // The back key first steps back through the WebView history; only when there is none does
        // the default handling run.
        if (code == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(code, event);
    }

    private void initData() {
        // The login uid fills %s, so a uid of 42 yields a URL ending in lid=42.
        url = TextFormats.formatLocale("https://card.reader.example/fapiao/wap/home.html?source=4&lid=%s", AccountPrefs.getLoginUid());
    }

    private void loadData() {
        // The bar is shown up front, and each progress callback shows it again with the new value
        // until the load completes.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // The null check protects the delayed call, which runs 100 ms after it is posted.
            private void hideProgress() {
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(progress);
                if (progress == 100) {
                    // The short delay lets the bar be drawn full before it is hidden.
                    binding.progressBar.postDelayed(this::hideProgress, 100);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 将网页的返回操作改为跳转到 GoBackAction，由 shouldOverrideUrlLoading 拦截后关闭页面
                view.loadUrl("javascript:(function(){window.history.back = function(index){window.location.href='GoBackAction'+index;}})()");
                // With no connection the bar is hidden here as well, in addition to the progress
                // callback.
                if (!NetworkUtils.isConnected(GetInvoiceActivity.this))
                    binding.progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The check uses contains because the injected script navigates to the marker plus
                // an index, which the WebView resolves against the page URL.
                if (url.contains(goBackMarker)) {
                    ActivityNavigator.finish(GetInvoiceActivity.this);
                    return true;
                }
                Uri uri = Uri.parse(url);
                // Links with the app's own scheme go to the in-app router and return true, so the
                // WebView never tries to load them.
                if ("cnki".equals(uri.getScheme())) {
                    UriRouter.route(GetInvoiceActivity.this, uri, UriRouterProxy.getInstance(), null);
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    // The link is consumed even when no app can handle it, so the WebView never
                    // navigates to a tel: URL.
                    return true;
                } else if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Every other URL gets the default WebViewClient handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // The WebView is destroyed before super.onDestroy to release its resources while the
            // binding still exists.
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * As an instance field this is set at construction, so it holds its value before any WebView
     * callback reads it.
     */
    private final String goBackMarker = "GoBackAction";
}
