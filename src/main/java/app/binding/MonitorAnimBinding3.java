/*
 * Abstract binding holder for a LinearLayoutCompat with a MonitorView, a divider View and a
 * ViewAnimator. The constructor stores these four views after the ViewDataBinding constructor
 * runs. Click handling is left to a subclass through the abstract setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorAnimBinding3 extends ViewDataBinding {

    public final LinearLayoutCompat layoutCompat;
    public final MonitorView monitorView;
    public final View divider;
    public final ViewAnimator viewSwitcher;
    /**
     * Protected so a subclass's setClickListener can keep the listener.
     */
    protected View.OnClickListener mClickListener;

    protected MonitorAnimBinding3(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat layoutCompat, MonitorView monitorView, View divider, ViewAnimator viewSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.layoutCompat = layoutCompat;
        this.monitorView = monitorView;
        this.divider = divider;
        this.viewSwitcher = viewSwitcher;
    }

    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
