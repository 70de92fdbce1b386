/*
 * Shows a course page in a WebView for logged-in users only; otherwise it opens login and closes
 * itself. The page URL is built from the logged-in uid before loading. A progress bar follows page
 * loading. HTML5 fullscreen video is moved into a separate container while the screen orientation
 * is flipped. Back navigation walks the WebView history before finishing, and the WebView is torn
 * down along with all cookies when the screen is destroyed.
 */
package com.drarorel.client.core.tramp;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.NetworkUtils;

public class LiveCourseActivity extends BaseActivity {

    @BindView(R.id.live_course_webview)
    WebView mWebView;

    @BindView(R.id.live_course_video_root)
    FrameLayout mVideoRoot;

    @BindView(R.id.live_course_webview_root)
    LinearLayoutCompat mWebViewRoot;

    @BindView(R.id.activity_tb_progress)
    ProgressBar mProgressView;

    /**
     * Default value, replaced by initData before any load. It is only used as it stands if
     * loadData ran without initData.
     */
    private String url = "http://wap.portal.example/";

    @Override
    protected int getRootViewID() {
        return R.layout.activity_live_course;
    }

    /**
     * The login check runs before any WebView setup, so a logged-out user never loads the page.
     */
    @Override
    public void init() {
        if (AccountPrefs.isLoggedIn()) {
            initData();
            loadData();
        } else {
            ActivityNavigator.startLogin(this);
            ActivityNavigator.finish(this);
        }
    }

    private void initData() {
        url = FormatUtils.format(
                "http://course.portal.example/yx/Home?uid=%s&source=sjzw-android",
                AccountPrefs.getLoginUid()
        );
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadData() {
        mProgressView.setVisibility(View.VISIBLE);
        // A text zoom of 100 ignores the system font scale. Caching is disabled so each visit
        // fetches fresh content, and compatibility mixed-content mode lets some plain-http
        // resources load inside secure pages.
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebChromeClient(new WebChromeClient() {
            // Guards against the bound view being null when the delayed hide runs.
            private void hideProgressBar() {
                if (mProgressView != null) mProgressView.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressView.setVisibility(View.VISIBLE);
                mProgressView.setProgress(newProgress);
                // The bar is hidden 100 ms after completion so that full progress is briefly
                // visible. Any later progress update shows the bar again.
                if (newProgress == 100) {
                    mProgressView.postDelayed(() -> hideProgressBar(), 100);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                toggleOrientation();
                mWebViewRoot.setVisibility(View.GONE);
                mVideoRoot.addView(view);
                mVideoRoot.setVisibility(View.VISIBLE);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                toggleOrientation();
                mWebViewRoot.setVisibility(View.VISIBLE);
                mVideoRoot.setVisibility(View.GONE);
                mVideoRoot.removeAllViews();
                super.onHideCustomView();
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!NetworkUtils.isAvailable(LiveCourseActivity.this))
                    mProgressView.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        mWebView.loadUrl(url);
    }

    /**
     * Flips whatever orientation is current, so show and hide must stay paired. Two shows in a row
     * would rotate back to the starting orientation.
     */
    private void toggleOrientation() {
        Configuration config = getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Same history-first rule as the hardware back key in onKeyDown.
     */
    @OnClick
    public void onClick() {
        if (mWebView.canGoBack()) mWebView.goBack();
        else ActivityNavigator.finish(this);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // CookieManager is shared across the whole app, so this clears cookies for every
            // WebView, not only this page. The WebView is destroyed and nulled before
            // super.onDestroy runs.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
