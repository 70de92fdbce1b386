/*
 * Abstract binding holding a back button, a content ConstraintLayout and a WebView. It has no
 * inflate method, so a concrete subclass constructs it and implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBaseBinding extends ViewDataBinding{

    public final AppCompatImageView backButton;
    public final ConstraintLayout contentLayout;
    protected View.OnClickListener clickListener;
    public final WebView webView;

    /**
     * Stores the three views unchanged; the base class attaches no listener.
     */
    protected WebPageBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, ConstraintLayout contentLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
