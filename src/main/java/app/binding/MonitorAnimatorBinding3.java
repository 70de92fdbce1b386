/*
 * Abstract binding for a layout with a MonitorView, a content view and a state ViewAnimator. The
 * inflate overloads load one fixed layout through ViewDataBinding.inflateInternal and cast the
 * result, so that layout's binding must extend this class. A subclass implements setClickListener
 * and decides which views get the listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorAnimatorBinding3 extends ViewDataBinding {

    /**
     * This class never writes the listener; it is left for subclass setters.
     */
    protected View.OnClickListener clickListener;
    public final MonitorView monitorView;
    public final View contentView;
    public final ViewAnimator stateAnimator;

    protected MonitorAnimatorBinding3(Object bindingComponent, View view, int localFieldCount,
                                      MonitorView monitorView, View contentView, ViewAnimator stateAnimator) {
        super(bindingComponent, view, localFieldCount);
        this.monitorView = monitorView;
        this.contentView = contentView;
        this.stateAnimator = stateAnimator;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Delegates to the four-argument overload with a null component.
     */
    public static MonitorAnimatorBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    public static MonitorAnimatorBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Throws ClassCastException if the binding produced for the layout is not a
        // MonitorAnimatorBinding3.
        return (MonitorAnimatorBinding3)ViewDataBinding.inflateInternal(inflater, 2131559238, root, attachToRoot, component);
    }
}
