/*
 * Holds a monitor view, a view animator and the binding of an included header layout, and can
 * inflate itself from a fixed layout resource through two inflate overloads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MonitorIncludeBinding extends ViewDataBinding {
    protected android.view.View.OnClickListener clickListener;
    /**
     * Binding of an included layout, so the header's own views are reached through this object
     * rather than through fields here.
     */
    public final ReloadLayoutBinding4 headerView;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final android.widget.ViewAnimator viewAnimator;
    protected MonitorIncludeBinding(Object bindingComponent, View root, int localFieldCount
            , ReloadLayoutBinding4 headerView
            , com.lanvarix.monitor.library.view.MonitorView monitorView
            , android.widget.ViewAnimator viewAnimator
    ) {
        // Views are stored once and stay final.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.monitorView = monitorView;
        this.viewAnimator = viewAnimator;
    }
    public static MonitorIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // the default component is looked up but not passed on; inflation uses no component
        DataBindingUtil.getDefaultComponent();
        // Shorthand for the four-argument overload with a null component.
        return inflate(inflater, parent, attachToParent, null);
    }
    public static MonitorIncludeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // The cast fails with ClassCastException if the inflated layout's binding is not a subtype
        // of this class. When attachToParent is true, the root is added to parent.
        return (MonitorIncludeBinding) ViewDataBinding.inflateInternal(inflater, 2131559264, parent, attachToParent, bindingComponent);
    }

}
