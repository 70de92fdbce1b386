/*
 * Abstract binding holding a MonitorView, a ViewAnimator and a nested ReloadLayoutBinding4
 * toolbar. It has no inflate method, so instances come only from a concrete subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding13 extends ViewDataBinding{

    protected View.OnClickListener clickListener;
    public final MonitorView monitorView;
    public final ReloadLayoutBinding4 toolbar;
    public final ViewAnimator stateAnimator;

    protected MonitorPanelBinding13(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView, ReloadLayoutBinding4 toolbar, ViewAnimator stateAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.toolbar = toolbar;
        this.stateAnimator = stateAnimator;
    }

    /**
     * Left to the subclass; this class neither stores nor applies the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
