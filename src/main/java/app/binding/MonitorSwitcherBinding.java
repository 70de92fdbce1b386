/*
 * Exposes a ViewAnimator, a divider and a MonitorView from one inflated layout. inflate forwards
 * to inflateInternal with a null component, which asks the data binding library to inflate the
 * layout by its resource ID. setClickListener is abstract and implemented by a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorSwitcherBinding extends ViewDataBinding {

    /**
     * Unassigned in this class; protected so subclasses can store the listener.
     */
    protected View.OnClickListener clickListener;

    public final ViewAnimator switcher;

    public final View dividerView;

    public final MonitorView monitorView;

    /**
     * Argument order (switcher, divider, monitor) differs from similar classes, so callers must
     * match this signature.
     */
    protected MonitorSwitcherBinding(Object component, View root, int localFieldCount, ViewAnimator switcher, View dividerView, MonitorView monitorView) {
        super(component, root, localFieldCount);
        this.switcher = switcher;
        this.dividerView = dividerView;
        this.monitorView = monitorView;
    }

    public static MonitorSwitcherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static MonitorSwitcherBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if another binding class handles this layout.
        return (MonitorSwitcherBinding) ViewDataBinding.inflateInternal(inflater, 2131559430, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
