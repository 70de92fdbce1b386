/*
 * Abstract data binding exposing one MonitorView, with static inflate helpers that build the
 * concrete binding; it declares no click listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorSimpleBinding2 extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;

    protected MonitorSimpleBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull MonitorView monitorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
    }

    /**
     * Forwards to the four-argument overload with a null binding component and the other arguments
     * unchanged.
     */
    @NonNull
    public static MonitorSimpleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    /**
     * The cast throws ClassCastException if inflateInternal returns a binding of another class for
     * that layout.
     */
    @NonNull
    public static MonitorSimpleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (MonitorSimpleBinding2) ViewDataBinding.inflateInternal(inflater, 2131559485, viewGroup, z, bindingComponent);
    }
}
