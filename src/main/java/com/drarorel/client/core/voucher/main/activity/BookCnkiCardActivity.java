/*
 * Shows a web page in a WebView, loading the home URL from ApiUrls with JavaScript and DOM storage
 * on and the cache bypassed, and drives a progress bar from load progress. Navigation is
 * intercepted: the close URL finishes the activity, links with the custom scheme checked below go
 * to the in-app UriRouter, tel: and mailto: links go to a system app, and the rest load normally.
 * The back key steps through web history before leaving, and the WebView is destroyed with the
 * activity.
 */
package com.drarorel.client.core.voucher.main.activity;

import com.drarorel.client.subs.route.UriRouter;

import app.binding.WebViewBinding5;
import app.net.api.ApiUrls;
import app.activity.ActivityNavigator;
import app.util.NetworkUtils;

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

public class BookCnkiCardActivity extends BaseActivity {

    /**
     * Read once when the activity object is constructed.
     */
    private final String homeUrl = ApiUrls.homeSourceUrl();

    private WebViewBinding5 binding;
    /**
     * Compared with equals, so the same address with a query string, fragment or trailing slash
     * loads as a normal page.
     */
    private String closeUrl = "https://card.service.example/mobile/appclose";

    /**
     * All settings and both clients are set before loadUrl, so the first page already uses them.
     */
    private void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);

        binding.webView.getSettings().setTextZoom(100);//防止系统字体对WEBVIEW的影响
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // Every load goes to the network instead of the local cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // https页面可加载http图片，不加载http脚本

        binding.webView.setWebChromeClient(new WebChromeClient() {
            private void hideProgress() {
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown again on each update, so a new navigation after a finished one
                // brings it back; at 100 it hides 100 ms later.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.progressBar.postDelayed(() -> hideProgress(), 100);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Online loads rely on the progress callback to hide the bar; this only hides it
                // when the page finishes offline.
                if (!NetworkUtils.isNetworkAvailable(BookCnkiCardActivity.this)) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                if (closeUrl.equals(url)) {
                    ActivityNavigator.finish(BookCnkiCardActivity.this);
                } else {
                    Uri uri = Uri.parse(url);
                    if ("cnki".equals(uri.getScheme())) {
                        UriRouter.open(BookCnkiCardActivity.this, uri, UriRouterProxy.getInstance(), null);
                    } else if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    } else if (url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    } else {
                        return super.shouldOverrideUrlLoading(web, url);
                    }
                }

                return true;
            }
        });

        binding.webView.loadUrl(homeUrl);
    }

    @Override
    public void init() {
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558497);
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // The WebView is destroyed before super.onDestroy.
            binding.webView.destroy();
        }

        super.onDestroy();
    }

    /************************************* CALL BACK *************************************/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops web history while there is any; otherwise the normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
