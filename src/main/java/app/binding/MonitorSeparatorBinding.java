/*
 * Holds a ViewAnimator, a separator view and a MonitorView from one inflated layout, stored by the
 * constructor as given. setClickListener is abstract and the listener lives in a protected field.
 * The inflate overloads load a fixed layout key and cast the result to this type.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class MonitorSeparatorBinding extends ViewDataBinding {

    public final android.widget.ViewAnimator switcher;
    public final android.view.View separator;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    protected android.view.View.OnClickListener clickListener;
    
    /**
     * Order is ViewAnimator, separator, MonitorView. MonitorSwitcherBinding4 takes the same kinds
     * of views in reverse, so callers must follow this signature.
     */
    protected MonitorSeparatorBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ViewAnimator switcher, android.view.View separator, com.lanvarix.monitor.library.view.MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.switcher = switcher;
        this.separator = separator;
        this.monitorView = monitorView;
    }
    
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    
    public static MonitorSeparatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls f_2.d() first, then delegates with a null binding component.
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static MonitorSeparatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if t yields another type.
        return (MonitorSeparatorBinding) ViewDataBinding.t(inflater, 2131559363, root, attachToRoot, bindingComponent);
    }
}
