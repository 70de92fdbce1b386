/*
 * Abstract binding for a layout whose one referenced view is a MonitorView. inflate passes a null
 * component to inflateWithComponent. That method has ViewDataBinding.inflateInternal inflate a
 * fixed layout resource and casts the resulting binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ReaderMonitorBinding extends ViewDataBinding {

    public final MonitorView monitorView;

    protected ReaderMonitorBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , MonitorView monitorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
    }

    @NonNull
    public static ReaderMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        // The parent and attach choice go through unchanged.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ReaderMonitorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If the binding created for this resource id is not a subclass of this type, the cast
        // throws ClassCastException.
        return (ReaderMonitorBinding) ViewDataBinding.inflateInternal(inflater, 2131559331, root, attachToRoot, component);
    }

}
