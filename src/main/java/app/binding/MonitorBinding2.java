/*
 * Declares the views of a monitor layout and a protected click listener set through
 * setClickListener. It also provides static inflate helpers that inflate the layout resource and
 * return its binding. Both helpers end in ViewDataBinding.inflateInternal. The three-argument form
 * passes a null binding component.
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

public abstract class MonitorBinding2 extends ViewDataBinding {
    public final ViewAnimator animator;
    public final TextView titleText;
    public final View dividerView;
    public final MonitorView monitorView;
    /**
     * Written by subclasses in their setClickListener implementation.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected MonitorBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View dividerView, MonitorView monitorView, ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.monitorView = monitorView;
        this.animator = animator;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static MonitorBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout's generated binding extends this class. Otherwise it
        // throws ClassCastException.
        return (MonitorBinding2) ViewDataBinding.inflateInternal(inflater, 2131560879, root, attachToRoot, component);
    }
}
