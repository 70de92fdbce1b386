/*
 * Holds the views of a monitor panel for a generated subclass that fills them and implements
 * setClickListener. The views are a monitor view, a recycler view, several text views and two
 * plain views under a ConstraintLayout. Each field is final and is assigned once in the
 * constructor, in the constructor's own argument order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import androidx.recyclerview.widget.RecyclerView;
public abstract class MonitorPanelBinding9 extends ViewDataBinding {

    /**
     * Stored here for the subclass, which reads it when it applies bindings. There is no getter.
     */
    protected View.OnClickListener clickListener;
    public final MonitorView monitorView;
    public final View dividerView;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    public final TextView actionView;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected MonitorPanelBinding9(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView, View dividerView, TextView titleText, ConstraintLayout rootLayout, TextView messageText, TextView actionView, View headerView, RecyclerView recyclerView, TextView titleView) {
        // localFieldCount sizes the table of observable fields that the base class watches.
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.actionView = actionView;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
