/*
 * Holds references to the views of a pull-to-load container: a linear layout, a monitor view, a
 * swipe-to-load layout, a divider, a nested scroll view and a RecyclerView. The constructor only
 * stores these views, unchanged. Unlike the other abstract bindings in this package, it has no
 * listener slot and declares no abstract method.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import androidx.recyclerview.widget.RecyclerView;
public abstract class SwipeContainerBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;

    public final MonitorView monitorView;

    public final SwipeToLoadLayout swipeLayout;

    public final View divider;

    public final NestedScrollView scrollView;
    public final RecyclerView gridView;


    /**
     * The superclass receives the component, root and local field count, and each view is stored
     * in the order given.
     */
    protected SwipeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, MonitorView monitorView, SwipeToLoadLayout swipeLayout, View divider, NestedScrollView scrollView, RecyclerView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.divider = divider;
        this.scrollView = scrollView;
        this.gridView = gridView;
    }

}
