/*
 * Shows a dictionary entry's reading page in a WebView, with back, share and entry-list buttons.
 * initData builds the page URL from the "ID" intent extra, initView fades the root layout's
 * background in as the page scrolls, and loadData configures and loads the WebView. When a page
 * finishes loading, injected JavaScript hands the entry's title and first content block to
 * ShareJsBridge, which stores them in shareTitle and shareContent for the share button to use. A
 * successful result carrying a new "ID" reloads the page with that entry.
 */
package com.drarorel.client.core.dictionary.main;

import app.net.api.ApiUrls;

import app.util.StringUtils;
import app.util.NetworkUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.drarorel.base.views.StateWebView;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

import app.activity.ActivityNavigator;
import app.binding.WebPageBinding13;
import com.drarorel.client.subs.route.UriRouter;
import share.ShareDialogBuilder;
import statusbar.StatusBarHelper;

/**
 * <Pre>
 * 功能：词条品读
 * <Pre/>
 */
public class DictionaryEntryReadActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page URL built from the entry ID. It is replaced when onActivityResult receives a new ID,
     * and the share button falls back to it.
     */
    private String url;
    /**
     * Filled from JavaScript by ShareJsBridge after each page load. They stay null until then,
     * which makes the share button use its generic title.
     */
    private String shareTitle, shareContent;
    private WebPageBinding13 binding;

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void initData() {
        String code = getIntent().getStringExtra("ID");
        url = ApiUrls.dictReadUrl(code);
    }

    private void initView() {
        binding.webView.setOnScrollChangeListener(new StateWebView.ScrollCallback() {
            @Override
            public void onScrolledToBottom(int l, int t, int oldL, int oldT) {
            }

            @Override
            public void onScrolledToTop(int l, int t, int oldL, int oldT) {
                binding.rootLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
            }

            @Override
            public void onScrolled(int l, int t, int oldL, int oldT) {
                // Alpha grows linearly with the scroll offset, but it is divided by 600 rather
                // than 500. For example, t=300 gives 300/600*255 = 127, and t=500 gives 212, so
                // past 500 the alpha jumps to 255.
                if (t <= 500) {
                    binding.rootLayout.setBackgroundColor(Color.argb((int) ((((double) t) / 600) * 255), 255, 255, 255));
                    // The selected state marks whether the bar is fully opaque. It is flipped only
                    // on crossing the 500 threshold, so repeated scroll events don't reset it.
                    if (binding.rootLayout.isSelected())
                        binding.rootLayout.setSelected(false);
                } else {
                    binding.rootLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    if (!binding.rootLayout.isSelected())
                        binding.rootLayout.setSelected(true);
                }
            }
        });
    }

    private void loadData() {
        binding.webView.loadUrl(url);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setVerticalScrollBarEnabled(true);
        // A scale of 1 together with wide viewport and overview mode lets the page lay out at its
        // own width and zoom out to fit the screen.
        binding.webView.setInitialScale(1);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // The name "local_obj" must match the window.local_obj calls injected in onPageFinished.
        // It only works because JavaScript is enabled above.
        binding.webView.addJavascriptInterface(new ShareJsBridge(), "local_obj");
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    // Hiding is delayed 100 ms so the full bar is briefly visible. hideProgress
                    // checks binding because it runs later from the message queue.
                    binding.progressBar.postDelayed(this::hideProgress, 100L);
                }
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
                // When online, the bar is hidden by the chrome client at 100% progress instead.
                // Offline loads may never reach that point.
                if (!NetworkUtils.isConnected(DictionaryEntryReadActivity.this)) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                // Reads the elements with ids entrytitle and entrycontent_0 and passes their text
                // to the bridge. If either element is absent, the script throws at that call, so
                // later values are not delivered.
                view.loadUrl("javascript:window.local_obj.getShareTitle(document.getElementById('entrytitle').innerText);window.local_obj.getShareContent(document.getElementById('entrycontent_0').innerText);");
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Links using the app's custom scheme go to the in-app router. Returning true
                // stops the WebView from trying to load them.
                if ("cnki".equals(uri.getScheme())) {
                    UriRouter.route(DictionaryEntryReadActivity.this, uri, UriRouterProxy.getInstance(), null);
                    return true;
                }
                // Phone links are handed to an external activity only if one can handle them.
                // Returning true either way keeps the WebView from loading tel: itself.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                }
                // Other URLs fall through to the default, which lets the WebView load them in
                // place.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    // ------------< BaseActivity >------------------------------------------------------------------------------------------------------------------

    @Override
    public void init() {
        // The order matters: initData must set url before loadData loads it. This relies on
        // initContentView having already created binding.
        initStatusBar();
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dict_webview);
        binding.setClickListener(this);
    }

    @Override
    public int getBarColor() {
        return R.color.dictionary_read_bg_color;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            String id = data.getStringExtra("ID");
            if (!TextUtils.isEmpty(id)) {
                url = ApiUrls.dictReadUrl(id);
                // loadData reapplies all settings and clients and re-adds the bridge on every
                // reload, not just the first.
                loadData();
            }

        }
    }

    // ------------< View.OnClickListener >------------------------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.entry_read_backward_layout:
                // Back first walks the WebView's history and closes the screen only once there is
                // no earlier page.
                if (binding.webView.canGoBack())
                    binding.webView.goBack();
                else ActivityNavigator.finish(this);
                break;

            case R.id.entry_read_forward_second_layout:
                ActivityNavigator.startDictionaryEntryList(this, 1);
                break;
            case R.id.entry_read_forward_layout:
                if (StringUtils.isEmpty(url)) return;
                // Shares the page currently shown, which may differ from url after in-page
                // navigation. The replace swaps the app query marker for the web one.
                String shareUrl = binding.webView.getUrl() != null ? binding.webView.getUrl() : url;
                if (!StringUtils.anyEmpty(shareTitle, shareContent)) {
                    // Content is cut to its first 100 characters; a 250-character body shares
                    // characters 0 to 99.
                    String content = shareContent.length() > 100 ? shareContent.substring(0, 100) : shareContent;
                    ShareDialogBuilder.newInstance()
                            .setTitle(shareTitle)
                            .setContent(content)
                            .setUrl(shareUrl.replace("?sm=app", "?sm=wap"))
                            .show(getSupportFragmentManager());
                } else ShareDialogBuilder.newInstance()
                        .setTitle("词条品读")
                        .setUrl(shareUrl.replace("?sm=app", "?sm=wap"))
                        .show(getSupportFragmentManager());
                break;
        }
    }

    final class ShareJsBridge {
        @JavascriptInterface
        public void getShareTitle(String title) {
            shareTitle = title;
        }

        @JavascriptInterface
        public void getShareContent(String content) {
            shareContent = content;
        }
    }


}
