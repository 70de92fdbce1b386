/*
 * Abstract binding for a monitor detail layout: two text views, a divider, a MonitorView, a
 * FrameLayout container and a ViewAnimator, each set once by the constructor. It also holds a
 * bindable click listener. The static inflate overloads inflate one fixed layout resource and cast
 * the result to this type.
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

public abstract class MonitorDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ViewAnimator animator;

    @Bindable
    protected View.OnClickListener mClickListener;


    /**
     * titleText and subtitleText share a type and sit next to each other, so swapping them
     * compiles but binds the wrong views.
     */
    protected MonitorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, View divider, MonitorView monitorView,
            FrameLayout container, ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.monitorView = monitorView;
        this.container = container;
        this.animator = animator;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static MonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the layout resource maps to a binding that is not a
        // MonitorDetailBinding.
        return (MonitorDetailBinding)ViewDataBinding.inflateInternal(inflater, 2131559372, root, attachToRoot, bindingComponent);
    }
}
