/*
 * initContentView binds the layout, and init, which needs that binding, sets up the web view and
 * loads the page. A chrome client feeds load progress into the loading bar and hides the bar when
 * a page reaches 100. The back key walks the web view's history before it closes the screen.
 */
package com.drarorel.client.core.tramp;

import app.binding.WebLoadingBinding2;
import app.net.api.ApiUrls;
import com.drarorel.client.core.base.main.BaseActivity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;

/**
 * 在线答疑: shows the page given in the "URL" extra; an empty one opens the answer page with no
 * question.
 */
public class OnlineAnswerActivity extends BaseActivity {
    private WebLoadingBinding2 binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_answer);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        String url = getIntent().getStringExtra("URL");
        if (TextUtils.isEmpty(url)) url = ApiUrls.buildKsUrl("");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes link taps load inside this web view instead of being handed
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.loadingBar.setProgress(newProgress);
                // Each new load makes the bar visible again, since any progress below 100 sets it
                // VISIBLE.
                binding.loadingBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // binding stays null until initContentView runs; the check lets back still close the
        // screen in that case.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
