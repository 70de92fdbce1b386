/*
 * Shows the page from ApiUrls.userChangeImageUrl() in a WebView, with a ViewAnimator switching
 * between children 0, 1 and 2. onViewCreated looks up the views and calls loadPage, which applies
 * the settings, installs a WebViewClient and starts the load. The client handles cnki-scheme, tel:
 * and customer-service links itself. It shares the loadFailed flag between its error and finish
 * callbacks so that a failed load stays on child 2. Reload shows child 0 and repeats loadPage, and
 * onDestroyView destroys the WebView.
 */
package app.dialog6;

import com.drarorel.client.subs.route.UriRouter;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.util.NetworkUtils;
import app.util.ViewAnimatorUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.subs.route.UriRouterProxy;

import java.util.Objects;

public final class WebViewDialog extends com.lanvarix.cube.library.b_2<WebViewDialog> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    private WebView mWebView;
    private ViewAnimator mSwitcherView;

    /**
     * Set by a main-frame error. onPageFinished reads it and then resets it, so a finish that
     * follows an error leaves child 2 showing instead of switching to child 1.
     */
    private boolean loadFailed;

    public static void showDialog(@NonNull FragmentManager manager) {
        Companion.show(manager);
    }

    /**
     * Runs again on every reload, so the settings and a new client are reapplied before each load.
     */
    private void loadPage() {
        mWebView.setInitialScale(1);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // No cache is used, so reloads fetch the page again instead of reusing a cached copy of an
        // earlier load.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (!loadFailed) ViewAnimatorUtils.showChild(mSwitcherView, 1);
                // Resetting after every finish means the next load starts with no error recorded.
                loadFailed = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String url = uri.toString();
                if ("cnki".equals(uri.getScheme())) {
                    UriRouter.route(webView.getContext(), uri, UriRouterProxy.getInstance(), null);
                } else if (uri.toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } else if (Objects.equals(ApiUrls.liveChatUrl(), url) || uri.toString().startsWith("https://www.help-desk.example/customer/service")) {
                    ActivityNavigator.startCustomerService(webView.getContext());
                } else {
                    return super.shouldOverrideUrlLoading(webView, request);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors from subresources such as images or scripts are ignored; only a failure
                // of the page itself changes the shown child.
                if (!request.isForMainFrame()) return;
                loadFailed = true;
                // The offline toast appears only when there is no network, but the error child
                // (index 2) is shown for every main-frame error. Child 0 is shown on reload and child 1 after
                // a clean finish.
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    com.lanvarix.utils.library.a_2.r(requireContext(), "网络连接失败，请检查网络设置");
                }
                ViewAnimatorUtils.showChild(mSwitcherView, 2);
            }
        });
        mWebView.loadUrl(ApiUrls.userChangeImageUrl());
    }

    private void init() {
        initView();
        loadPage();
    }

    private void initView() {
        mWebView = findViewById(R.id.change_image_webview);
        mSwitcherView = findViewById(R.id.change_image_switcher);
        findViewById(R.id.change_image_close).setOnClickListener(this);
        findViewById(R.id.change_image_reload).setOnClickListener(this);
    }

    @Override
    public int initContentView() {
        return R.layout.web_view_dialog2;
    }

    @Override
    public void onClick(View view) {
        // Reload first switches to child 0 and then calls loadPage again, which clears the error
        // view.
        switch (view.getId()) {
            case R.id.change_image_reload:
                ViewAnimatorUtils.showChild(mSwitcherView, 0);
                loadPage();
                break;
            case R.id.change_image_close:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before super.onDestroyView, while this dialog's view still
        // exists.
        mWebView.destroy();
        super.onDestroyView();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call shows a new dialog, centred, with animation 0 and no listener.
         */
        public void show(@NonNull FragmentManager manager) {
            new WebViewDialog()
                    .setGravity(Gravity.CENTER)
                    .setAnimation(0)
                    .show(manager);
        }
    }

}
