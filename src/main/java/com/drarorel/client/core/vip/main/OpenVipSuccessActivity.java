/*
 * Shows a web page inside the activity's binding and routes selected links to native screens.
 * initContentView inflates the binding and registers the activity as click listener. init then
 * reads the target address, configures the WebView and loads it, so it needs the binding set
 * first. The chrome and view clients drive the progress bar and intercept navigation, while
 * onDestroy releases the WebView.
 */
package com.drarorel.client.core.vip.main;

import app.activity.ActivityNavigator;
import app.binding.WebViewBinding10;
import app.net.api.ApiUrls;
import app.util.NetworkUtils;
import com.drarorel.client.subs.route.UriRouter;
import statusbar.StatusBarHelper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

import java.util.Objects;

// 开通会员成功后的落地页，用 WebView 加载 extra "URL" 指定的页面。
public final class OpenVipSuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned only through setBinding from initContentView; every getBinding call before that
     * returns null.
     */
    public WebViewBinding10 mBinding;
    /**
     * Filled by prepData, which init runs before loadData reads it.
     */
    private String mLoadUrl;

    private final void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private final void loadData() {

        // Progress starts visible; the chrome client hides it again once loading reaches 100.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().webView.setVerticalScrollBarEnabled(true);
        getBinding().webView.setInitialScale(1);

        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setUseWideViewPort(true);
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        getBinding().webView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the cache.
        getBinding().webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getBinding().webView.getSettings().setBuiltInZoomControls(true);
        getBinding().webView.getSettings().setDisplayZoomControls(false);
        getBinding().webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getBinding().webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            // Takes the activity explicitly so the delayed callback can reach its binding.
            private void hideProgress(OpenVipSuccessActivity _this) {
                _this.getBinding().progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(@NonNull WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Re-shown on each update, so a new page load brings the bar back after an earlier
                // hide.
                getBinding().progressBar.setVisibility(View.VISIBLE);
                getBinding().progressBar.setProgress(i);
                if (i == 100) {
                    // 加载完成后稍作延迟再隐藏进度条
                    getBinding().progressBar.postDelayed(() -> hideProgress(OpenVipSuccessActivity.this), 100);
                }
            }
        });

        getBinding().webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(@NonNull WebView webView, @NonNull String s) {
                // Offline, the bar is hidden here directly; online, hiding is left to
                // onProgressChanged.
                if (!NetworkUtils.isConnected(OpenVipSuccessActivity.this)) {
                    getBinding().progressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView webView, @NonNull String url) {
                Uri uri = Uri.parse(url);
                if (Objects.equals("cnki", uri.getScheme())) {
                    UriRouter.dispatch(OpenVipSuccessActivity.this, uri, UriRouterProxy.getInstance(), null);
                    return true;
                } else if (Objects.equals(ApiUrls.liveChatUrl(), url)) {
                    ActivityNavigator.startCustomerService(OpenVipSuccessActivity.this);
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // True is returned even when no app can handle the number, so the WebView
                    // never tries to load a tel: link itself.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Any other link is left to the default WebViewClient handling.
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            }
        });
        getBinding().webView.loadUrl(mLoadUrl);
    }

    private final void prepData() {
        String stringExtra = getIntent().getStringExtra("URL");
        // A missing "URL" extra throws NullPointerException here, before any loading starts.
        Objects.requireNonNull(stringExtra);
        mLoadUrl = stringExtra;
    }

    public final WebViewBinding10 getBinding() {
        return mBinding;
    }

    public final void setBinding(@NonNull WebViewBinding10 webViewBinding) {
        mBinding = webViewBinding;
    }

    @Override
    public void init() {
        // Order matters: loadData uses mLoadUrl, which prepData sets.
        setupStatusBar();
        prepData();
        loadData();
    }

    @Override
    public void initContentView() {
        // The layout resource id is passed as a literal, and the result is cast to the concrete
        // binding type.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, 2131558688);
        setBinding((WebViewBinding10) binding);
        getBinding().setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer num = null;
        // A null view leaves num null, so the id test below fails and nothing happens.
        if (view != null) {
            num = view.getId();
        }
        if (num != null && num == 2131370795) {
            // Only a click on the view with this fixed id closes the activity.
            ActivityNavigator.finish(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass teardown runs.
        getBinding().webView.destroy();
        super.onDestroy();
    }

}
