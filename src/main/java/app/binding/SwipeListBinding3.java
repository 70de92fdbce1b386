/*
 * Holds header, content and footer views, a view animator, a monitor view and a swipe-to-load
 * layout of one data-bound layout, plus a click listener variable. Instances come from the static
 * inflate methods, and a concrete subclass implements setClickListener and decides which views the
 * listener reaches. The header, content and footer fields use the generic View type, so any view
 * kind fits those slots.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SwipeListBinding3 extends ViewDataBinding {


    // views
    public final View headerView;
    public final android.widget.ViewAnimator animator;
    public final View contentView;
    public final View footerView;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout;
    // variables
    protected View.OnClickListener clickListener;

    protected SwipeListBinding3(Object bindingComponent, View root, int localFieldCount
            , View headerView
            , android.widget.ViewAnimator animator
            , View contentView
            , View footerView
            , com.lanvarix.monitor.library.view.MonitorView monitorView
            , com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout
    ) {
        // The base class gets the root and field count; the six views are then stored in the same
        // order they arrive.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.animator = animator;
        this.contentView = contentView;
        this.footerView = footerView;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
    }

    public static SwipeListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SwipeListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast is valid only for the layout generated with this binding.
        return (SwipeListBinding3) ViewDataBinding.inflateInternal(inflater, 2131559374, root, attachToRoot, component);
    }

    /**
     * Implemented by the concrete binding, which picks the views that receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
