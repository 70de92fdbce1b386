/*
 * Collects the views of a web content screen inside a ConstraintLayout: a FixedWebView, a progress
 * bar, error and empty layouts, a message text and a divider, all set once by a subclass.
 * Switching among loading, error and empty states is left to callers through these fields, and the
 * subclass implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public abstract class WebContentBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final View divider;
    public final LinearLayout errorLayout;
    /**
     * Callers toggle its visibility themselves; nothing here links it to the web view.
     */
    public final ProgressBar progressBar;
    public final LinearLayout emptyLayout;
    public final TextView messageView;
    public final FixedWebView webView;
    protected View.OnClickListener clickListener;

    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout containerLayout, View divider, LinearLayout errorLayout,
        ProgressBar progressBar, LinearLayout emptyLayout, TextView messageView,
        FixedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.messageView = messageView;
        this.webView = webView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
