/*
 * Abstract binding for a RelativeLayout that holds a title, a subtitle, a MonitorView, a divider
 * and a state ViewAnimator. The root layout is kept as a public field as well, and the static
 * inflate methods load a fixed layout through ViewDataBinding.inflateInternal and cast the result.
 * A subclass supplies setClickListener and the listener wiring.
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

public abstract class RelativeMonitorBinding2 extends ViewDataBinding {

    /**
     * This class never assigns the listener; subclasses store it.
     */
    protected View.OnClickListener clickListener;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MonitorView monitorView;
    public final View divider;
    public final ViewAnimator stateAnimator;

    /**
     * After ViewDataBinding records the component, root and observed-field count, each view
     * reference is stored once in a final field.
     */
    protected RelativeMonitorBinding2(Object bindingComponent, View view, int localFieldCount,
                                      RelativeLayout rootLayout, TextView titleText, TextView subtitleText,
                                      MonitorView monitorView, View divider, ViewAnimator stateAnimator) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.monitorView = monitorView;
        this.divider = divider;
        this.stateAnimator = stateAnimator;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Delegates to the four-argument form with a null component.
     */
    public static RelativeMonitorBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    public static RelativeMonitorBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Throws ClassCastException if the layout's binding is not a RelativeMonitorBinding2.
        return (RelativeMonitorBinding2)ViewDataBinding.inflateInternal(inflater, 2131559383, root, attachToRoot, component);
    }
}
