package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Declares the shape of a swipe-to-load list screen binding. The screen holds a nested binding for
 * an included layout, the swipe layout, a view animator, title and divider, a monitor view and a
 * content layout. The three-argument inflate passes a null binding component on to the
 * four-argument form. That form inflates the fixed layout id through
 * ViewDataBinding.inflateInternal and casts the result. A subclass supplies the views and
 * implements setClickHandler.
 */
public abstract class SwipeListBinding2 extends ViewDataBinding {
    protected android.view.View.OnClickListener mClickListener;
    public final LinearLayoutCompat contentLayout;
    public final SwipeToLoadLayout swipeLayout;
    public final MonitorView monitorView;
    public final AppCompatTextView titleText;
    public final View divider;
    public final ViewAnimator viewAnimator;
    /**
     * This is a nested binding rather than a view, so it has its own rebind cycle.
     */
    public final RootLayoutBinding swipeRefreshBinding;

    /**
     * The nested binding comes first in the parameter list. Subclasses must keep this order,
     * because arguments are stored without checks.
     */
    protected SwipeListBinding2(Object bindingComponent, View root, int localFieldCount, RootLayoutBinding swipeRefreshBinding, SwipeToLoadLayout swipeLayout, ViewAnimator viewAnimator, AppCompatTextView titleText, View divider, MonitorView monitorView, LinearLayoutCompat contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshBinding = swipeRefreshBinding;
        this.swipeLayout = swipeLayout;
        this.viewAnimator = viewAnimator;
        this.titleText = titleText;
        this.divider = divider;
        this.monitorView = monitorView;
        this.contentLayout = contentLayout;
    }

    public static SwipeListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        // Supplies null as the binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SwipeListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails with ClassCastException if the library's binding for this layout is not a
        // SwipeListBinding2.
        return (SwipeListBinding2) ViewDataBinding.inflateInternal(inflater, 2131559229, root, attachToRoot, bindingComponent);
    }

    /**
     * Each concrete binding picks which views receive the listener.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickListener);
}
