/*
 * Shows a web page inside a list row. The constructor sets up the WebView once: long press is
 * consumed, JavaScript is on, caching is off, and a client stops every navigation inside the view,
 * handing only cnki-scheme links to the app's URI router. Each bind loads the same introduction
 * URL whatever the item or position.
 */
package app.viewholder;

import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarorel.client.R;
import com.drarorel.client.bean.GEN.GEN0400;
import com.drarorel.client.subs.route.UriRouterProxy;

import com.drarorel.client.subs.route.UriRouter;

import app.home2.SecondaryItemAdapter;

import app.host.BaseRecyclerAdapter;

import app.model.BorderHolder;

import app.common.CachedViewHolder;

import app.net.api.ApiUrls;

public class WebViewHolder extends CachedViewHolder {

    private final WebView webView;
    public WebViewHolder(View itemView, SecondaryItemAdapter adapter) {
        super(itemView, adapter);

        webView = itemView.findViewById(R.id.web_view);

        if (webView != null) {
            webView.setLongClickable(true);
            // Returning true consumes the long press so no text selection or copy menu starts.
            webView.setOnLongClickListener(v -> true); // 取消长按复制

            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setJavaScriptEnabled(true);
            // Every load goes to the network, so each rebind fetches the page again.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 拦截所有跳转，仅 cnki 协议交给路由处理
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    if ("cnki".equals(scheme)) {
                        UriRouter.open(itemView.getContext(), uri, UriRouterProxy.getInstance(), null);
                    }
                    // True on every URL means the WebView never follows a link itself; non-cnki
                    // links are dropped.
                    return true;
                }

            });
        }

    }

    @Override
    public void bind(BorderHolder data, int adapterPosition, BaseRecyclerAdapter adapter) {
        bindWebPage((GEN0400) data, adapterPosition, (SecondaryItemAdapter) adapter);
    }

    public void bindWebPage(GEN0400 data, int adapterPosition, SecondaryItemAdapter adapter) {
        // The data and position are not used.
        webView.loadUrl(ApiUrls.intelligenceIntroduceUrl());
    }

}
