/*
 * Wraps a layout holding a monitor view and a view animator, both offered as final public fields.
 * It declares no click listener and no abstract setter, unlike the other bindings here. A subclass
 * therefore only has to meet the ViewDataBinding contract.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding20 extends ViewDataBinding {
    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final ViewAnimator contentAnimator;

    protected MonitorPanelBinding20(Object _bindingComponent, View _root, int _localFieldCount, MonitorView monitorView, ViewAnimator contentAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.contentAnimator = contentAnimator;
    }

    public static MonitorPanelBinding20 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up and dropped; inflation runs with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MonitorPanelBinding20 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id; with attachToRoot false the caller must add the returned
        // binding's root view to a parent itself.
        return ViewDataBinding.<MonitorPanelBinding20>inflateInternal(inflater, 2131559210, root, attachToRoot, component);
    }

}
