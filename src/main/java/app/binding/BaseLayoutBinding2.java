/*
 * Holds typed references to the views of one inflated layout for the data binding library. A
 * subclass finds the views and passes them once to the protected constructor, and the references
 * then stay fixed for the life of the binding. Callers read the public final fields directly
 * instead of searching the view tree. Subclasses also store a click listener and decide in
 * setClickListener which views receive it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView detailView;

    public final TextView valueView;

    public final TextView labelView;

    public final TextView hintView;

    public final TextView summaryView;

    public final TextView captionView;

    public final AppCompatTextView actionTextView;

    public final LinearLayoutCompat containerLayout;

    public final AppCompatTextView leftTextView;

    public final AppCompatTextView rightTextView;

    public final TextView badgeView;

    public final View dividerView;

    public final TextView footerView;

    public final View separatorView;

    public final TextView dateView;

    public final TextView timeView;

    public final AppCompatTextView moreTextView;

    public final LinearLayout rootLayout;

    public final TextView tipView;

    /**
     * Null until a subclass's setClickListener stores a listener; this class itself never reads or
     * writes it.
     */
    protected View.OnClickListener clickListener;

    /**
     * The view arguments are copied to the fields in the order given. Many share the type TextView
     * or AppCompatTextView, so a subclass call with two of them swapped still compiles but ties
     * each field to the wrong view. No argument is checked for null here.
     */
    protected BaseLayoutBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                 final TextView titleView, final ImageView iconView, final TextView subtitleView, final TextView detailView,
                                 final TextView valueView, final TextView labelView, final TextView hintView, final TextView summaryView,
                                 final TextView captionView, final AppCompatTextView actionTextView,
                                 final LinearLayoutCompat containerLayout, final AppCompatTextView leftTextView,
                                 final AppCompatTextView rightTextView, final TextView badgeView, final View dividerView,
                                 final TextView footerView, final View separatorView, final TextView dateView,
                                 final TextView timeView, final AppCompatTextView moreTextView, final LinearLayout rootLayout,
                                 final TextView tipView) {
        // This call must come first, as Java requires, so the base class stores the root and field
        // count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.summaryView = summaryView;
        this.captionView = captionView;
        this.actionTextView = actionTextView;
        this.containerLayout = containerLayout;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.separatorView = separatorView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.moreTextView = moreTextView;
        this.rootLayout = rootLayout;
        this.tipView = tipView;
    }

    /**
     * Each subclass picks which of the views above get the listener and whether they get it at
     * once or on a later rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
