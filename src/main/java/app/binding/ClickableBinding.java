/*
 * Holds the views of one layout (start, end and action images, a web view, title and subtitle
 * text, and a view animator) plus a click listener. A concrete subclass maps those views and
 * decides which of them receive the listener when setClickListener is called.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableBinding extends ViewDataBinding {
    /**
     * Protected so the subclass that implements setClickListener can store the listener here and
     * read it back when it applies bindings.
     */
    protected android.view.View.OnClickListener clickListener;
    public final androidx.appcompat.widget.AppCompatImageView imageStart;
    public final android.webkit.WebView webView;
    public final androidx.appcompat.widget.AppCompatImageView imageEnd;
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    public final androidx.appcompat.widget.AppCompatImageView imageAction;
    public final android.widget.ViewAnimator viewAnimator;
    public final androidx.appcompat.widget.AppCompatTextView textSubtitle;
    /**
     * Only stores the given views. The component, the root and the count of observed local fields
     * go to ViewDataBinding.
     */
    protected ClickableBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageStart
            , android.webkit.WebView webView
            , androidx.appcompat.widget.AppCompatImageView imageEnd
            , androidx.appcompat.widget.AppCompatTextView textTitle
            , androidx.appcompat.widget.AppCompatImageView imageAction
            , android.widget.ViewAnimator viewAnimator
            , androidx.appcompat.widget.AppCompatTextView textSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageStart = imageStart;
        this.webView = webView;
        this.imageEnd = imageEnd;
        this.textTitle = textTitle;
        this.imageAction = imageAction;
        this.viewAnimator = viewAnimator;
        this.textSubtitle = textSubtitle;
    }

    /**
     * Subclasses choose which views get the listener and when it is applied.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
