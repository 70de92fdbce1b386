/*
 * Holds two text views, a divider, a frame container, a monitor view and a view animator for one
 * layout, plus a protected click-listener slot. Callers obtain an instance through the static
 * inflate methods, which inflate a fixed layout resource and cast the binding that comes back.
 * Subclasses implement setClickListener to decide which views receive the listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class FrameItemBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    public final View divider;

    public final FrameLayout frameContainer;

    public final MonitorView monitorView;

    public final ViewAnimator flipper;

    protected View.OnClickListener mClickListener;

    protected FrameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView primaryText, TextView secondaryText, View divider, FrameLayout frameContainer, MonitorView monitorView, ViewAnimator flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.frameContainer = frameContainer;
        this.monitorView = monitorView;
        this.flipper = flipper;
    }

    /**
     * Delegates to the four-argument overload with a null binding component. With attachToRoot
     * true, the inflated view is added to root.
     */
    public static FrameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FrameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the given layout resource and returns its binding. The cast
        // fails if the layout does not bind to a FrameItemBinding.
        return (FrameItemBinding) ViewDataBinding.inflateInternal(inflater, 2131560883, root, attachToRoot, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
