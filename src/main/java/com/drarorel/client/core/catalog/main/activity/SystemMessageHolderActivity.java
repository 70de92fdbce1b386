/*
 * Shows a system message as a web page in a WebView, taking the page address from the code field
 * and the title from the name field of the "JCU0100" extra. loadData starts the load and installs
 * clients that keep every link in the same WebView and drive the progress bar. The back key walks
 * back through the page history before leaving, and the WebView is destroyed along with the
 * activity.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.base.main.BaseActivity;

import app.activity.ActivityNavigator;
import app.binding.WebPageBinding16;

/**
 * 系统消息的 H5 页面展示
 */
public class SystemMessageHolderActivity extends BaseActivity implements View.OnClickListener {

    private WebPageBinding16 binding;
    private String url, title;
    private JCU0100 issueItem;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558739);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        prepData();
        initData();
        initView();
        loadData();
    }

    private void prepData() {
        issueItem = (JCU0100) getIntent().getParcelableExtra("JCU0100");
    }

    private void initData() {
        // Without the extra, title and url stay null.
        if (issueItem != null) {
            title = issueItem.getName();
            url = issueItem.getCode();
        }
    }

    private void initView() {
        binding.errorText.setText(title);
    }

    private void loadData() {
        binding.progressBar.setProgress(0);
        binding.progressBar.setVisibility(View.VISIBLE);
        // JavaScript is enabled and the clients are set only after loadUrl is called, and each
        // reload sets them again.
        binding.webView.loadUrl(url);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // 设置WebViewClient
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(0);
                view.loadUrl(url);
                return true;
            }
        });
        // 设置WebChromeClient
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setProgress(newProgress);
                // The bar stays visible until progress reports 100.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131373122:
                ActivityNavigator.finish(this);
                break;
            // The reload case runs loadData again, which restarts the progress bar and loads the
            // URL again.
            case 2131373124:
                // 重新加载URL
                loadData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base class teardown.
        binding.webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes to the previous web page; only when there is none does the key reach the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
