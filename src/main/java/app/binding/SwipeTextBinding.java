/*
 * Holds the views of a layout built around a SwipeToLoadLayout, with title, subtitle,
 * ViewAnimator, footer and MonitorView, and inflates that layout through the data binding library.
 * A subclass created by ViewDataBinding fills the final fields through the protected constructor
 * and implements setListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class SwipeTextBinding extends ViewDataBinding {
    public final TextView titleView;

    public final View dividerView;

    public final TextView subtitleView;

    public final SwipeToLoadLayout swipeLayout;

    public final ViewAnimator viewAnimator;

    public final View footerView;

    public final MonitorView monitorView;

    /**
     * Stays null until the subclass's setListener stores a listener.
     */
    protected View.OnClickListener listener;

    protected SwipeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, View dividerView, TextView subtitleView, SwipeToLoadLayout swipeLayout, ViewAnimator viewAnimator, View footerView, MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.swipeLayout = swipeLayout;
        this.viewAnimator = viewAnimator;
        this.footerView = footerView;
        this.monitorView = monitorView;
    }

    public abstract void setListener(View.OnClickListener listener);

    /**
     * Uses the default binding component; the views join parent only when attachToParent is true.
     */
    public static SwipeTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SwipeTextBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The result is cast to SwipeTextBinding, so the layout resource must produce this binding
        // type.
        return ViewDataBinding.inflateInternal(inflater, 2131559441, parent, attachToParent, bindingComponent);
    }

}
