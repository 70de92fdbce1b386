/*
 * Binds the fragment_bookstore_my_order_state_list layout, exposing a SwipeToLoadLayout, a
 * MonitorView, a divider, a ViewAnimator for state views and a nested header binding as final
 * fields. Both static inflate overloads reach inflateInternal with that layout id. A concrete
 * subclass supplies setClickListener, which receives the listener for the protected field.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class SwipeMonitorBinding2 extends ViewDataBinding{

    public final View divider;
    /**
     * A binding for an included layout rather than a plain view, so the header's own views are
     * reached through this object's fields.
     */
    public final SwipeContainerBinding header;
    public final MonitorView monitorView;
    protected View.OnClickListener clickListener;
    public final SwipeToLoadLayout swipeLayout;
    public final ViewAnimator stateAnimator;

    /**
     * localFieldCount tells the base class how many observable fields to track. The view arguments
     * are stored as given and must come from the inflated layout.
     */
    protected SwipeMonitorBinding2(Object bindingComponent, View root, int localFieldCount, SwipeContainerBinding header, View divider, MonitorView monitorView, SwipeToLoadLayout swipeLayout, ViewAnimator stateAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.header = header;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.stateAnimator = stateAnimator;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static SwipeMonitorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @NonNull
    public static SwipeMonitorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return (SwipeMonitorBinding2)inflateInternal(inflater, R.layout.fragment_bookstore_my_order_state_list, container, attachToParent, bindingComponent);
    }

}
