/*
 * Exposes the monitor view, divider, relative layout, two texts and a view animator of one layout
 * as public final fields. Static factories inflate that layout and return the binding typed as
 * this class. Listener wiring is left to subclasses through setClickListener and mClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Fields are assigned from the parameters in order, so a subclass must pass its views in
     * exactly this sequence.
     */
    protected MonitorDetailBinding3(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView, View divider, RelativeLayout rootLayout, TextView titleText, TextView subtitleText, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * Shorthand for the four-argument inflate with a null binding component.
     */
    @NonNull
    public static MonitorDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is looked up but not used; inflation gets no component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @NonNull
    public static MonitorDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id, attaching it to parent only when
        // attachToParent is true, and returns the binding for it. The generic return is cast to
        // this class at this call.
        return ViewDataBinding.inflateInternal(inflater, 2131559384, parent, attachToParent, bindingComponent);
    }
}
