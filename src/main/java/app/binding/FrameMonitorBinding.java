/*
 * Exposes six views of an inflated layout: a title and a count text view, a divider, a monitor
 * view, a frame container and a view animator. It also carries a bindable click listener. Either
 * inflate overload produces the instance, and the shorter one passes a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class FrameMonitorBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ViewAnimator contentAnimator;
    @NonNull
    public final TextView countView;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Each view argument is stored in the field of the same name; swapping the two TextView
     * arguments would still compile but bind the wrong views.
     */
    protected FrameMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, View dividerView, MonitorView monitorView, FrameLayout frameContainer, ViewAnimator contentAnimator, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.monitorView = monitorView;
        this.frameContainer = frameContainer;
        this.contentAnimator = contentAnimator;
        this.countView = countView;
    }

    public static FrameMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its return value is discarded, so the overload
        // below receives null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FrameMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the fixed layout id to inflateInternal, which returns the binding typed as
        // FrameMonitorBinding.
        return ViewDataBinding.<FrameMonitorBinding>inflateInternal(inflater, 2131559297, root, attachToRoot, component);
    }

    /**
     * Left to a concrete subclass; nothing in this class reads clickListener itself.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
