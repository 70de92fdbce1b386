/*
 * Holds final references to a monitor view, a divider, two text views and a ViewAnimator from one
 * layout, with static factories that inflate it and an abstract listener setter for a concrete
 * subclass. Callers inflate through the three-argument form, which forwards a null binding
 * component, and then pass a listener; the protected clickListener field keeps it for the
 * subclass's binding pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding29 extends ViewDataBinding {

    public final MonitorView monitorView;
    public final View divider;
    public final TextView titleText;
    public final TextView valueText;
    public final ViewAnimator stateSwitcher;
    protected View.OnClickListener clickListener;

    protected MonitorPanelBinding29(Object bindingComponent, View view, int localFieldCount, MonitorView monitorView, View divider, TextView titleText, TextView valueText, ViewAnimator stateSwitcher) {
        super(bindingComponent, view, localFieldCount);
        this.monitorView = monitorView;
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
        this.stateSwitcher = stateSwitcher;
    }

    public static MonitorPanelBinding29 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Attaches to parent only when attachToParent is true; the cast assumes the numeric layout id
     * yields this binding type.
     */
    public static MonitorPanelBinding29 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (MonitorPanelBinding29) ViewDataBinding.inflateInternal(inflater, 2131559335, parent, attachToParent, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
