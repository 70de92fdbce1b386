/*
 * Binds the view_monitor_frame layout, exposing its MonitorView, a ViewAnimator and an overlay
 * view as final fields, and accepts a click listener. Callers inflate through either static
 * overload, which both reach inflateInternal with the same layout id. They then pass a listener to
 * setClickListener, whose body lives in a concrete subclass.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorFrameBinding extends ViewDataBinding{

    /**
     * Starts null and is written only by subclasses, since setClickListener is abstract here.
     */
    protected View.OnClickListener clickListener;
    public final MonitorView monitorView;
    /**
     * A ViewAnimator shows one child at a time, so changing its displayed child is how the frame
     * swaps between its state views.
     */
    public final ViewAnimator stateAnimator;
    public final View overlay;

    protected MonitorFrameBinding(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView, View overlay, ViewAnimator stateAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.overlay = overlay;
        this.stateAnimator = stateAnimator;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static MonitorFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @NonNull
    public static MonitorFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MonitorFrameBinding)inflateInternal(inflater, R.layout.view_monitor_frame, container, attachToParent, bindingComponent);
    }

}
