/*
 * Holds a MonitorView, a divider view and a ViewAnimator from one inflated layout, stored by the
 * constructor as given. setClickListener is abstract and the listener field is protected. The
 * inflate overloads load a fixed layout key and cast the result to this type.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class MonitorSwitcherBinding4 extends ViewDataBinding {

    public final com.lanvarix.monitor.library.view.MonitorView monitor;
    public final android.view.View divider;
    public final android.widget.ViewAnimator contentSwitcher;
    protected android.view.View.OnClickListener clickListener;
    
    /**
     * MonitorView comes first and the ViewAnimator last, the reverse of MonitorSeparatorBinding,
     * so arguments must follow this signature.
     */
    protected MonitorSwitcherBinding4(Object bindingComponent, android.view.View root, int localFieldCount, com.lanvarix.monitor.library.view.MonitorView monitor, android.view.View divider, android.widget.ViewAnimator contentSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.monitor = monitor;
        this.divider = divider;
        this.contentSwitcher = contentSwitcher;
    }
    
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    
    public static MonitorSwitcherBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls f_2.d(), then delegates with a null binding component.
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static MonitorSwitcherBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A result of another type makes this cast throw ClassCastException.
        return (MonitorSwitcherBinding4) ViewDataBinding.t(inflater, 2131559334, root, attachToRoot, bindingComponent);
    }
}
