/*
 * Gives typed references to a monitor view, a view animator and the binding of an included layout,
 * created through the static inflate methods. No binding variables are declared, so the class only
 * holds views, and the included part is reached through its own binding object rather than a plain
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class MonitorBinding3 extends ViewDataBinding {


    // views
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    /**
     * Nested binding; the included layout's views are reached through it.
     */
    public final ClickableBindingBase includedBinding;
    public final android.widget.ViewAnimator animator;

    protected MonitorBinding3(Object bindingComponent, View root, int localFieldCount
            , com.lanvarix.monitor.library.view.MonitorView monitorView
            , ClickableBindingBase includedBinding
            , android.widget.ViewAnimator animator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.includedBinding = includedBinding;
        this.animator = animator;
    }

    public static MonitorBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast is valid only for this binding's generated layout.
        return (MonitorBinding3) ViewDataBinding.inflateInternal(inflater, 2131559202, root, attachToRoot, component);
    }
}
