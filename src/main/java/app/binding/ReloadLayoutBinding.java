/*
 * Abstract binding for a reload layout that exposes a nested ContainerBinding3, a view animator
 * and a monitor view, and offers static inflate helpers. Click handling is not stored here but
 * handed straight to the nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ReloadLayoutBinding extends ViewDataBinding {
    public final app.binding.ContainerBinding3 wrappedView;
    public final android.widget.ViewAnimator animatorView;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;

    protected ReloadLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , app.binding.ContainerBinding3 wrappedView
        , android.widget.ViewAnimator animatorView
        , com.lanvarix.monitor.library.view.MonitorView monitorView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.wrappedView = wrappedView;
        this.animatorView = animatorView;
        this.monitorView = monitorView;
    }

    /**
     * The retry tap lands on the included reload view.
     */
    public void setClickHandler(View.OnClickListener clickHandler) {
        // Throws NullPointerException if wrappedView is null; no listener is kept on this binding
        // itself.
        wrappedView.setClickListener(clickHandler);
    }
    public static ReloadLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.f_2.d();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ReloadLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout is of another
        // type.
        return (ReloadLayoutBinding) ViewDataBinding.t(inflater, 2131559230, root, attachToRoot, bindingComponent);
    }
}
