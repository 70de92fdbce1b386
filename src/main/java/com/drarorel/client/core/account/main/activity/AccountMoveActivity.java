/*
 * Shows a web page whose URL is built from the name, balance and error code in the starting
 * intent, and switches a view animator between a loading child (0), the page (1) and an error
 * child (2). init reads the extras, configures the WebView and loads the page, so initContentView
 * must already have set the binding. Link taps are intercepted to route custom-scheme links, open
 * tel: links or start customer service. A retry click goes back to the loading child and runs the
 * whole load again.
 */
package com.drarorel.client.core.account.main.activity;

import app.net.api.ApiUrls;

import statusbar.StatusBarHelper;

import app.util.NetworkUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.activity.ActivityNavigator;
import app.binding.WebViewBinding6;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.core.base.main.BaseActivity;

import com.drarorel.client.subs.route.UriRouterProxy;

import com.drarorel.client.subs.route.UriRouter;

import app.util.StringUtils;

import java.util.Objects;

public final class AccountMoveActivity extends BaseActivity implements View.OnClickListener {

    private WebViewBinding6 binding;

    private String userName;

    private int errorCode;

    private double balance;

    // Set after a load error so that the finished page does not replace the error view
    private boolean loading;

    private final void setupWindow() {
        StatusBarHelper.setTranslucent(this);
    }

    private final void loadData() {
        // A 1 percent initial scale together with the wide viewport lets the page open zoomed out
        // to its full width.
        binding.webView.setInitialScale(1);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // Each load goes to the network, so a retry never shows a stale cached page.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Every call installs a fresh client that replaces the previous one, so a retry does not
        // stack clients.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // After a main-frame error, onReceivedError has set the flag and shown child 2;
                // the finish that follows skips child 1 and clears the flag, so the next
                // successful load shows the page again.
                if (!loading) {
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
                }
                loading = false;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Errors from images, scripts and other subresources are ignored, so one failed
                // resource does not hide a page that has loaded.
                if (!webResourceRequest.isForMainFrame()) return;
                loading = true;
                // The offline message appears only when no network is available, but the error
                // view is shown in either case.
                if (!NetworkUtils.isNetworkAvailable(getApplicationContext()))
                    com.lanvarix.utils.library.a_2.r(getApplicationContext(), "网络连接失败，请检查网络设置");
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                Uri url = webResourceRequest.getUrl();
                String urlString = url.toString();

                boolean result = false;

                // The scheme must match exactly; such a link is routed elsewhere and the activity
                // closes instead of the WebView loading it.
                if (Objects.equals("cnki", url.getScheme())) {
                    result = true;
                    UriRouter.route(webView.getContext(), url, UriRouterProxy.getInstance(), null);
                    finish();
                } else {
                    // The tel: link goes to an activity that can view it; if none resolves, the
                    // tap is still consumed and nothing happens.
                    if (StringUtils.startsWith(url.toString(), "tel:", false, 2, null)) {
                        result = true;
                        Intent intent = new Intent(Intent.ACTION_VIEW, url);
                        if (intent.resolveActivity(getPackageManager()) != null)
                            startActivity(intent);
                    } else if (Objects.equals(ApiUrls.liveChatUrl(), urlString) || StringUtils.startsWith(urlString, "https://service.example/customer/service", false, 2, null)) {
                        result = true;
                        ActivityNavigator.startCustomerService(webView.getContext());
                    }
                    // Any other URL gets the WebViewClient default, which lets the WebView load it
                    // itself.
                    if (!result) result = super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }

                return result;
            }
        });
        binding.webView.loadUrl(ApiUrls.changeStepUrl(userName, balance, errorCode));
    }

    private final void prepData() {
        // The name extra is required: without it requireNonNull throws and init fails, while a
        // missing error code becomes 0 and a missing balance becomes 0.0.
        userName = getIntent().getStringExtra("NAME");
        Objects.requireNonNull(userName);
        errorCode = getIntent().getIntExtra("ERRORCODE", 0);
        balance = getIntent().getDoubleExtra("BALANCE", 0.0);
    }

    @Override
    public void init() {
        setupWindow();
        prepData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558448);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131362100:
                ActivityNavigator.startHome(this);
                break;
            case 2131364961:
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                // Shows the loading child first, so the following finish or error replaces it with
                // the page or the error view.
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class has finished its own teardown.
        binding.webView.destroy();
    }
}
