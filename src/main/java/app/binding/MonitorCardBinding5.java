/*
 * Holds the views of a card with top and bottom MonitorViews, a title and a filter panel with two
 * more MonitorViews for sort and type tabs, for a subclass to bind. The subclass passes the views
 * through the constructor and implements setClickListener; there is no inflate helper here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
public abstract class MonitorCardBinding5 extends ViewDataBinding {

    public final MonitorView topMonitor;
    public final MonitorView bottomMonitor;
    public final ConstraintLayout cardLayout;
    public final View divider;
    public final AppCompatTextView titleView;
    public final LinearLayout filterPanel;
    public final MonitorView sortTabs;
    public final MonitorView typeTabs;
    protected View.OnClickListener clickListener;

    /**
     * Four parameters are MonitorView, so topMonitor, bottomMonitor, sortTabs and typeTabs must
     * arrive in exactly this order. A swap compiles but binds the wrong view.
     */
    protected MonitorCardBinding5(Object bindingComponent, View root, int localFieldCount
            , MonitorView topMonitor
            , MonitorView bottomMonitor
            , ConstraintLayout cardLayout
            , View divider
            , AppCompatTextView titleView
    , LinearLayout filterPanel, MonitorView sortTabs, MonitorView typeTabs) {
        super(bindingComponent, root, localFieldCount);
        this.topMonitor = topMonitor;
        this.bottomMonitor = bottomMonitor;
        this.cardLayout = cardLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.filterPanel = filterPanel;
        this.sortTabs = sortTabs;
        this.typeTabs = typeTabs;
    }

    public abstract void setClickListener(View.OnClickListener listener);
}
