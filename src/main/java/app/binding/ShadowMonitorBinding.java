/*
 * Abstract binding that exposes a MonitorView and a ShadowLayout from one layout and has no
 * bindable variables. Its two inflate overloads both end in ViewDataBinding.inflateInternal, which
 * returns the concrete subclass with the two views stored in constructor order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sam.lib.shadow.ShadowLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ShadowMonitorBinding extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * The two views are taken positionally, MonitorView first.
     */
    protected ShadowMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MonitorView monitorView
            , ShadowLayout shadowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.shadowLayout = shadowLayout;
    }

    /**
     * Gives the same result as the overload below, with no binding component supplied.
     */
    @NonNull
    public static ShadowMonitorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout resource given by the integer, into root when attachToRoot is true, and
     * returns its binding typed as this class.
     */
    @NonNull
    public static ShadowMonitorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShadowMonitorBinding>inflateInternal(inflater, 2131559291, root, attachToRoot, component);
    }
}
