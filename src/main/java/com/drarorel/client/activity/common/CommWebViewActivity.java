/*
 * Shows a single web page whose URL and title come from the launching intent, using a ViewAnimator
 * to switch between a loading view (child 0), the page (child 1) and a failure view (child 2).
 * init reads the extras, sets the title, then loadData starts the load and installs a
 * WebViewClient whose callbacks drive the switcher. The shared mLoadErrorSign flag carries a
 * main-frame failure through to onPageFinished, so the failure view stays up after the page
 * finishes. Tapping the failure view calls loadData again, and the back key walks the WebView
 * history before leaving.
 */
package com.drarorel.client.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.lanvarix.utils.library.AnimUtils;

public class CommWebViewActivity extends BaseActivity {

    public static String EXTRA_URL = "URL";
    public static String EXTRA_TITLE = "TITLE";

    @BindView(R.id.activity_comm_webview)
    WebView mWebView;

    @BindView(R.id.activity_comm_webview_title)
    TextView mTitleView;

    @BindView(R.id.activity_comm_webview_switcher)
    ViewAnimator mSwitcherView;

    /**
     * Defaults used only when the intent carries no extras bundle at all.
     */
    private String mTitle = "标题";
    private String mUrl = "http://wap.library.example/";
    private boolean mLoadErrorSign = false;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_comm_webview;
    }

    @Override
    public void init() {
        prepData();
        bindView();
        loadData();
    }

    private void prepData() {
        // If a bundle exists but lacks a key, getString returns null and replaces the default, so
        // both extras should be supplied together.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mUrl = bundle.getString(EXTRA_URL);
            mTitle = bundle.getString(EXTRA_TITLE);
        }
    }

    private void bindView() {
        mTitleView.setText(mTitle);
    }

    private void loadData() {
        // Cleared on every load, including a retry, so an earlier failure does not force the
        // failure view onto a later successful page.
        mLoadErrorSign = false;
        AnimUtils.exec(mSwitcherView, 0);
        mWebView.loadUrl(mUrl);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A fresh client replaces the previous one on each call to loadData.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Dial links are handed to whatever app handles ACTION_VIEW; with no such app the
                // tap does nothing.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true for every URL means the WebView never navigates by itself:
                // ordinary links are reloaded in this same view, and tel: links never load here.
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                AnimUtils.exec(mSwitcherView, 2);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This callback and the request-based one set the flag that onPageFinished reads. The
                // HTTP error callback switches to the failure view without setting it.
                mLoadErrorSign = true;
                AnimUtils.exec(mSwitcherView, 2);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A failed sub-resource such as an image still switches to the failure view, but
                // without the flag onPageFinished then switches back to the page.
                if (request.isForMainFrame()) {
                    mLoadErrorSign = true;
                }
                AnimUtils.exec(mSwitcherView, 2);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Example: a main-frame DNS failure sets the flag, so this shows child 2; a page
                // with only a broken image shows child 1.
                AnimUtils.exec(mSwitcherView, mLoadErrorSign ? 2 : 1);
            }

        });
    }

    @OnClick({R.id.activity_comm_webview_finish, R.id.activity_comm_webview_failure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_comm_webview_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.activity_comm_webview_failure:
                loadData();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // With no history left, the key falls through to the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy to release the WebView's resources once the activity is
        // gone.
        mWebView.destroy();
    }

}
