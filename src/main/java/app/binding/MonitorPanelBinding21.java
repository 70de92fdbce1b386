/*
 * Holds a divider, a MonitorView and a ViewAnimator for a panel layout, and inflates that layout
 * by resource id. Subclasses receive the views through the constructor and implement
 * setClickListener over the protected field. The three-argument inflate passes a null binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding21 extends ViewDataBinding {

    public final View divider;
    public final MonitorView monitorView;
    public final ViewAnimator contentAnimator;
    protected View.OnClickListener clickListener;

    protected MonitorPanelBinding21(Object bindingComponent, View root, int localFieldCount
            , View divider
            , MonitorView monitorView
            , ViewAnimator contentAnimator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.monitorView = monitorView;
        this.contentAnimator = contentAnimator;
    }

    /**
     * Subclasses supply the body; this class only declares the field it can use.
     */
    public abstract void setClickListener(View.OnClickListener listener);

    public static MonitorPanelBinding21 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MonitorPanelBinding21 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with this resource id; the cast throws if its binding is not a
        // MonitorPanelBinding21.
        return (MonitorPanelBinding21) inflateInternal(inflater, 2131559270, parent, attachToParent, bindingComponent);
    }
}
