/*
 * Shows a web page inside a b_2 dialog and routes certain link taps out of the WebView.
 * onViewCreated calls init, which locates the WebView, turns on JavaScript, wide viewport and
 * no-cache loading, installs a WebViewClient and loads the page from ApiUrls.xsrzUrl(). The client
 * sends custom-scheme links to UriRouter, telephone links to an external activity, and the
 * live-chat and customer-service links to the customer-service screen. Anything else is left to
 * the WebView. onDestroy releases the WebView and clears the field that init set.
 */
package app.dialog5;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.lanvarix.cube.library.b_2;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import com.drarorel.client.subs.route.UriRouter;

import kotlin.jvm.internal.Intrinsics;


public final class WebFragment extends b_2<WebFragment> {

    public final static Companion companion = new Companion();

    private WebView webView;

    private final void init() {
        // findViewById may yield null, so every WebView step below is guarded by a null check.
        webView = findViewById(R.id.wevViews);
        if (webView != null) {
            webView.setInitialScale(1);
        }
        if (webView != null) {
            webView.setVerticalScrollBarEnabled(true);
        }
        WebSettings settings;
        if (webView != null && (settings = webView.getSettings()) != null) {
            settings.setUseWideViewPort(true);
        }
        if (webView != null && (settings = webView.getSettings()) != null) {
            settings.setJavaScriptEnabled(true);
        }
        if (webView != null && (settings = webView.getSettings()) != null) {
            // Pages always come from the network and never from the cache.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                    Uri url = request.getUrl();
                    String uri = url.toString();
                    // A link with this fixed custom scheme goes to the in-app router instead of
                    // being loaded.
                    if (Intrinsics.areEqual("cnki", url.getScheme())) {
                        UriRouter.route(webView.getContext(), url, UriRouterProxy.getInstance(), null);
                    } else if (kotlin.text.StringsKt.startsWith(url.toString(), "tel:", false)) {
                        Intent intent = new Intent("android.intent.action.VIEW", url);
                        // If no activity can handle the intent, nothing opens but the link is
                        // still consumed, because the method returns true below.
                        if (intent.resolveActivity(WebFragment.this.requireContext().getPackageManager()) != null) {
                            WebFragment.this.startActivity(intent);
                        }
                    } else {
                        String livechat = ApiUrls.liveChatUrl();
                        // Only an exact match with the live-chat URL, or a URL starting with the
                        // customer-service page prefix, is taken over. Anything else gets the
                        // default handling, which lets the WebView load it.
                        if (!Intrinsics.areEqual(livechat, uri) && !kotlin.text.StringsKt.startsWith(uri, "https://www.portal.example/customer/service", false)) {
                            return super.shouldOverrideUrlLoading(webView, request);
                        }
                        ActivityNavigator.startCustomerService(webView.getContext());
                    }
                    // True tells the WebView not to load the URL itself, since each branch above
                    // has handled it.
                    return true;
                }
            });
        }
        if (webView != null) {
            // Loaded last, after the client is installed, so links on the first page already pass
            // through the override.
            webView.loadUrl(ApiUrls.xsrzUrl());
        }
        ((AppCompatImageView) findViewById(R.id.acivClose)).setOnClickListener((view) -> onCloseClicked(WebFragment.this, view));
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_web;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the WebView after super and then nulling the field keeps later calls from
        // touching a released WebView.
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates a fresh fragment on each call.
         */
        public final void show(@NonNull FragmentManager fragmentManager) {
            new WebFragment().show(fragmentManager);
        }
    }

    /**
     * Static target of the close-button lambda. It dismisses allowing state loss, so a tap after
     * the host state has been saved does not throw.
     */
    private static final void onCloseClicked(WebFragment webFragment, View view) {
        webFragment.dismissAllowingStateLoss();
    }
}
