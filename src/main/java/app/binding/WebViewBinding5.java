/*
 * Holds a ProgressBar and a platform WebView as public final fields, set once in the constructor;
 * unlike the other bases shown, it keeps no click listener.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding5 extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;

    protected WebViewBinding5(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
