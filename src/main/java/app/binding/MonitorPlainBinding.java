/*
 * Abstract binding for a layout that exposes one MonitorView field. Both inflate overloads end in
 * inflateInternal with the same layout resource; the three-argument one supplies DataBindingUtil's
 * default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPlainBinding extends ViewDataBinding {

    public final MonitorView monitorView;

    protected MonitorPlainBinding(Object bindingComponent, View view, int localFieldCount, MonitorView monitorView) {
        super(bindingComponent, view, localFieldCount);
        this.monitorView = monitorView;
    }

    /**
     * Convenience overload that passes the default binding component.
     */
    public static MonitorPlainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    public static MonitorPlainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast holds only if the layout's binding class extends this one; the literal is the
        // layout resource id.
        return (MonitorPlainBinding)ViewDataBinding.inflateInternal(inflater, 2131559438, root, attachToRoot, component);
    }
}
