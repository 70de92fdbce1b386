/*
 * Holds a back image and a WebView, stored once by the constructor; subclasses implement
 * setClickHandler. No WebView settings are applied here.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding7 extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final WebView webView;
    protected View.OnClickListener clickHandler;

    /**
     * The parameter image becomes backImage.
     */
    protected WebPageBinding7(Object component, View root, int fieldCount, AppCompatImageView image, WebView webView) {
        super(component, root, fieldCount);
        this.backImage = image;
        this.webView = webView;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
