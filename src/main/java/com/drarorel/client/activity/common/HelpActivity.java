/*
 * Shows the help page in a WebView and switches a ViewAnimator between three children to track the
 * load. The animator goes to child 0 when a load starts, to 2 when any main-frame error is
 * reported, and to 1 when the page finishes without error. The mLoadError flag links the error
 * callbacks to onPageFinished, so a finish event after a failure keeps child 2 showing. tel: links
 * go to the system, other links stay in the same WebView, and the back key steps through the page
 * history before leaving. The retry control reruns the whole load.
 */
package com.drarorel.client.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.variable.constant.WebService;
import com.lanvarix.utils.library.AnimUtils;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.activity_help_webview)
    WebView mWebView;

    @BindView(R.id.activity_help_switcher)
    ViewAnimator mSwitcher;

    /**
     * Reset at the start of each load, set by the error callbacks, and read in onPageFinished to
     * choose which child to show.
     */
    private boolean mLoadError = false;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_help_center;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入帮助中心", "进入帮助中心");
        loadData();
    }

    private void loadData() {
        mLoadError = false;
        // Shows child 0 before the request starts, so a retry clears any earlier error view.
        AnimUtils.exec(mSwitcher, 0);
        mWebView.loadUrl(WebService.getHelpUrl());
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果是拨号的URL则交给系统拨号器处理。
                if (url.startsWith("tel:")) {
                    // Hands tel: links to any activity that can view them; when none resolves, the
                    // link is silently ignored.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true in every case stops the WebView's default handling, because the
                // branches above have already dealt with the URL themselves.
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only main-frame failures count; an error on a sub-resource such as an image
                // leaves the page showing.
                if (request.isForMainFrame()) {
                    mLoadError = true;
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errCode, String description, String failingUrl) {
                // This callback sets the flag, which makes onPageFinished keep the error
                // view.
                mLoadError = true;
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError rerror) {
                if (request.isForMainFrame()) {
                    mLoadError = true;
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Runs even after a failed load, so the flag rather than this callback decides
                // between child 2 and child 1.
                AnimUtils.exec(mSwitcher, mLoadError ? 2 : 1);
            }
        });
    }

    @OnClick({R.id.activity_help_finish, R.id.activity_help_feedback, R.id.activity_help_failure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_help_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.activity_help_feedback:
                ActivityLauncher.startFeedBackActivity(this);
                break;
            case R.id.activity_help_failure:
                // Retry goes through loadData, which clears the error flag and requests the help
                // URL again.
                loadData();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // The back key first steps back through the WebView's history and falls through to the
        // activity only when there is nothing to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class teardown, once the activity no longer
        // needs it.
        mWebView.destroy();
    }

}
