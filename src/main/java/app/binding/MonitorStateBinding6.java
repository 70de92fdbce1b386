/*
 * Abstract binding for a layout with a MonitorView, a divider view and a ViewAnimator content
 * switcher, each held in a public final field. The static inflate overloads chain into
 * ViewDataBinding.inflateInternal and cast the result. setClickListener is abstract and left to
 * the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MonitorStateBinding6 extends ViewDataBinding {
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final android.view.View divider;
    public final ViewAnimator contentSwitcher;
    protected View.OnClickListener clickListener;

    /**
     * The divider is typed as a plain View, so any view class in that slot is accepted without a
     * cast failure.
     */
    protected MonitorStateBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , com.lanvarix.monitor.library.view.MonitorView monitorView, android.view.View divider
            , ViewAnimator contentSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.divider = divider;
        this.contentSwitcher = contentSwitcher;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static MonitorStateBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorStateBinding6 inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        // The cast assumes the layout id yields this binding type; otherwise it throws
        // ClassCastException.
        return (MonitorStateBinding6) ViewDataBinding.inflateInternal(inflater, 2131559338, root, attachToRoot, bindingComponent);
    }
}
