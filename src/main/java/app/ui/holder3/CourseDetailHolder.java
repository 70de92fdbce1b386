/*
 * Shows a course description in a WebView, with all setup done once in the constructor. The markup
 * comes from the BookIntroAdapter, and its img tags gain a 100% max-width. The image items are
 * handed to an ImageBridge registered as OPEN, and the bridge script is injected when each page
 * finishes. Binding only casts to CDI0100 and calls bindCourse.
 */
package app.ui.holder3;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarorel.client.R;
import com.drarorel.client.bean.CDI.CDI0100;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.net.api.ServerUrls;
import app.webbridge.ImageBridge;
import webbridge.WebBridgeUtils;
import adapters.BookIntroAdapter;

public class CourseDetailHolder extends CachedViewHolder {

    public CourseDetailHolder(View view, BookIntroAdapter adapter) {
        super(view, adapter);
        WebView webView = getView(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // 禁用缩放
        webSettings.setSupportZoom(false);
        // 启用js脚本
        webSettings.setJavaScriptEnabled(true);
        // 禁用内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 去本地缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 允许加载https和http混合的图片等资源，不加载http脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 适配手机屏幕
        String html = adapter.getContentHtml().replace("<img", "<img style=\"display:;max-width:100%;\"");
        // Parsing the already widened markup keeps the bridge's items consistent with what the
        // page displays.
        ImageBridge imgbridge = new ImageBridge(view.getContext(), WebBridgeUtils.parseItems(html));
        webView.addJavascriptInterface(imgbridge, "OPEN");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after load so the script finds the page's elements; it relies on the
                // interface name registered above being "OPEN".
                WebBridgeUtils.injectScript(view, "OPEN");
            }
        });
        // Relative URLs in the markup resolve against the server base URL.
        webView.loadDataWithBaseURL(ServerUrls.vipcardBaseUrl(), html, "text/html", "utf-8", null);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindCourse((CDI0100) item, position, (BookIntroAdapter) adapter);
    }

    public void bindCourse(CDI0100 CDI0100, int position, BookIntroAdapter adapter) {

    }

}
