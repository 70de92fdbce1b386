/*
 * Exposes the views of a web page with a loading state as public final fields: a container, a
 * divider, loading and error panels, a progress bar, a message and a FixedWebView. The constructor
 * stores them after the ViewDataBinding super call. A subclass decides through setClickListener
 * which views react to clicks.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public abstract class WebLoadingBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected WebLoadingBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, View divider, LinearLayout loadingPanel, ProgressBar progressBar, LinearLayout errorPanel, TextView messageText, FixedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.loadingPanel = loadingPanel;
        this.progressBar = progressBar;
        this.errorPanel = errorPanel;
        this.messageText = messageText;
        this.webView = webView;
    }

    public final ConstraintLayout container;

    public final View divider;

    public final LinearLayout loadingPanel;

    public final ProgressBar progressBar;

    public final LinearLayout errorPanel;

    public final TextView messageText;

    /**
     * Stored with its own type, so callers configure and load pages through it directly. This
     * binding sets nothing on it.
     */
    public final FixedWebView webView;

    public abstract void setClickListener(View.OnClickListener clickListener);

}
