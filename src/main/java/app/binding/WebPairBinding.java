/*
 * Holds final references to an image, two text views, a LinearLayout and two WebViews, all
 * supplied by a concrete subclass. A shared click listener is kept in the protected field and
 * applied by the subclass's setClickListener.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class WebPairBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final TextView textA;

    public final TextView textB;

    public final LinearLayout linearLayout;

    public final WebView webViewA;

    public final WebView webViewB;

    protected View.OnClickListener clickListener;

    /**
     * The two text views share a type, and so do the two WebViews, so the argument order must
     * match the subclass's call exactly.
     */
    protected WebPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
            , TextView textA
            , TextView textB
            , LinearLayout linearLayout
            , WebView webViewA
            , WebView webViewB
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textA = textA;
        this.textB = textB;
        this.linearLayout = linearLayout;
        this.webViewA = webViewA;
        this.webViewB = webViewB;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
