/*
 * Declares a binding for a monitor panel layout: a MonitorView, a divider and a ViewAnimator,
 * stored once by the protected constructor. The concrete subclass implements setListener, and
 * callers create an instance through inflate, which inflates the layout through the data binding
 * library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding19 extends ViewDataBinding {
    public final MonitorView monitorView;

    public final View dividerView;

    public final ViewAnimator viewAnimator;

    /**
     * Starts as null; protected so a subclass can hold the listener passed to setListener.
     */
    protected View.OnClickListener listener;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views are stored
     * as passed.
     */
    protected MonitorPanelBinding19(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView, View dividerView, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.dividerView = dividerView;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setListener(View.OnClickListener listener);

    /**
     * Delegates to inflateInternal with a null binding component.
     */
    public static MonitorPanelBinding19 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static MonitorPanelBinding19 inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The result is cast to MonitorPanelBinding19 by inference, so a layout id bound to
        // another type fails at runtime.
        return ViewDataBinding.inflateInternal(inflater, 2131559324, parent, attachToParent, bindingComponent);
    }

}
