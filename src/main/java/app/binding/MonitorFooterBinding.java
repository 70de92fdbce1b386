/*
 * Holds the divider, view animator and monitor view of a layout as public final fields, each set
 * once by the constructor. It declares a protected mClickListener but has no setter and no inflate
 * factory.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorFooterBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public final MonitorView monitorView;

    /**
     * Arguments map to fields in the order divider, animator, monitor view.
     */
    protected MonitorFooterBinding(Object bindingComponent, View root, int localFieldCount, View divider, ViewAnimator viewAnimator, MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.viewAnimator = viewAnimator;
        this.monitorView = monitorView;
    }

    @Nullable
    protected View.OnClickListener mClickListener;
}
