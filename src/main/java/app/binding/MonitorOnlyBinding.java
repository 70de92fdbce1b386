/*
 * Wraps a layout whose only referenced view is a MonitorView. It has no click listener support.
 * inflate passes the layout's resource ID to the data binding library with a null component and
 * casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorOnlyBinding extends ViewDataBinding {

    public final MonitorView monitorView;

    /**
     * localFieldCount is passed unchanged to the superclass; the single view is kept as given.
     */
    protected MonitorOnlyBinding(Object component, View root, int localFieldCount, MonitorView monitorView) {
        super(component, root, localFieldCount);
        this.monitorView = monitorView;
    }

    public static MonitorOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static MonitorOnlyBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Fails with ClassCastException if the layout's binding is of another class.
        return (MonitorOnlyBinding) ViewDataBinding.inflateInternal(inflater, 2131559371, root, attachToRoot, component);
    }

}
