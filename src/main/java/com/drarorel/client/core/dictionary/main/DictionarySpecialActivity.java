/*
 * Shows a web page in a WebView, taking its URL and a fallback title from the "URL" and "TITLE"
 * intent extras. init runs status bar setup, then prepData reads the extras, then loadData
 * configures and loads the WebView. The header text follows the page's own title when the page
 * supplies one. Both the on-screen back button and the hardware back key step back through the
 * WebView's history before leaving the screen. The WebView is destroyed when the activity is
 * destroyed.
 */
package com.drarorel.client.core.dictionary.main;

import app.util.StringUtils;
import app.util.NetworkUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

import app.activity.ActivityNavigator;
import app.binding.WebContentBinding;
import com.drarorel.client.subs.route.UriRouter;
import statusbar.StatusBarHelper;

/**
 * <Pre>
 * 功能: 专辑集锦
 * <Pre/>
 */
public class DictionarySpecialActivity extends BaseActivity implements View.OnClickListener {
    private String url;
    private WebContentBinding binding;
    /**
     * Fallback header text used when the page reports an empty title.
     */
    private String title;

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void loadData() {
        // Without a URL nothing is loaded and none of the settings or clients below are applied.
        if (StringUtils.isEmpty(url)) return;
        binding.webView.loadUrl(url);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setInitialScale(1);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        //适应内容大小
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        //设置缩放
        binding.webView.getSettings().setDisplayZoomControls(false);
        //自适应屏幕大小
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    // The 100 ms delay lets the completed bar show before hiding. The null check
                    // covers a binding cleared before the posted call runs.
                    binding.progressBar.postDelayed(this::hideProgress, 100L);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty or null page title falls back to the title passed in the intent.
                binding.messageView.setText(StringUtils.defaultIfEmpty(title, DictionarySpecialActivity.this.title));
            }

            private void hideProgress() {
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // When online, the progress bar is hidden at 100% by the chrome client. This
                // covers offline loads that may not get there.
                if (!NetworkUtils.isConnected(DictionarySpecialActivity.this)) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Custom-scheme links are sent to the in-app router. Returning true keeps the
                // WebView from navigating to them.
                if ("cnki".equals(uri.getScheme())) {
                    UriRouter.route(DictionarySpecialActivity.this, uri, UriRouterProxy.getInstance(), null);
                    return true;
                }
                // Phone links open an external handler only if one resolves. They are consumed
                // either way.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void prepData() {
        Intent intent = getIntent();
        // Leaves url and title null when there is no intent, which makes loadData return early.
        if (intent != null) {
            url = intent.getStringExtra("URL");
            title = intent.getStringExtra("TITLE");
        }
    }

    // ------------< BaseActivity >------------------------------------------------------------------------------------------------------------------

    @Override
    public void init() {
        initStatusBar();
        prepData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_special);
        binding.setClickListener(this);
    }

    // ------------< View.OnClickListener >------------------------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.special_backward_layout:
                // Goes back within the page history first and finishes the activity only when
                // there is nothing to go back to.
                if (binding.webView.canGoBack()) binding.webView.goBack();
                else ActivityNavigator.finish(this);
                break;
            case R.id.special_forward_second_layout:
                ActivityNavigator.startDicHome(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity tears down. It is skipped if the content view
        // was never set.
        if (binding != null) binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the WebView has history. Otherwise the default handling runs
        // and leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
