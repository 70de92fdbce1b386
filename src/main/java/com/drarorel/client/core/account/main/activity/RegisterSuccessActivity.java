/*
 * Shows two web views after registration: webViewA loads an ad page that controls the linearLayout
 * overlay, and webViewB loads a bottom page. Both get JavaScript on and scroll bars off, and each
 * has its own WebViewClient. The overlay becomes visible only after a main-frame load of webViewA
 * finishes with no error. In both views, links with the cnki scheme go to UriRouter, tel: links
 * open a dialer if one is installed, and other links keep the default WebViewClient handling. init
 * calls bindView, which relies on the binding that initContentView sets.
 */
package com.drarorel.client.core.account.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.net.api.ApiUrls;
import com.drarorel.client.subs.route.UriRouter;
import app.activity.ActivityNavigator;
import app.binding.WebPairBinding;
import kotlin.jvm.internal.Intrinsics;

import com.drarorel.client.R;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.drarorel.client.core.base.main.BaseActivity;

public final class RegisterSuccessActivity extends BaseActivity implements View.OnClickListener {
    private WebPairBinding binding;

    // Whether the overlay layout has been shown after a successful page load
    private boolean showOverlay;
    // Set when the upper web view reports a load error
    private boolean loadFailed;


    @Override
    public void initContentView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_register_success);
        // Throws NullPointerException if setContentView returned null; the cast below then
        // requires the layout's binding to be a WebPairBinding.
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = (WebPairBinding) binding;

        WebPairBinding webPairBinding = this.binding;
        if (webPairBinding != null) {
            webPairBinding.setClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        }
    }

    private final void bindView() {
        // Every access re-reads the field and throws if it is still null, so bindView works only
        // after initContentView has set the binding.
        WebPairBinding webPairBinding = this.binding;
        if (webPairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding = null;
        }
        webPairBinding.webViewA.setVerticalScrollBarEnabled(false);
        WebPairBinding webPairBinding2 = this.binding;
        if (webPairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding2 = null;
        }
        webPairBinding2.webViewA.setHorizontalScrollBarEnabled(false);
        WebPairBinding webPairBinding3 = this.binding;
        if (webPairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding3 = null;
        }
        webPairBinding3.webViewA.getSettings().setJavaScriptEnabled(true);
        WebPairBinding webPairBinding4 = this.binding;
        if (webPairBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding4 = null;
        }
        // Every open fetches both pages from the network. Same
        // for webViewB below.
        webPairBinding4.webViewA.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebPairBinding webPairBinding5 = this.binding;
        if (webPairBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding5 = null;
        }
        webPairBinding5.webViewB.setVerticalScrollBarEnabled(false);
        WebPairBinding webPairBinding6 = this.binding;
        if (webPairBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding6 = null;
        }
        webPairBinding6.webViewB.setHorizontalScrollBarEnabled(false);
        WebPairBinding webPairBinding7 = this.binding;
        if (webPairBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding7 = null;
        }
        webPairBinding7.webViewB.getSettings().setJavaScriptEnabled(true);
        WebPairBinding webPairBinding8 = this.binding;
        if (webPairBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding8 = null;
        }
        webPairBinding8.webViewB.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebPairBinding webPairBinding9 = this.binding;
        if (webPairBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding9 = null;
        }
        // Besides routing links, this client toggles the overlay from load results.
        webPairBinding9.webViewA.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished still fires after an error, so loadFailed carries the error over
                // to it; resetting it here lets the next load start clean. Example: error then
                // finish leaves the overlay GONE and clears the flag, and a later clean load shows
                // it.
                if (!loadFailed) {
                    showOverlay = true;
                    WebPairBinding webPairBinding = binding;
                    if (webPairBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        webPairBinding = null;
                    }
                    webPairBinding.linearLayout.setVisibility(View.VISIBLE);
                }
                loadFailed = false;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Errors for subresources such as images or scripts are ignored; only a failed
                // main document hides the overlay.
                if (!request.isForMainFrame()) return;
                loadFailed = true;
                showOverlay = false;
                WebPairBinding webPairBinding = binding;
                if (webPairBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    webPairBinding = null;
                }
                // A failed ad page leaves no overlay.
                webPairBinding.linearLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result;
                Uri uri = Uri.parse(url);
                // The scheme must equal "cnki" exactly; Uri.getScheme keeps case, so "CNKI" falls
                // through to the other branches.
                if (Intrinsics.areEqual("cnki", uri.getScheme())) {
                    UriRouter.route(RegisterSuccessActivity.this, uri, UriRouterProxy.getInstance(), null);
                    // Returning true stops the WebView from navigating, since UriRouter handles
                    // the link.
                    result = true;
                } else if (kotlin.text.StringsKt.startsWith(url, "tel:", false)) {
                    // For phone links, try and start a dialer, otherwise do nothing
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(RegisterSuccessActivity.this.getPackageManager()) != null) {
                        RegisterSuccessActivity.this.startActivity(intent);
                    }
                    // Returns true even when no dialer resolves, so the tel: link is dropped
                    // rather than loaded in the page.
                    result = true;

                } else {

                    // The default client returns false, letting the WebView load ordinary links
                    // itself.
                    result = super.shouldOverrideUrlLoading(view, url);
                }
                return result;
            }

        });
        WebPairBinding webPairBinding10 = this.binding;
        if (webPairBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding10 = null;
        }
        webPairBinding10.webViewB.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result;
                Uri uri = Uri.parse(url);
                if (Intrinsics.areEqual("cnki", uri.getScheme())) {
                    // A plain substring match anywhere in the URL; when it matches, the VIP screen
                    // opens and the URI is still routed afterwards, so both happen.
                    if (kotlin.text.StringsKt.contains(url, "btnid=22", false)) {
                        ActivityNavigator.startOpenVip(RegisterSuccessActivity.this);
                    }
                    UriRouter.route(RegisterSuccessActivity.this, uri, UriRouterProxy.getInstance(), null);
                    result = true;
                } else if (kotlin.text.StringsKt.startsWith(url, "tel:", false)) {
                    // For phone links, try and start a dialer, otherwise do nothing
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(RegisterSuccessActivity.this.getPackageManager()) != null) {
                        RegisterSuccessActivity.this.startActivity(intent);
                    }
                    result = true;

                } else {
                    result = super.shouldOverrideUrlLoading(view, url);
                }
                return result;
            }
        });

        WebPairBinding webPairBinding11 = this.binding;
        if (webPairBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding11 = null;
        }
        // Loading starts only after both clients are set, so the first callbacks already go
        // through them.
        webPairBinding11.webViewA.loadUrl(ApiUrls.regSuccessAdUrl());

        WebPairBinding webPairBinding12 = this.binding;
        if (webPairBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webPairBinding12 = null;
        }
        webPairBinding12.webViewB.loadUrl(ApiUrls.paySuccessBottomUrl());
    }

    @Override
    public void init() {
        bindView();
    }

    @Override
    public void onClick(View v) {
        // Throws NullPointerException for a null view before the id switch.
        Intrinsics.checkNotNull(v);
        switch (v.getId()) {
            // leftNavigator and buttonListener both go back; navigatorButton opens the same VIP
            // screen that webViewB links can open.
            case R.id.leftNavigator:
            case R.id.buttonListener:
                onBackPressed();
                break;
            case R.id.navigatorButton:
                ActivityNavigator.startOpenVip(this);
                break;
            default:
                break;
        }
    }
}
