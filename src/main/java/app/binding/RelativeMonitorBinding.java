/*
 * Gives typed access to a layout with a title, a MonitorView, a divider, and a RelativeLayout
 * holding an overlay view and two texts, plus a ViewAnimator. inflate passes the layout's resource
 * ID to the data binding library with a null component and casts the result. A subclass fills the
 * fields through the constructor and implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class RelativeMonitorBinding extends ViewDataBinding {

    /**
     * Never assigned in this class; protected so a subclass can store it.
     */
    protected View.OnClickListener clickListener;

    public final TextView titleView;

    public final MonitorView monitorView;

    public final View dividerView;

    public final RelativeLayout contentLayout;

    public final View overlayView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final ViewAnimator switcher;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged; each view is kept in its final
     * field.
     */
    protected RelativeMonitorBinding(Object component, View root, int localFieldCount, TextView titleView, MonitorView monitorView, View dividerView, RelativeLayout contentLayout, View overlayView, TextView primaryText, TextView secondaryText, ViewAnimator switcher) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.monitorView = monitorView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.overlayView = overlayView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.switcher = switcher;
    }

    public static RelativeMonitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static RelativeMonitorBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A layout bound by another class makes this cast throw ClassCastException.
        return (RelativeMonitorBinding) ViewDataBinding.inflateInternal(inflater, 2131559472, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
