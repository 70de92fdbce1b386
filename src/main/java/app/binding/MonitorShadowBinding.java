/*
 * View holder for a data-bound layout with a monitor view and a shadow layout, created through the
 * static inflate methods. It declares no binding variables, so there is nothing to set once it is
 * inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class MonitorShadowBinding extends ViewDataBinding {


    // views
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final com.sam.lib.shadow.ShadowLayout shadowLayout;

    protected MonitorShadowBinding(Object bindingComponent, View root, int localFieldCount
            , com.lanvarix.monitor.library.view.MonitorView monitorView
            , com.sam.lib.shadow.ShadowLayout shadowLayout
    ) {
        // The base class gets the root and field count; the two views are then stored for callers.
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.shadowLayout = shadowLayout;
    }

    public static MonitorShadowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorShadowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates through the data binding library and casts, which requires the layout generated
        // for this class.
        return (MonitorShadowBinding) ViewDataBinding.inflateInternal(inflater, 2131559289, root, attachToRoot, component);
    }
}
