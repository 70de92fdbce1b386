/*
 * Abstract binding for a layout with a MonitorView, two dividers, a ViewAnimator and an included
 * layout exposed as its own LabelBinding, plus a bindable click listener. Both inflate overloads
 * reach ViewDataBinding.inflateInternal. That call builds the concrete subclass, which passes the
 * views to the constructor in its parameter order and implements setClickListener.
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

public abstract class ContentStateBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * A nested binding rather than a view; the included layout's views are reached through it.
     */
    @NonNull
    public final LabelBinding barInclude;
    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ViewAnimator stateAnimator;

    /**
     * Arguments must follow the field order. topDivider and bottomDivider share a type, so
     * swapping them would still compile.
     */
    protected ContentStateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LabelBinding barInclude
            , MonitorView monitorView
            , View topDivider
            , View bottomDivider
            , ViewAnimator stateAnimator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barInclude = barInclude;
        this.monitorView = monitorView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.stateAnimator = stateAnimator;
    }

    /**
     * Gives the same result as the overload below, with no binding component supplied.
     */
    @NonNull
    public static ContentStateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout resource given by the integer and returns its binding typed as this
     * class.
     */
    @NonNull
    public static ContentStateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentStateBinding>inflateInternal(inflater, 2131559348, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
