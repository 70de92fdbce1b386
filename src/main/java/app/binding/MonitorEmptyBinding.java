/*
 * Abstract binding with the same three views and bindable listener as the card binding, but it
 * inflates a different fixed layout resource. The static inflate overloads return the library's
 * binding for that layout, cast to this type.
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

public abstract class MonitorEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ViewAnimator animator;

    @NonNull
    public final View divider;

    @NonNull
    public final MonitorView monitorView;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected MonitorEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewAnimator animator, View divider, MonitorView monitorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animator = animator;
        this.divider = divider;
        this.monitorView = monitorView;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static MonitorEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MonitorEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this resource maps to a MonitorEmptyBinding subclass.
        return (MonitorEmptyBinding)ViewDataBinding.inflateInternal(inflater, 2131559342, root, attachToRoot, bindingComponent);
    }
}
