/*
 * Holds typed references to twelve views of one inflated layout: two view animators, a monitor
 * view, an icon, a divider and seven text views. It also has a slot for a bindable click listener.
 * Callers get an instance from either inflate overload, which hands a fixed layout id to the data
 * binding library. They then read the public view fields and call setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Abstract, so a concrete subclass must supply setClickListener; each final view field is set once
 * in the constructor and never reassigned.
 */
public abstract class DetailInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final ViewAnimator contentAnimator;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final MonitorView monitorView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ViewAnimator detailAnimator;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final AppCompatTextView timeView;
    @NonNull
    public final AppCompatTextView statusView;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The view parameters are positional and each fills the field of the same name, so the third
     * view argument becomes monitorView; _localFieldCount goes to ViewDataBinding, which uses it
     * to size its tracking of observable local fields.
     */
    protected DetailInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, ViewAnimator contentAnimator, AppCompatTextView titleView, MonitorView monitorView, AppCompatTextView subtitleView, ViewAnimator detailAnimator, AppCompatImageView iconView, View dividerView, AppCompatTextView valueView, AppCompatTextView labelView, AppCompatTextView countView, AppCompatTextView timeView, AppCompatTextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentAnimator = contentAnimator;
        this.titleView = titleView;
        this.monitorView = monitorView;
        this.subtitleView = subtitleView;
        this.detailAnimator = detailAnimator;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.countView = countView;
        this.timeView = timeView;
        this.statusView = statusView;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters; root may be null.
     */
    public static DetailInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DetailInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns it typed as this class, so that
        // layout's binding must extend DetailInfoBinding2.
        return ViewDataBinding.<DetailInfoBinding2>inflateInternal(inflater, 2131559241, root, attachToRoot, component);
    }

    /**
     * Left to a concrete subclass; the annotation allows null to be passed.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
