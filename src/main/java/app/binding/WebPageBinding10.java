/*
 * Holds final references to a web page screen's loading bar, toolbar, error text, web container,
 * FixedWebView and bottom bar, plus a bindable click listener that the subclass applies through
 * setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding10 extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * toolbarLayout and bottomLayout are both LinearLayoutCompat, so swapping them compiles but
     * stores each in the other's field.
     */
    protected WebPageBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar loadingBar, androidx.appcompat.widget.LinearLayoutCompat toolbarLayout, android.widget.TextView errorText, android.widget.FrameLayout webContainer, com.drarorel.base.views.FixedWebView webView, androidx.appcompat.widget.LinearLayoutCompat bottomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = loadingBar;
        this.toolbarLayout = toolbarLayout;
        this.errorText = errorText;
        this.webContainer = webContainer;
        this.webView = webView;
        this.bottomLayout = bottomLayout;
    }

    /**
     * The annotation allows null; the implementation picks which views get the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingBar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView errorText;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout webContainer;
    /**
     * webView and webContainer are separate fields, and this class does not place one inside the
     * other.
     */
    @androidx.annotation.NonNull
    public final com.drarorel.base.views.FixedWebView webView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
}
