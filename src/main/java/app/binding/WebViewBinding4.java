/*
 * Exposes a title, a message, an icon, an action button and a NoScrollWebView from one inflated
 * layout, together with a protected click listener. inflate builds it through the data binding
 * library. A concrete subclass implements setClickListener, and getClickListener returns whatever
 * the field currently holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.account.view.NoScrollWebView;

public abstract class WebViewBinding4 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView messageText;
    public final AppCompatImageView iconImage;
    public final Button actionButton;
    public final NoScrollWebView webView;
    /**
     * Read by getClickListener and written only by subclasses, since this class has no setter
     * body.
     */
    protected View.OnClickListener clickListener;

    protected WebViewBinding4(Object bindingComponent, View root, int localFieldCount,
                              TextView titleText, TextView messageText
            , AppCompatImageView iconImage, Button actionButton, NoScrollWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.webView = webView;
    }

    /**
     * Forwards to the four-argument overload with a null binding component.
     */
    public static WebViewBinding4 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout whose id is given to inflateInternal into root and returns the binding
     * as this type.
     */
    public static WebViewBinding4 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<WebViewBinding4>inflateInternal(inflater, 2131559389, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Returns the field directly. It is null until a subclass stores a listener.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Each subclass stores the listener and decides which views receive it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
