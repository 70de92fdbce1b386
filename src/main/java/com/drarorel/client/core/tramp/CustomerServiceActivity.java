/*
 * Shows the live chat web page from ApiUrls inside a WebView, with a progress bar, full-screen
 * video support and an image picker for page uploads. The binding is created in initContentView,
 * and init then sets the URL and configures and loads the WebView, so initContentView must run
 * before init. Page file-input requests are passed to the system chooser under request code 10000.
 * The chosen images come back through onActivityResult and are handed to the callback stored in
 * filePathCallback. The back key and the bound click listener first step back through the page
 * history and only then leave.
 */
package com.drarorel.client.core.tramp;

import app.activity.ActivityNavigator;
import app.binding.WebPageBinding10;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import app.util.NetworkUtils;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

/**
 * 在线客服
 */
public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as the wap base URL, but initData replaces it before loadData loads anything.
     */
    private String url = ServerUrls.wapBaseUrl();
    private WebPageBinding10 binding;
    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser; it is set to null
     * once answered, so each request gets a single reply.
     */
    private ValueCallback filePathCallback;

    /**
     * Flips between portrait and landscape, so a full-screen view shown from portrait turns
     * landscape, and hiding it turns it back to portrait.
     */
    private void toggleOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Clip data supplies several URIs for a multi-select, while a non-null data string supplies
     * one. For example, three picked images with a null data string give an array of three. A
     * cancelled pick or null data leaves results null.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000) {
            Uri[] results = null;
            if (filePathCallback != null) {
                if (resultCode == Activity.RESULT_OK && data != null) {//多选图片
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    // A single-pick data string replaces any array built from the clip data with a
                    // one-element array.
                    if (dataString != null)//单选图片
                        results = new Uri[]{Uri.parse(dataString)};
                }
                // Called even when results is null, so the page's file input is always answered.
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }

    private void initData() {
        //在线客服
        url = ApiUrls.liveChatUrl();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadData() {
        binding.loadingBar.setVisibility(View.VISIBLE);
        // A text zoom of 100 keeps the page from scaling with the system font size.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // Always fetches from the network, so the chat page is never served from the WebView
        // cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // File access and file-URL access are turned off for this WebView.
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Keeps the bar visible while loading, since an earlier load may have hidden it.
                binding.loadingBar.setVisibility(View.VISIBLE);
                binding.loadingBar.setProgress(newProgress);
                // At 100 percent, the bar is hidden after a 100 ms delay, and hideLoadingBar
                // checks binding for null first.
                if (newProgress == 100)
                    binding.loadingBar.postDelayed(this::hideLoadingBar, 100);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Hides the bottom layout and places the page's full-screen view in webContainer.
                toggleOrientation();
                binding.bottomLayout.setVisibility(View.GONE);
                binding.webContainer.addView(view);
                binding.webContainer.setVisibility(View.VISIBLE);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                toggleOrientation();
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.webContainer.setVisibility(View.GONE);
                // Removes the full-screen view added in onShowCustomView.
                binding.webContainer.removeAllViews();
                super.onHideCustomView();
            }

            private void hideLoadingBar() {
                if (binding != null) binding.loadingBar.setVisibility(View.GONE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
                CustomerServiceActivity.this.filePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
                return true;
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden here only when the device is offline. When online,
                // onProgressChanged hides it.
                if (!NetworkUtils.isConnected(CustomerServiceActivity.this))
                    binding.loadingBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public void init() {
        initData();
        loadData();
    }

    @Override
    public void initContentView() {
        // The binding is needed by loadData, onClick, onKeyDown and onDestroy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service);
        binding.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only the chooser's request code, and only while a callback is pending.
        if (requestCode == 10000) {
            if (null == filePathCallback) return;
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles clicks routed by the layout's bound listener: it steps back in the web history
        // if possible, otherwise it finishes the activity.
        if (binding.webView.canGoBack())
            binding.webView.goBack();
        else
            ActivityNavigator.finish(this);
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity is torn down.
        if (binding != null)
            binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first navigates the web history; only when there is none does the default
        // back handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
