/*
 * Shows the incentive rules page in a WebView and sends selected links from it to native screens.
 * init sets up the status bar, then loadData configures the WebView, installs the link handler and
 * loads the rules URL. App-scheme links go to the URI router, customer service links open the
 * native service screen, and phone links open a dialer when one exists. Any click handled by this
 * activity closes it, and onDestroy destroys the WebView.
 */
package com.drarorel.client.core.incentive.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.net.api.ApiUrls;
import app.binding.WebPageBinding7;
import app.activity.ActivityNavigator;
import com.drarorel.client.subs.route.UriRouter;
import statusbar.StatusBarHelper;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

import kotlin.jvm.internal.Intrinsics;


public final class IncentiveRuleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initContentView; every access checks it first and throws if it is still unset.
     */
    private WebPageBinding7 binding;

    private final void initView() {
        StatusBarHelper.setup(this);
    }

    /**
     * Applies all WebView settings and the link handler before calling loadUrl, so the first page
     * already loads under them.
     */
    private final void loadData() {
        WebPageBinding7 viewportBinding = this.binding;
        WebPageBinding7 pageBinding = null;
        if (viewportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewportBinding = null;
        }
        // Wide viewport together with overview mode makes the page lay out at its own width and
        // then scale to fit the screen.
        viewportBinding.webView.getSettings().setUseWideViewPort(true);
        WebPageBinding7 scriptBinding = this.binding;
        if (scriptBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            scriptBinding = null;
        }
        // JavaScript is enabled so script-driven content on the rules page can run.
        scriptBinding.webView.getSettings().setJavaScriptEnabled(true);
        WebPageBinding7 scrollBinding = this.binding;
        if (scrollBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            scrollBinding = null;
        }
        scrollBinding.webView.setVerticalScrollBarEnabled(false);
        WebPageBinding7 overviewBinding = this.binding;
        if (overviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            overviewBinding = null;
        }
        overviewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        WebPageBinding7 cacheBinding = this.binding;
        if (cacheBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cacheBinding = null;
        }
        // The rules page is always fetched from the network.
        cacheBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebPageBinding7 mixedContentBinding = this.binding;
        if (mixedContentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mixedContentBinding = null;
        }
        // HTTP images and media load inside an HTTPS page, but not scripts.
        mixedContentBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        WebPageBinding7 clientBinding = this.binding;
        if (clientBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            clientBinding = null;
        }
        // The handler returns true for every link it opens itself, so the WebView does not also
        // navigate to that URL.
        clientBinding.webView.setWebViewClient(new WebViewClient() {
            // App links go to the router, customer service pages and phone links are handled natively.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                Uri uri = Uri.parse(url);
                // Only the exact scheme string matches; the router gets this activity as context
                // and null as its last argument.
                boolean isAppScheme = Intrinsics.areEqual("cnki", uri.getScheme());
                boolean handled = true;
                if (isAppScheme) {
                    UriRouter.route(IncentiveRuleActivity.this, uri, UriRouterProxy.getInstance(), null);
                } else if (!Intrinsics.areEqual(ApiUrls.liveChatUrl(), url) && !kotlin.text.StringsKt.endsWith(url, "/customer/service", false)) {
                    // A tel: link opens through ACTION_VIEW, and handled stays true even when no
                    // app can take it, so the WebView never tries to load it.
                    if (kotlin.text.StringsKt.startsWith(url, "tel:", false)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // resolveActivity returning null means no installed app handles the
                        // intent; skipping startActivity then avoids ActivityNotFoundException.
                        if (intent.resolveActivity(IncentiveRuleActivity.this.getPackageManager()) != null) {
                            IncentiveRuleActivity.this.startActivity(intent);
                        }
                    } else {
                        // All other links go to the default WebViewClient behaviour, which returns
                        // false and lets the WebView load them itself.
                        handled = super.shouldOverrideUrlLoading(webView, url);
                    }
                } else {
                    ActivityNavigator.startCustomerService(IncentiveRuleActivity.this);
                }
                return handled;
            }
        });
        WebPageBinding7 loadBinding = this.binding;
        if (loadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            pageBinding = loadBinding;
        }
        // Loads the rules page URL supplied by ApiUrls.
        pageBinding.webView.loadUrl(ApiUrls.jfrwIndexUrl());
    }

    @Override
    public void init() {
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_incentive_rule);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        WebPageBinding7 ruleBinding = (WebPageBinding7) contentBinding;
        this.binding = ruleBinding;
        if (ruleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            ruleBinding = null;
        }
        ruleBinding.setClickHandler(this);
    }

    /**
     * checkNotNullParameter throws on a null view; otherwise any click sent to this handler closes
     * the screen.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActivityNavigator.finish(this);
    }

    /**
     * Destroys the WebView after the activity's own teardown, so it releases its resources
     * together with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebPageBinding7 ruleBinding = this.binding;
        if (ruleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            ruleBinding = null;
        }
        ruleBinding.webView.destroy();
    }
}
