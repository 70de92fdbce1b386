/*
 * Holds the views of a player control layout for a generated subclass to supply by position,
 * including two nested bindings, reloadBinding and playerBar. The fields are final and set once,
 * and listener wiring is left to the subclass's setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlBinding2 extends ViewDataBinding {

    public final ViewAnimator animator;
    public final AppCompatImageView iconView;
    /**
     * This field and playerBar hold bindings rather than views, so the views inside them are
     * reached through those bindings.
     */
    public final ReloadLayoutBinding4 reloadBinding;
    public final MonitorBaseBinding playerBar;
    public final ConstraintLayout rootLayout;

    /**
     * Storage for a subclass's listener; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    protected PlayerControlBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ViewAnimator animator,
            AppCompatImageView iconView,
            ReloadLayoutBinding4 reloadBinding,
            MonitorBaseBinding playerBar,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animator = animator;
        this.iconView = iconView;
        this.reloadBinding = reloadBinding;
        this.playerBar = playerBar;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
