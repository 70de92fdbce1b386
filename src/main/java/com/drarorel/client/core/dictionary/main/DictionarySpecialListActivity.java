/*
 * Shows a web page listing dictionary topics for a code and name taken from the launching intent.
 * init reads the extras and builds the page URL, shows the name as the title, then sets up and
 * loads the WebView, but only when both code and URL are non-empty. The chrome client drives the
 * progress bar and swaps the title for the page's own title. The web client sends custom-scheme
 * links to the in-app router and phone links to a dialer. The back key walks web history before
 * leaving, and the share button shares the current page with its sm parameter switched from app to
 * wap.
 */
package com.drarorel.client.core.dictionary.main;

import app.activity.ActivityNavigator;
import app.binding.WebLoadingBinding;
import app.net.api.ServerUrls;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import com.drarorel.client.subs.route.UriRouter;
import statusbar.StatusBarHelper;
import share.ShareDialogBuilder;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

public class DictionarySpecialListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * code and name come straight from the intent extras; url is derived from both in prepData.
     */
    private String code;
    private String name;
    private String url;

    private WebLoadingBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_special_list);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // prepData must run before bindView and loadData, because both read the name and URL it
        // fills in.
        initStatusBar();
        prepData();
        bindView();
        loadData();
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void bindView() {
        binding.messageText.setText(name);
    }

    private void loadData() {
        // If the intent was null, all three fields stay null and no page is loaded, leaving the
        // WebView blank.
        if (!StringUtils.anyEmpty(code, url)) {

            binding.webView.loadUrl(url);

            binding.progressBar.setVisibility(View.VISIBLE);
            // 设置网页滚动条
            binding.webView.setVerticalScrollBarEnabled(true);
            // 将页面大小设置为适合各种屏幕
            binding.webView.setInitialScale(1);
            // 允许JavaScript脚本
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // 设置为true，加载的网页支持视口，并响应<meta>元素
            binding.webView.getSettings().setUseWideViewPort(true);
            // 此设置缩放到概述的WebView模式
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            // 设置为false，禁用WebView缩放
            binding.webView.getSettings().setDisplayZoomControls(false);
            // 根据单个列重新布置内容以适合WebView，以便不需要水平滚动
            binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // 允许加载混合内容中的图片和媒体，不加载http脚本
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                    // The bar is made visible again on every callback, so a later in-page
                    // navigation shows it even after hideProgress set it to GONE.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(progress);
                    if (progress == 100) {
                        // At 100 percent the bar is hidden after a 100 ms delay, so the full bar
                        // is seen briefly; the binding check guards the delayed run.
                        binding.progressBar.postDelayed(this::hideProgress, 100);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // An empty or null page title falls back to the name from the intent.
                    binding.messageText.setText(StringUtils.defaultIfEmpty(title, name));
                }

                // 隐藏加载进度条
                private void hideProgress() {
                    if (binding != null) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }
            });
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Uri uri = Uri.parse(url);
                    // Custom-scheme links are handed to the router and consumed by returning true,
                    // so the WebView never tries to load a scheme it cannot handle.
                    if ("cnki".equals(uri.getScheme())) {
                        UriRouter.open(DictionarySpecialListActivity.this, uri, UriRouterProxy.getInstance(), null);
                        return true;
                    } else if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // When the device is offline at page finish the bar is hidden here, since the
                    // progress path may not have hidden it.
                    if (!NetworkUtils.isConnected(DictionarySpecialListActivity.this)) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    super.onPageFinished(view, url);
                }
            });
        }
    }

    private void prepData() {
        Intent intent = getIntent();
        if (intent != null) {
            code = intent.getStringExtra("CODE");
            name = intent.getStringExtra("NAME");
            // Both %s slots get URI-encoded values; for example code A1 and name "a b" give
            // ...list?code=A1&name=a%20b&sm=app after the base URL.
            url = TextFormats.formatLocale(ServerUrls.wapBaseUrl() + "touch/node/dict/topic/list?code=%s&name=%s&sm=app", Uri.encode(code), Uri.encode(name));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button: {
                ActivityNavigator.finish(this);
                break;
            }
            case R.id.share_button: {
                // The WebView's current URL is preferred so in-page navigation is shared, falling
                // back to the built URL; replace swaps every &sm=app occurrence for &sm=wap.
                String shareUrl = StringUtils.defaultIfEmpty(binding.webView.getUrl(), url);
                ShareDialogBuilder.newInstance()
                        .setTitle(name)
                        .setUrl(shareUrl.contains("&sm=app") ? shareUrl.replace("&sm=app", "&sm=wap") : shareUrl)
                        .show(getSupportFragmentManager());
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // The WebView is destroyed before super.onDestroy so it releases its resources while
            // the activity is still being torn down.
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history while there is any; only when none is left does the
        // activity handle the key and close.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
