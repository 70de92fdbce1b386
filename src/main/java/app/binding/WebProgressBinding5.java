/*
 * Abstract binding base exposing a layout's ProgressBar and WebView as final fields, with no click
 * listener or other variables.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBinding5 extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final WebView webView;

    /**
     * Stores both views unchanged after ViewDataBinding handles the component, root and local
     * field count.
     */
    protected WebProgressBinding5(Object bindingComponent, View root, int localFieldCount
            , ProgressBar progressBar
            , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
