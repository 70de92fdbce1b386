/*
 * Shows a web page in a WebView, taking the URL from the code of a CatalogBean passed in the
 * intent and the screen title from its name. init runs prepData, initData, initView and loadData
 * in that order. The bean must be read before its fields are copied, and the views must be found
 * before loadData touches the progress bar and WebView. Links opened inside the page load in the
 * same WebView while a progress bar tracks each load up to 100. Refresh reloads the starting URL,
 * and the back key walks the WebView history before leaving the screen.
 */
package com.drarorel.client.activity.catalog;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.utils.activity.ActivityFinisher;

public class SystemMessageHolderActivity extends BaseActivity implements View.OnClickListener {

    private WebView mWebView;

    private TextView mTitleView;

    private String mName;

    private String mCode;

    private LinearLayout mBackView;

    private LinearLayout mRefreshView;

    private CatalogBean mCatalogBean;

    private ProgressBar mProgressBar;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_system_message_holder;
    }

    @Override
    public void init() {
        prepData();
        initData();
        initView();
        loadData();
    }

    /**
     * Reads the serialized bean from the "CatalogBean" extra; when the extra is absent this yields
     * null.
     */
    private void prepData() {
        mCatalogBean = (CatalogBean) getIntent().getSerializableExtra("CatalogBean");
    }

    /**
     * Copies fields only when a bean arrived; otherwise mName and mCode stay null.
     */
    private void initData() {
        if (mCatalogBean != null) {
            mName = mCatalogBean.getName();
            mCode = mCatalogBean.getCode();
        }
    }

    private void initView() {
        mWebView = findViewById(R.id.system_message_holder_webview);
        mTitleView = findViewById(R.id.system_message_holder_title);
        mBackView = findViewById(R.id.system_message_holder_back);
        mRefreshView = findViewById(R.id.system_message_holder_refresh);
        mProgressBar = findViewById(R.id.system_message_holder_progress);

        mRefreshView.setOnClickListener(this);
        mBackView.setOnClickListener(this);

        mTitleView.setText(mName);
    }

    /**
     * Runs at start and on every refresh tap. It resets and shows the bar, then loads mCode, which
     * is the starting URL rather than the page currently shown. It also installs both clients
     * again on each call.
     */
    private void loadData() {
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.loadUrl(mCode);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(0);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.system_message_holder_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.system_message_holder_refresh:
                loadData();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }
}
