/*
 * Abstract holder for a layout's single MonitorView, assigned once in the constructor; it has no
 * inflate helper, so a concrete subclass must build it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorOnlyBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final MonitorView monitorView;

    protected MonitorOnlyBinding5(Object bindingComponent, @NonNull View root, int localFieldCount,
                                  MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
    }

}
