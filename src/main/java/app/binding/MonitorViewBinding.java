package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout layout_bookstore_two_columns; MonitorOnlyBinding2 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class MonitorViewBinding extends ViewDataBinding {

    @NonNull
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;

    protected MonitorViewBinding(Object bindingComponent, View root, int localFieldCount, com.lanvarix.monitor.library.view.MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
    }
}
