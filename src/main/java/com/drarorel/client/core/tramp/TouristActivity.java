/*
 * Shows a single web page to a visitor inside a WebView and returns to the splash screen when the
 * visitor leaves. initContentView inflates the data-binding layout and stores it in binding, and
 * init then sets up the status bar and the WebView, so binding must be set before init runs. While
 * loading, a progress bar tracks the page, and a URL holding a fixed marker opens an ActionDialog
 * instead of loading. A click on the bound view, or a call to closeActivity, finishes the activity
 * and starts the splash screen.
 */
package com.drarorel.client.core.tramp;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.net.api.ApiUrls;
import com.drarorel.client.core.base.main.BaseActivity;
import app.binding.WebViewerBinding;
import app.dialog5.ActionDialog;
import kotlin.jvm.internal.Intrinsics;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.util.NetworkUtils;

public final class TouristActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only in initContentView; every later access checks for null and throws if it is still
     * unset, so each other method depends on initContentView having run first.
     */
    private WebViewerBinding binding;

    @Override
    public void init() {
        // The status bar is set up before the WebView, but neither step reads the other's result.
        setStatusBar();
        initView();
    }

    @Override
    public void initContentView() {
        // DataBindingUtil both inflates the layout and makes it the activity's content view,
        // returning the generated binding.
        WebViewerBinding viewerBinding = DataBindingUtil.setContentView(this, 2131558750);
        Intrinsics.checkNotNullExpressionValue(viewerBinding, "setContentView(...)");
        binding = viewerBinding;
        // Registers this activity as the layout's click handler, so any view bound to that
        // listener ends the session through onClick.
        viewerBinding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finishWithIntent();
    }

    /**
     * Static entry point that lets code holding the activity run the same exit path as a click.
     */
    public static final void closeActivity(TouristActivity activity) {
        activity.finishWithIntent();
    }

    /**
     * finish() is called before the splash screen is started, so the new screen opens as this one
     * is closed rather than stacking on top of it.
     */
    private final void finishWithIntent() {
        finish();
        ActivityNavigator.startSplash(this, new Intent());
    }

    private final void setStatusBar() {
        StatusBarHelper.setup(this);
    }

    private final void initView() {
        WebViewerBinding webViewerBinding = binding;
        WebViewerBinding binding2 = null;
        if (webViewerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            webViewerBinding = null;
        }

        // A scale of 1 percent is the smallest possible start; together with the wide viewport and
        // overview mode set below, the page opens zoomed out to fit the screen width.
        webViewerBinding.webView.setInitialScale(1);
        WebViewerBinding bindingu = binding;
        if (bindingu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu = null;
        }

        bindingu.webView.setVerticalScrollBarEnabled(true);
        WebViewerBinding bindingu2 = binding;
        if (bindingu2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu2 = null;
        }

        // JavaScript must be on for the loaded page's scripts to run.
        bindingu2.webView.getSettings().setJavaScriptEnabled(true);
        WebViewerBinding bindingu3 = binding;
        if (bindingu3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu3 = null;
        }

        bindingu3.webView.getSettings().setUseWideViewPort(true);
        WebViewerBinding bindingu4 = binding;
        if (bindingu4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu4 = null;
        }
        bindingu4.webView.getSettings().setLoadWithOverviewMode(true);

        WebViewerBinding bindingu5 = binding;
        if (bindingu5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu5 = null;
        }
        // With LOAD_NO_CACHE, every load is fetched from the network and never served from the
        // cache.
        bindingu5.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        WebViewerBinding bindingu6 = binding;
        if (bindingu6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu6 = null;
        }
        // Built-in zoom is turned on while its on-screen buttons are hidden, so pinch zoom still
        // works without showing the control overlay.
        bindingu6.webView.getSettings().setBuiltInZoomControls(true);

        WebViewerBinding bindingu7 = binding;
        if (bindingu7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu7 = null;
        }
        bindingu7.webView.getSettings().setDisplayZoomControls(false);

        WebViewerBinding bindingu8 = binding;
        if (bindingu8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu8 = null;
        }
        bindingu8.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        WebViewerBinding bindingu9 = binding;
        if (bindingu9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu9 = null;
        }
        bindingu9.webView.setWebChromeClient(new WebChromeClient() {
            // Static, and taking the activity as a parameter, so the delayed task posted below can
            // hide the bar through it.
            private static final void hideProgressBar(TouristActivity activity) {

                WebViewerBinding webViewerBinding2 = activity.binding;

                if (webViewerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    webViewerBinding2 = null;
                }

                webViewerBinding2.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                Intrinsics.checkNotNullParameter(webView, "webView");
                // Each callback shows the bar and sets its value; for example, a progress of 40
                // leaves the bar visible at 40, and a later progress of 100 fills it.
                super.onProgressChanged(webView, newProgress);

                WebViewerBinding webViewerBinding2 = null;
                WebViewerBinding binding3 = binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding3 = null;
                }

                binding3.progressBar.setVisibility(View.VISIBLE);
                WebViewerBinding binding4 = binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding4 = null;
                }
                binding4.progressBar.setProgress(newProgress);
                // The bar is hidden only once progress reaches exactly 100.
                if (newProgress == 100) {
                    WebViewerBinding _binding = binding;
                    if (_binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        webViewerBinding2 = _binding;
                    }

                    View view = webViewerBinding2.progressBar;
                    TouristActivity activity = TouristActivity.this;
                    // Hiding is delayed by 100 ms so the full bar is briefly visible before it
                    // disappears.
                    view.postDelayed(() -> hideProgressBar(activity), 100L);
                }
            }
        });

        WebViewerBinding bindingu10 = binding;
        if (bindingu10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            bindingu10 = null;
        }
        bindingu10.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(url, "s");
                // When the device has no connection, progress may never reach 100, so the bar is
                // hidden here instead; while connected, the chrome client hides it.
                if (!NetworkUtils.isConnected(TouristActivity.this)) {
                    WebViewerBinding webViewerBinding2 = binding;
                    if (webViewerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        webViewerBinding2 = null;
                    }

                    webViewerBinding2.progressBar.setVisibility(View.GONE);
                }

                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(url, "url");
                // A case-sensitive match of the marker anywhere in the URL intercepts the
                // navigation.
                if (kotlin.text.StringsKt.contains(url, "click-a-b-c", false)) {
                    ActionDialog.Companion actionCompanion = ActionDialog.companion;

                    FragmentManager supportFragmentManager = TouristActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The dismiss callback gets this activity, letting the dialog's outcome act on
                    // it.
                    actionCompanion.show(supportFragmentManager, new TouristActivityDismissCallback(TouristActivity.this));
                    // Returning true tells the WebView the navigation was handled, so the marker
                    // URL itself is never loaded.
                    return true;
                }
                // For every other URL the default WebViewClient result applies.
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });

        WebViewerBinding webViewerBinding2 = binding;
        if (webViewerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding2 = webViewerBinding2;
        }

        // Loading starts only after both clients are attached, so the first page's progress and
        // URL checks pass through them.
        binding2.webView.loadUrl(ApiUrls.touristUrl());
    }
}
