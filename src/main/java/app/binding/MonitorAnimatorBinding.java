/*
 * Exposes a layout's ViewAnimator and MonitorView as public fields. Its static inflate methods
 * create the binding for a fixed layout resource id through ViewDataBinding.inflateInternal. It
 * declares no click listener handling.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorAnimatorBinding extends ViewDataBinding {

    public final ViewAnimator animator;
    public final MonitorView monitorView;

    /**
     * Only stores the animator and monitor view passed by the subclass that mapped them.
     */
    protected MonitorAnimatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAnimator animator, MonitorView monitorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animator = animator;
        this.monitorView = monitorView;
    }

    /**
     * Delegates to inflateWithComponent with a null component.
     */
    public static MonitorAnimatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static MonitorAnimatorBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding inflateInternal builds for this layout id.
        return ViewDataBinding.inflateInternal(inflater, 2131559429, root, attachToRoot, component);
    }

}
