/*
 * Inflates a fixed layout through the data binding library and keeps direct references to its
 * monitor view, divider and view animator. The static inflate methods build an instance, and a
 * concrete subclass supplies setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorListBinding extends ViewDataBinding {

    /**
     * Protected and never assigned in this class, so only a subclass or same-package code can set
     * it.
     */
    protected View.OnClickListener mClickListener;
    public final MonitorView monitorView;
    public final View divider;
    public final ViewAnimator animator;

    /**
     * The view references arrive already resolved from the inflated tree, and _localFieldCount
     * goes to ViewDataBinding to size its observable-field tracking.
     */
    protected MonitorListBinding(Object _bindingComponent, View _root, int _localFieldCount, MonitorView monitorView, View divider, ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.divider = divider;
        this.animator = animator;
    }

    /**
     * Passes the default component. Use inflateWithComponent to supply another one.
     */
    public static MonitorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MonitorListBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout with this resource id under root, attaching it only
        // when attachToRoot is true, and returns the binding that the component creates for it.
        return ViewDataBinding.inflateInternal(inflater, 2131559471, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
