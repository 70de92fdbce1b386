/*
 * Offers typed access to a layout that holds a MonitorView, a divider view and a ViewAnimator
 * switching between children. inflate hands the layout's resource ID to the data binding library
 * with a null component and casts the binding it returns. A subclass provides the views and
 * implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorAnimBinding extends ViewDataBinding {

    /**
     * Protected and unassigned here, so a subclass can store the listener.
     */
    protected View.OnClickListener clickListener;

    public final MonitorView monitorView;

    public final View dividerView;

    public final ViewAnimator switcher;

    protected MonitorAnimBinding(Object component, View root, int localFieldCount, MonitorView monitorView, View dividerView, ViewAnimator switcher) {
        super(component, root, localFieldCount);
        this.monitorView = monitorView;
        this.dividerView = dividerView;
        this.switcher = switcher;
    }

    public static MonitorAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static MonitorAnimBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // ClassCastException results if this layout is bound by another binding class.
        return (MonitorAnimBinding) ViewDataBinding.inflateInternal(inflater, 2131559314, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
