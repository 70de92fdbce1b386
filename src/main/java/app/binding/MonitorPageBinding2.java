/*
 * Declares the abstract data-binding holder for a page layout with a monitor view, two text views,
 * a divider and an animator. Both inflate overloads end in ViewDataBinding.inflateInternal with a
 * fixed layout id, which returns a concrete subclass whose constructor stores these five views.
 * After inflating, callers pass a listener to the abstract setClickListener, which the subclass
 * implements to feed the bindable field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPageBinding2 extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ViewAnimator animator;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The view arguments arrive in the order monitor view, title, divider, message, animator,
     * which differs from the field order in MonitorCardBinding.
     */
    protected MonitorPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            MonitorView monitorView, TextView titleText, View divider, TextView messageText,
            ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.titleText = titleText;
        this.divider = divider;
        this.messageText = messageText;
        this.animator = animator;
    }

    /**
     * Left abstract because the concrete binding subclass decides how the listener reaches the
     * views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static MonitorPageBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers without one still reach the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonitorPageBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the fixed layout id yields a MonitorPageBinding2 subclass;
        // attachToRoot decides whether the inflated root joins the given parent.
        return (MonitorPageBinding2)ViewDataBinding.inflateInternal(inflater, 2131559315, root, attachToRoot, bindingComponent);
    }
}
