/*
 * Shows a web page in a WebView with a title bar, a back button and an optional share button. init
 * runs prepData, bindView and loadData in that order, so intent extras for URL, title and menu
 * visibility replace the field defaults before the views are filled and the page is loaded. The
 * chrome client drives the progress bar and the title, and the view client sends cnki-scheme links
 * to UriRouter and tel: and mailto: links to other apps. Back, by key or by button, walks the
 * WebView history before the screen closes.
 */
package com.drarorel.client.core.tramp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;
import app.activity.ActivityNavigator;
import share.ShareDialogBuilder;
import com.drarorel.client.subs.route.UriRouter;
import com.lanvarix.utils.library.ActivityUtils;
import com.lanvarix.utils.library.StringUtils;

public class TbsWebViewActivity extends BaseActivity {

    /**
     * Extra keys read by prepData: the page URL, the menu flag and the title are put under these
     * names.
     */
    public static String urlKey = "URL", menuKey = "MENU", titleKey = "TITLE";
    @BindView(R.id.activity_tbs_webview_title)
    TextView mTitleView;
    @BindView(R.id.activity_tbs_webview_share)
    View mMenuView;
    @BindView(R.id.activity_tbs_webview)
    WebView mWebView;
    @BindView(R.id.activity_tb_progress)
    ProgressBar mProgressView;
    /**
     * Defaults that hold only when the launching intent carries no extras; with any bundle, title
     * is read without a fallback and so is null if TITLE is absent.
     */
    private String title = "标题";
    private boolean showMenu = true;
    private String homeUrl = "http://wap.drarorel.net/";

    private void bindView() {
        mTitleView.setText(title);
        // The share view is disabled as well as hidden so it cannot take clicks, and INVISIBLE
        // keeps its space in the layout.
        mMenuView.setEnabled(showMenu);
        mMenuView.setVisibility(showMenu ? View.VISIBLE : View.INVISIBLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadData() {
        mProgressView.setVisibility(View.VISIBLE);
        mWebView.setVerticalScrollBarEnabled(true);
        // A scale of 1 percent, together with the wide viewport and overview mode, makes the page
        // open zoomed out to fit the screen width.
        mWebView.setInitialScale(1);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressView.setVisibility(View.VISIBLE);
                mProgressView.setProgress(newProgress);
                // At 100 the bar is hidden 100 ms later, so the full bar is briefly visible;
                // onPageFinished can also hide it.
                if (newProgress == 100) mProgressView.postDelayed(() -> hideProgress(), 100);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Pages without a title fall back to the title from the intent or the default.
                mTitleView.setText(StringUtils.orDefault(pageTitle, title));
            }

            private void hideProgress() {
                // Guards the delayed hide, which can run after the view is gone.
                if (mProgressView != null) mProgressView.setVisibility(View.GONE);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Returning true stops the WebView from loading the URL, so cnki, tel: and mailto:
                // links never open in the page, even when no app can take them.
                if ("cnki".equals(uri.getScheme())) {
                    UriRouter.route(TbsWebViewActivity.this, uri, UriRouterProxy.getInstance(), null);
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Starting only a resolvable intent avoids ActivityNotFoundException on
                    // devices with no dialer or mail app.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                } else if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page can finish loading after the activity is destroyed, so the bar is
                // touched only while it is alive.
                if (!ActivityUtils.isDestroyed(TbsWebViewActivity.this)) mProgressView.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        mWebView.loadUrl(homeUrl);
    }

    private void prepData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            homeUrl = bundle.getString(urlKey, homeUrl);
            title = bundle.getString(titleKey);
            showMenu = bundle.getBoolean(menuKey, true);
        }
    }

    @Override
    public void init() {
        prepData();
        bindView();
        loadData();
    }

    @OnClick({R.id.activity_tbs_webview_finish, R.id.activity_tbs_webview_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_tbs_webview_finish:
                // The close button acts like back: it steps through page history first and closes
                // the screen only at the first page.
                if (mWebView.canGoBack()) mWebView.goBack();
                else ActivityNavigator.finish(this);
                break;
            case R.id.activity_tbs_webview_share:
                // Shares the page currently shown, or homeUrl if the WebView has no URL yet.
                String share = StringUtils.orDefault(mWebView.getUrl(), homeUrl);
                // Links to wap.drarorel.net get the sm=wap query parameter
                if (share.contains("wap.drarorel.net")) {
                    if (share.contains("?")) {
                        if (share.contains("&sm=app") || share.contains("?sm=app")) {
                            share = share.replace("&sm=app", "&sm=wap").replace("?sm=app", "?sm=wap");
                        } else {
                            share = share + "&sm=wap";
                        }
                    } else {
                        share = share + "?sm=wap";
                    }
                }
                ShareDialogBuilder.create().setTitle(title).setUrl(share).show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_tbs_webview;
    }

    @Override
    protected void onDestroy() {
        if (null != mWebView) {
            // The field is set to null after destroy so the null check here skips a second
            // destroy.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes back in page history while there is any, and only then
        // reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
