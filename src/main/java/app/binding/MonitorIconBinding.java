/*
 * Holds a MonitorView and an image view from one inflated layout, set once in the constructor. It
 * declares no click listener or setter. The two inflate overloads load a fixed layout key and cast
 * the result to this type.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class MonitorIconBinding extends ViewDataBinding {

    public final com.lanvarix.monitor.library.view.MonitorView monitor;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    
    protected MonitorIconBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.lanvarix.monitor.library.view.MonitorView monitor, androidx.appcompat.widget.AppCompatImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.monitor = monitor;
        this.iconImage = iconImage;
    }
    
    public static MonitorIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls f_2.d(), then passes a null binding component to the four-argument overload.
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static MonitorIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException here when t returns another type.
        return (MonitorIconBinding) ViewDataBinding.t(inflater, 2131559251, root, attachToRoot, bindingComponent);
    }
}
