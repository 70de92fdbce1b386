/*
 * Exposes the single monitor view of a layout and inflates that layout through static factories
 * that return it typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorViewBinding5 extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;

    /**
     * The only view field, set once here.
     */
    protected MonitorViewBinding5(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
    }

    /**
     * Same as the four-argument inflate with a null binding component.
     */
    @NonNull
    public static MonitorViewBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is looked up but not used; inflation gets no component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @NonNull
    public static MonitorViewBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id, optionally attaching it to parent, and
        // returns the binding cast to this class.
        return ViewDataBinding.inflateInternal(inflater, 2131559267, parent, attachToParent, bindingComponent);
    }
}
