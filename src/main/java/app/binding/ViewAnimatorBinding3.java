/*
 * Abstract binding base holding an image view, a divider, a ViewAnimator and an included
 * AppBarTabBinding stored as emptyState, all as final fields; click handling is left to
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAnimatorBinding3 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final android.widget.ImageView imageView;

    public final android.view.View divider;

    public final android.widget.ViewAnimator animator;

    /**
     * A nested binding, not a view; its views are reached through it.
     */
    public final AppBarTabBinding emptyState;

    /**
     * Only stores the arguments in order after ViewDataBinding setup.
     */
    protected ViewAnimatorBinding3(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , android.view.View divider
            , android.widget.ViewAnimator animator
            , AppBarTabBinding emptyState
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.animator = animator;
        this.emptyState = emptyState;
    }

    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
