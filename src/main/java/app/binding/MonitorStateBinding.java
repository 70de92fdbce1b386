/*
 * Abstract binding for a layout with a ViewAnimator, a divider and a MonitorView, plus a bindable
 * click listener. Both inflate overloads end in ViewDataBinding.inflateInternal, which builds the
 * concrete subclass. That subclass passes the three views in constructor order and implements
 * setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorStateBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final ViewAnimator stateAnimator;
    @NonNull
    public final View divider;
    @NonNull
    public final MonitorView monitorView;

    /**
     * Views are taken positionally in the same order as the fields.
     */
    protected MonitorStateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewAnimator stateAnimator
            , View divider
            , MonitorView monitorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateAnimator = stateAnimator;
        this.divider = divider;
        this.monitorView = monitorView;
    }

    /**
     * Gives the same result as the overload below, with no binding component supplied.
     */
    @NonNull
    public static MonitorStateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout resource given by the integer and returns its binding typed as this
     * class.
     */
    @NonNull
    public static MonitorStateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MonitorStateBinding>inflateInternal(inflater, 2131559319, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
