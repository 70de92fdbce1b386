/*
 * Declares a binding with a nested TabPagerBinding30 stored as toolbar and a FixedWebView, both
 * final and set once in the constructor. Its inflate methods build the concrete subclass for one
 * fixed layout through ViewDataBinding.inflateInternal. It declares no click listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public abstract class WebViewBinding8 extends ViewDataBinding {

    /**
     * This is a binding object, not a view, so the nested layout's views are reached through it.
     */
    public final TabPagerBinding30 toolbar;

    public final FixedWebView webView;

    protected WebViewBinding8(
            Object obj,
            View view,
            int i,
            TabPagerBinding30 tabPagerBinding30,
            FixedWebView fixedWebView
    ) {
        super(obj, view, i);
        this.toolbar = tabPagerBinding30;
        this.webView = fixedWebView;
    }

    public static WebViewBinding8 inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        // Passes a null binding component; z is the attach-to-parent flag.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(
                inflater,
                viewGroup,
                z, null
        );
    }

    public static WebViewBinding8 inflateInternal(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z,
            Object obj
    ) {
        // The literal is the layout argument, and the generic result is cast to WebViewBinding8,
        // so a layout bound to another class throws here.
        return ViewDataBinding.inflateInternal(
                layoutInflater,
                2131559399,
                viewGroup,
                z,
                obj
        );
    }
}
