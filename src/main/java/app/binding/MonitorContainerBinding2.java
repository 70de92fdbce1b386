/*
 * Has the same shape as MonitorBinding18, with one MonitorView and two inflate overloads. It
 * differs only in the layout id handed to inflateInternal, so each class inflates its own layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorContainerBinding2 extends ViewDataBinding {

    public final MonitorView monitorView;

    /**
     * Stores the view after the base constructor has recorded the component, root and local field
     * count.
     */
    protected MonitorContainerBinding2(Object bindingComponent, View root, int localFieldCount,
                                       MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
    }

    /**
     * Forwards to the four-argument overload with a null binding component.
     */
    public static MonitorContainerBinding2 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout whose id is given to inflateInternal into root and returns the binding
     * as this type.
     */
    public static MonitorContainerBinding2 inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<MonitorContainerBinding2>inflateInternal(inflater, 2131559418
                , root, attachToRoot, bindingComponent);
    }
}
