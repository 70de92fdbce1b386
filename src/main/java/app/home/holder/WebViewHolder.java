/*
 * Shows an MAO0300's H5 page in a web view row and configures the view before loading the URL. It
 * turns off scroll bars, enables JavaScript, loads in overview mode, bypasses the cache and allows
 * mixed content in compatibility mode.
 */
package app.home.holder;

import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.drarorel.base.views.FixedWebView;
import com.drarorel.client.R;
import com.drarorel.client.bean.MAO.MAO0300;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.selector.ItemClickAdapter;

public class WebViewHolder extends CachedViewHolder {
    public WebViewHolder(@NonNull View itemView, ItemClickAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindWeb((MAO0300)holder, position, (ItemClickAdapter)adapter);
    }

    public void bindWeb(MAO0300 item, int position, ItemClickAdapter adapter) {

        FixedWebView webView = getView(R.id.webview);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE fetches the page from the network each time. Because bindWeb calls loadUrl
        // on every bind, scrolling the row back into view reloads the page.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.loadUrl(item.getH5Url());
    }
}
