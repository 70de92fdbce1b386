/*
 * Declares the abstract base for an item layout binding. It holds final references to the item's
 * views and a protected click listener. A concrete subclass passes every view into the constructor
 * and implements setClickHandler to store and apply the listener. Callers reach the views directly
 * through the public fields. Every view is fixed once the constructor has run.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subclasses supply the views, usually picked from the bindings array built by
 * ViewDataBinding.mapBindings, and then own the dirty-flag bookkeeping.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

    /**
     * Each public field is final and assigned exactly once in the constructor, so a subclass must
     * pass every view in the declared parameter order. Swapping two parameters of the same type
     * would compile and silently bind the wrong view.
     */
    public final LinearLayout container;
    public final TextView label;
    public final AppCompatTextView actionText;
    public final View divider;
    public final View overlay;
    public final View touchArea;
    public final View shadow;
    public final View spacer;
    public final AppCompatTextView badge;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView oldPriceText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView tagText;
    public final AppCompatTextView detailText;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView nickText;
    public final CircleImageView avatar;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView countText;
    public final AppCompatTextView dateText;
    public final ConstraintLayout rootLayout;

    /**
     * Protected so that the subclass's setClickHandler can store it and its executeBindings can
     * read it back when wiring views.
     */
    protected View.OnClickListener clickListener;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
     * any value passed here must match the ids the subclass uses with its update registration
     * calls.
     */
    protected ItemBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                              final LinearLayout container,
                              final TextView label, final AppCompatTextView actionText,
                              final View divider, final View overlay, final View touchArea,
                              final View shadow, final View spacer, final AppCompatTextView badge,
                              final AppCompatTextView subtitleText, final AppCompatTextView priceText,
                              final AppCompatTextView oldPriceText, final ConstraintLayout contentLayout, final AppCompatTextView tagText,
                              final AppCompatTextView detailText, final ConstraintLayout headerLayout,
                              final AppCompatTextView nameText, final AppCompatTextView nickText,
                              final CircleImageView avatar, final ConstraintLayout footerLayout,
                              final AppCompatTextView countText, final AppCompatTextView dateText,
                              final ConstraintLayout rootLayout) {
        // Must run first, so the binding is set up over the root view before any field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
        this.actionText = actionText;
        this.divider = divider;
        this.overlay = overlay;
        this.touchArea = touchArea;
        this.shadow = shadow;
        this.spacer = spacer;
        this.badge = badge;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.contentLayout = contentLayout;
        this.tagText = tagText;
        this.detailText = detailText;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.nickText = nickText;
        this.avatar = avatar;
        this.footerLayout = footerLayout;
        this.countText = countText;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
    }

    /**
     * The implementation is expected to store the listener in clickListener and schedule a rebind
     * so that the views receive it.
     */
    public abstract void setClickHandler(final View.OnClickListener ClickHandler);
}
