/*
 * Holds a monitor view, a divider and a view animator from one inflated layout, plus a bindable
 * click listener. Callers inflate through either overload. They then pass the listener to the
 * abstract setter that a concrete subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorViewBinding7 extends ViewDataBinding {
    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ViewAnimator contentAnimator;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Views arrive in the order monitorView, dividerView, contentAnimator, which matches the field
     * order.
     */
    protected MonitorViewBinding7(Object _bindingComponent, View _root, int _localFieldCount, MonitorView monitorView, View dividerView, ViewAnimator contentAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.dividerView = dividerView;
        this.contentAnimator = contentAnimator;
    }

    public static MonitorViewBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component without using it, so the call below passes null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorViewBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets a caller supply its own binding component in place of the null that the shorter
        // overload passes.
        return ViewDataBinding.<MonitorViewBinding7>inflateInternal(inflater, 2131559325, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
