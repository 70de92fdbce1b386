/*
 * Abstract binding for a web page screen with an overlay view, a title, an icon, a view animator
 * and a FixedWebView, all final and set once. Subclasses keep the click listener in the protected
 * field and apply it in setListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    public final View overlayView;
    public final TextView titleView;
    public final ImageView iconView;
    public final FixedWebView webView;

    // others
    public final ViewAnimator animator;

    // field
    protected View.OnClickListener listener;

    /**
     * The animator comes before webView in the parameters but after iconView in the fields;
     * arguments are positional.
     */
    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount,
                             View overlayView,
                             TextView titleView,
                             ImageView iconView,
                             ViewAnimator animator,
                             FixedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.overlayView = overlayView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.animator = animator;
        this.webView = webView;
    }

    public abstract void setListener(View.OnClickListener listener);

}
