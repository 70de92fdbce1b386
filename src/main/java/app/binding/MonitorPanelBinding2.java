/*
 * Gives typed access to a panel with a title, a MonitorView, a divider and a ViewAnimator. Callers
 * inflate it through the static methods, which pass the layout's resource ID to the data binding
 * library and cast the result. A subclass supplies the views and chooses where setClickListener's
 * listener goes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding2 extends ViewDataBinding {

    /**
     * Protected and never set here; room for a subclass to keep the listener.
     */
    protected View.OnClickListener clickListener;

    public final AppCompatTextView titleView;

    public final MonitorView monitorView;

    public final View dividerView;

    public final ViewAnimator switcher;

    /**
     * Views are stored as given, and the fields are final, so they stay fixed for the binding's
     * life.
     */
    protected MonitorPanelBinding2(Object component, View root, int localFieldCount, AppCompatTextView titleView, MonitorView monitorView, View dividerView, ViewAnimator switcher) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.monitorView = monitorView;
        this.dividerView = dividerView;
        this.switcher = switcher;
    }

    public static MonitorPanelBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static MonitorPanelBinding2 inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout is bound by another class.
        return (MonitorPanelBinding2) ViewDataBinding.inflateInternal(inflater, 2131559341, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
