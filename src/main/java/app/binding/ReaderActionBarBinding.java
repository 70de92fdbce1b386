/*
 * Abstract data-binding holder for a layout with an action button, a frame container, an icon, a
 * view animator and a title. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding, then keeps each view in a final public field. Click wiring is
 * left to the subclass through setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ReaderActionBarBinding extends ViewDataBinding {

    public final AppCompatImageView actionButton;

    public final FrameLayout container;

    public final AppCompatImageView iconView;

    public final ViewAnimator animator;

    public final AppCompatTextView titleView;

    @Nullable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Arguments are positional, and actionButton and iconView share a type, so swapping them would
     * compile but bind the wrong view.
     */
    protected ReaderActionBarBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatImageView actionButton
            , FrameLayout container
            , AppCompatImageView iconView
            , ViewAnimator animator
            , AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.iconView = iconView;
        this.animator = animator;
        this.titleView = titleView;
    }

    /**
     * Implementations receive the listener, which may be null, and choose which views get it.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

}
