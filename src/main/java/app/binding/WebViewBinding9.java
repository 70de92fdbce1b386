/*
 * Abstract binding holding a WebView, back and action image buttons, title and subtitle text views
 * and a ViewAnimator. Subclasses implement setClickListener and store the listener in the
 * protected field.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding9 extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final WebView webView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView actionButton;
    public final ViewAnimator contentSwitcher;
    public final AppCompatTextView subtitleView;
    /**
     * This class never writes it, so it stays null until a setClickListener implementation assigns
     * it.
     */
    protected View.OnClickListener clickListener;
    /**
     * Stores the six views after the base constructor; all are final, so they stay fixed
     * afterwards.
     */
    protected WebViewBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backButton, WebView webView, AppCompatTextView titleView
        , AppCompatImageView actionButton, ViewAnimator contentSwitcher
        , AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.webView = webView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.contentSwitcher = contentSwitcher;
        this.subtitleView = subtitleView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
