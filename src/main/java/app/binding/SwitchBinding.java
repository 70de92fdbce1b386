/*
 * Holds typed references to the views of one layout, among them a toggle, a monitor view, a
 * divider and a content switcher, plus a click-listener property that subclasses apply. Instances
 * come from the inflate overloads, which inflate one fixed layout resource and cast the binding to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class SwitchBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final SwitchCompat toggle;
    public final MonitorView monitorView;
    public final View divider;
    public final ViewAnimator contentSwitcher;
    /**
     * Null until a subclass's setClickListener stores a value.
     */
    protected View.OnClickListener clickListener;
    protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText, SwitchCompat toggle, MonitorView monitorView
        , View divider, ViewAnimator contentSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toggle = toggle;
        this.monitorView = monitorView;
        this.divider = divider;
        this.contentSwitcher = contentSwitcher;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout resource being bound by a SwitchBinding subclass;
        // otherwise ClassCastException is thrown here.
        return (SwitchBinding)inflateInternal(inflater, 2131559427, root, attachToRoot, bindingComponent);
    }

}
