/*
 * Abstract binding whose only view is a MonitorView; its static inflate methods build it through
 * ViewDataBinding.inflateInternal and cast the result, and it keeps no click listener.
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

public abstract class MonitorBinding23 extends ViewDataBinding {
    @NonNull
    public final MonitorView mMonitorView;

    protected MonitorBinding23(final Object bindingComponent, final View root, final int localFieldCount, final MonitorView mMonitorView) {
        super(bindingComponent, root, localFieldCount);
        this.mMonitorView = mMonitorView;
    }

    public static MonitorBinding23 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null binding component to the four-argument overload, which is the one to
        // call when a specific component is needed.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorBinding23 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast holds only when inflateInternal yields this type for this layout id.
        return (MonitorBinding23) ViewDataBinding.inflateInternal(inflater, 2131559332, root, attachToRoot, bindingComponent);
    }
}
