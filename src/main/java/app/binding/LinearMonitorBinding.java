/*
 * Abstract holder for a layout's LinearLayoutCompat container and a MonitorView. Both are set once
 * in the constructor; a concrete subclass supplies them along with any binding logic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class LinearMonitorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final MonitorView monitorView;

    protected LinearMonitorBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                                   LinearLayoutCompat container,
                                   MonitorView monitorView) {
        // The count of observable local fields goes straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.monitorView = monitorView;
    }

}
