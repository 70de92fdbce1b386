/*
 * Abstract data-binding base that keeps one final reference to each view of a layout, plus a click
 * listener field for subclasses. The protected constructor hands the binding component, root and
 * local field count to ViewDataBinding and stores every view it is given. Subclasses decide in
 * setClickListener how the listener reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;

public abstract class ClickableBinding2 extends ViewDataBinding {

    /**
     * Left for subclasses to store and read; it stays null until one of them assigns it.
     */
    protected View.OnClickListener mClickListener;

    public final AppCompatImageView closeButton;
    public final ViewAnimator viewSwitcher;
    public final AppCompatImageView shareButton;
    public final ConstraintLayout rootLayout;
    public final QMUIContinuousNestedScrollLayout nestedScrollLayout;
    public final ReloadLayoutBinding4 reloadLayout;
    public final AppCompatImageView iconView;
    public final View divider;
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView moreIcon;
    public final AppCompatImageView searchIcon;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and each view argument lands in the final
     * field of the same name, so no view can be replaced after construction.
     */
    protected ClickableBinding2(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView closeButton
            , ViewAnimator viewSwitcher
            , AppCompatImageView shareButton
            , ConstraintLayout rootLayout
            , QMUIContinuousNestedScrollLayout nestedScrollLayout
            , ReloadLayoutBinding4 reloadLayout
            , AppCompatImageView iconView
            , View divider
            , AppCompatImageView actionIcon
            , AppCompatImageView moreIcon
            , AppCompatImageView searchIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.viewSwitcher = viewSwitcher;
        this.shareButton = shareButton;
        this.rootLayout = rootLayout;
        this.nestedScrollLayout = nestedScrollLayout;
        this.reloadLayout = reloadLayout;
        this.iconView = iconView;
        this.divider = divider;
        this.actionIcon = actionIcon;
        this.moreIcon = moreIcon;
        this.searchIcon = searchIcon;
    }

    /**
     * Each concrete subclass chooses which of its views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
