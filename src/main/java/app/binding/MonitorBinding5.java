/*
 * Gives typed access to a layout holding a single MonitorView and inflates it through
 * ViewDataBinding.inflateInternal. The three-argument inflate calls DataBindingUtil.d() before
 * forwarding with a null component. It has no click listener member.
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

public abstract class MonitorBinding5 extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;

    protected MonitorBinding5(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
    }

    /**
     * Forwards to the four-argument form with a null component.
     */
    @NonNull
    public static MonitorBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the fixed layout constant and returns whatever binding inflateInternal builds for
     * it.
     */
    @NonNull
    public static MonitorBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559203, root, attachToRoot, component);
    }

}
