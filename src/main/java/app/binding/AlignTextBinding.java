/*
 * Holds typed references to the views of one inflated layout and a click-listener property that
 * concrete subclasses apply during binding. Callers get an instance through one of the inflate
 * overloads, which inflate a fixed layout resource and cast the resulting binding to this type.
 * The view fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.AlignTextView;

public abstract class AlignTextBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView summaryView;
    public final AlignTextView alignText;
    public final TextView dateView;
    public final AppCompatImageView arrowView;
    public final TextView countView;
    public final TextView tagView;
    public final LinearLayout footer;
    public final TextView unitPrice;
    /**
     * Read by subclass implementations of setClickListener; it stays null until a listener is
     * supplied.
     */
    protected View.OnClickListener clickListener;
    /**
     * The first three arguments go straight to ViewDataBinding; the rest are views already located
     * by the caller, stored without checks, so a null argument leaves that field null.
     */
    protected AlignTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root, TextView titleView, TextView subtitleView
        , ImageView iconView, TextView summaryView, AlignTextView alignText
        , TextView dateView, AppCompatImageView arrowView, TextView countView
        , TextView tagView, LinearLayout footer, TextView unitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.summaryView = summaryView;
        this.alignText = alignText;
        this.dateView = dateView;
        this.arrowView = arrowView;
        this.countView = countView;
        this.tagView = tagView;
        this.footer = footer;
        this.unitPrice = unitPrice;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static AlignTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil, so callers who never set one still get a binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlignTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout resource passed to inflateInternal is bound by an
        // AlignTextBinding subclass; any other mapping fails here with ClassCastException.
        return (AlignTextBinding)inflateInternal(inflater, 2131559281, root, attachToRoot, bindingComponent);
    }

}
