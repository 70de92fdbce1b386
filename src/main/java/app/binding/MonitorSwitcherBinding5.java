/*
 * Holds final references to a monitor view and a ViewAnimator from one layout, and offers inflate
 * factories plus an abstract listener setter. The three-argument inflate forwards a null binding
 * component to the four-argument form, which inflates the numeric layout id through the library
 * and casts the result. A concrete subclass implements setClickListener and stores the listener in
 * the protected field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorSwitcherBinding5 extends ViewDataBinding {

    public final MonitorView monitorView;
    public final ViewAnimator switcher;
    protected View.OnClickListener clickListener;

    protected MonitorSwitcherBinding5(Object bindingComponent, View view, int localFieldCount, MonitorView monitorView, ViewAnimator switcher) {
        super(bindingComponent, view, localFieldCount);
        this.monitorView = monitorView;
        this.switcher = switcher;
    }

    public static MonitorSwitcherBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MonitorSwitcherBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (MonitorSwitcherBinding5) ViewDataBinding.inflateInternal(inflater, 2131559364, parent, attachToParent, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
