/*
 * Binds R.layout.layout_reload_state2: a MonitorView, a ViewAnimator, a message TextView, an
 * action TextView and a divider. inflate creates the binding and casts it to this type. The views
 * are fixed at construction, and the subclass handles the click listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorStateBinding2 extends ViewDataBinding{

    public final TextView actionText;
    protected View.OnClickListener clickListener;
    public final View divider;
    public final MonitorView monitorView;
    public final TextView messageText;
    public final ViewAnimator stateAnimator;

    /**
     * actionText and messageText are both TextViews, so passing them swapped compiles. The order
     * is monitorView, actionText, divider, messageText, stateAnimator.
     */
    protected MonitorStateBinding2(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView, TextView actionText, View divider, TextView messageText, ViewAnimator stateAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.actionText = actionText;
        this.divider = divider;
        this.messageText = messageText;
        this.stateAnimator = stateAnimator;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Calls DataBindingUtil.d() and then uses the four-argument form with a null binding
     * component.
     */
    @NonNull
    public static MonitorStateBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        DataBindingUtil.d();
        return inflate(inflater, container, attachToParent, null);
    }

    /**
     * Throws ClassCastException if the binding for layout_reload_state2 is not a
     * MonitorStateBinding2.
     */
    @NonNull
    public static MonitorStateBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MonitorStateBinding2)inflateInternal(inflater, R.layout.layout_reload_state2, container, attachToParent, bindingComponent);
    }

}
