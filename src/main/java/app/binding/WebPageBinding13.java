/*
 * Holds three ImageViews, a ProgressBar, a ConstraintLayout and a StateWebView as public final
 * fields, each stored once in the constructor, with click handling left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.StateWebView;

public abstract class WebPageBinding13 extends ViewDataBinding {

    /**
     * Protected so that the implementing subclass can read it when binding views.
     */
    protected View.OnClickListener clickListener;

    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconTwo;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView iconThree;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A StateWebView rather than the platform WebView, so its setup goes through that class.
     */
    public final StateWebView webView;

    protected WebPageBinding13(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconOne, android.widget.ImageView iconTwo, android.widget.ProgressBar progressBar, android.widget.ImageView iconThree, androidx.constraintlayout.widget.ConstraintLayout rootLayout, StateWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.progressBar = progressBar;
        this.iconThree = iconThree;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    /**
     * Subclasses decide which of the views receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener viewDotclickListener);

}
