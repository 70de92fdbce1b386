/*
 * Exposes a title, a progress bar and a FixedWebView as public final fields, set once by the
 * constructor. A subclass applies clicks through setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public abstract class WebViewerBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected WebViewerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, ProgressBar progressBar, FixedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public final AppCompatTextView titleText;

    public final ProgressBar progressBar;

    public final FixedWebView webView;

    /**
     * Implementations choose which of the three views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
