/*
 * Shows a web page comparing VIP benefits in a WebView with JavaScript on and scrollbars hidden,
 * and closes when the back control is clicked. bindView reads the binding stored by
 * initContentView, so initContentView has to run before init. Links with the checked custom scheme
 * go to the app router and the page closes, tel: links open a dialler when one resolves, and other
 * links get WebViewClient's default handling.
 */
package com.drarorel.client.core.vip.main;

import app.net.api.ApiUrls;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

import kotlin.jvm.internal.Intrinsics;

import com.drarorel.client.subs.route.UriRouter;

import app.util.StringUtils;

import app.binding.WebPageBaseBinding;

public final class VipInterestContrastActivity extends BaseActivity implements View.OnClickListener {

    private WebPageBaseBinding binding;

    @Override
    public void init() {
        this.bindView();
    }

    private void bindView() {
        this.binding.webView.setVerticalScrollBarEnabled(false);
        this.binding.webView.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = this.binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        this.binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean flag;
                Uri uri = Uri.parse(url);
                // Routing first and then calling onBackPressed lets the routed destination take
                // this page's place, and returning true keeps the WebView from loading the link
                // itself.
                if (Intrinsics.areEqual("cnki", uri.getScheme())) {
                    UriRouter.route(VipInterestContrastActivity.this, uri, UriRouterProxy.getInstance(), null);
                    onBackPressed();
                    flag = true;
                } else if (StringUtils.startsWith(url, "tel:", false, 2, (Object) null)) {
                    // Phone links are always consumed, dialled only when a handler exists
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    flag = true;
                } else {
                    // The default implementation returns false here, so the WebView loads ordinary
                    // links in place.
                    flag = super.shouldOverrideUrlLoading(view, url);
                }
                return flag;
            }
        });

        // The base URL is joined with & rather than ?, so it must already carry a query string.
        // The millisecond clock value makes each load's URL different, so a cached copy is not
        // reused.
        this.binding.webView.loadUrl(ApiUrls.equityComparisonUrl() + "&time=" + System.currentTimeMillis());
    }

    @Override
    public void initContentView() {
        // The click listener set on the binding sends clicks from the layout to onClick, where
        // only the back control is handled.
        WebPageBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_vip_interest_contrast);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        this.binding = binding;
        this.binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNull(view);
        if (view.getId() == R.id.layout_back) {
            onBackPressed();
        }
    }
}
