/*
 * Holds a monitor view, a divider view and a view animator with a click listener, and can inflate
 * itself from one fixed layout resource. After inflating, a caller passes a listener to
 * setClickListener, and the concrete subclass chooses where it is applied.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MonitorSimpleBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can store and later read the listener.
     */
    protected android.view.View.OnClickListener clickListener;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final android.view.View dividerView;
    public final android.widget.ViewAnimator viewAnimator;
    protected MonitorSimpleBinding(Object bindingComponent, View root, int localFieldCount
            , com.lanvarix.monitor.library.view.MonitorView monitorView
            , android.view.View dividerView
            , android.widget.ViewAnimator viewAnimator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.dividerView = dividerView;
        this.viewAnimator = viewAnimator;
    }
    public static MonitorSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // the default component is looked up but not passed on; inflation uses no component
        DataBindingUtil.getDefaultComponent();
        // Forwards to the overload below with a null component.
        return inflate(inflater, parent, attachToParent, null);
    }
    public static MonitorSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent. The cast throws
        // ClassCastException if the layout's binding does not extend this class.
        return (MonitorSimpleBinding) ViewDataBinding.inflateInternal(inflater, 2131559236, parent, attachToParent, bindingComponent);
    }

    /**
     * Left to subclasses.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
