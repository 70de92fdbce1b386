/*
 * Abstract binding that exposes an overlay view, its ViewAnimator and a MonitorView as final
 * fields set once by the protected constructor; it declares no listener or inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorOverlayBinding extends ViewDataBinding {

    public final View overlayView;

    public final ViewAnimator overlayAnimator;

    public final MonitorView monitorView;

    protected MonitorOverlayBinding(Object bindingComponent, View view, int localFieldCount,
                                    View overlayView, ViewAnimator overlayAnimator, MonitorView monitorView) {
        super(bindingComponent, view, localFieldCount);
        this.overlayView = overlayView;
        this.overlayAnimator = overlayAnimator;
        this.monitorView = monitorView;
    }
}
