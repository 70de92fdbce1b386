/*
 * Declares the abstract data-binding holder for a card layout with three child views. Either
 * static inflate method reaches ViewDataBinding.inflateInternal with a fixed layout id, and that
 * returns a concrete subclass whose constructor stores the views. Callers then pass a click
 * listener to the abstract setter, which the subclass implements.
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

public abstract class MonitorCardBinding extends ViewDataBinding {

    @NonNull
    public final ViewAnimator animator;

    @NonNull
    public final View divider;

    @NonNull
    public final MonitorView monitorView;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected MonitorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewAnimator animator, View divider, MonitorView monitorView) {
        // The superclass must receive the root and local field count before the child views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.animator = animator;
        this.divider = divider;
        this.monitorView = monitorView;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static MonitorCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so both overloads share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonitorCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the fixed layout id producing a MonitorCardBinding subclass.
        return (MonitorCardBinding)ViewDataBinding.inflateInternal(inflater, 2131559431, root, attachToRoot, bindingComponent);
    }
}
