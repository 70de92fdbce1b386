/*
 * Holds final references to a loading bar and a WebView. Unlike the other bindings here, it has no
 * click listener field and no setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
    /**
     * Only two views are passed, and the subclass supplies both.
     */
    protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar loadingBar, android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = loadingBar;
        this.webView = webView;
    }

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingBar;
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;
}
