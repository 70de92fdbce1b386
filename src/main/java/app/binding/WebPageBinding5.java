/*
 * Exposes the single web view of a layout and inflates that layout through static factories that
 * return the binding typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding5 extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    /**
     * The web view is the only field, set once here.
     */
    protected WebPageBinding5(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    /**
     * Delegates to the four-argument inflate with a null binding component.
     */
    @NonNull
    public static WebPageBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is looked up but not used; inflation gets no component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @NonNull
    public static WebPageBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id, attaching it to parent only when
        // attachToParent is true, and returns its binding cast to this class.
        return ViewDataBinding.inflateInternal(inflater, 2131559352, parent, attachToParent, bindingComponent);
    }
}
