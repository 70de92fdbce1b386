package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view client that puts the bridge of its handler into each page that loads. A link the
 * page opens goes first to shouldOverride; otherwise, with overrideUrl, the web view does not load
 * it itself, and with jumpUrl too it is handed to the app that shows such addresses.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final boolean overrideUrl;
    private final boolean jumpUrl;
    private final WebViewBridgeHandler bridgeHandler;

    public BridgeWebViewClient(boolean overrideUrl, boolean jumpUrl, WebViewBridgeHandler bridgeHandler) {
        this.overrideUrl = overrideUrl;
        this.jumpUrl = jumpUrl;
        this.bridgeHandler = bridgeHandler;
    }

    /**
     * True when the link was handled here and the web view must not load it.
     */
    protected boolean shouldOverride(WebView view, String url) {
        if (!overrideUrl) {
            return false;
        }
        if (jumpUrl && url != null) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverride(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOverride(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (bridgeHandler != null) {
            bridgeHandler.injectBridge();
        }
    }
}
