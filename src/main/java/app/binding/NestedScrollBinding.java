/*
 * Abstract binding for a screen with a back icon, a share icon, four more icons, a root
 * ConstraintLayout, a divider, a view animator and a continuous nested scroll layout. It also
 * holds reloadInfo, a child ReloadLayoutBinding4 binding rather than a view. Subclasses keep the
 * click listener in the protected field and apply it in setListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;

public abstract class NestedScrollBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final ConstraintLayout rootLayout;

    // binding
    public final ReloadLayoutBinding4 reloadInfo;

    // others
    public final View divider;
    public final ViewAnimator animator;
    public final QMUIContinuousNestedScrollLayout scrollLayout;

    // field
    protected View.OnClickListener listener;

    /**
     * Argument order differs from field order and mixes views with the child binding; for example,
     * the animator is second and reloadInfo is sixth. A subclass must pass objects in exactly this
     * sequence.
     */
    protected NestedScrollBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView backIcon,
                                  ViewAnimator animator,
                                  AppCompatImageView shareIcon,
                                  ConstraintLayout rootLayout,
                                  QMUIContinuousNestedScrollLayout scrollLayout,
                                  ReloadLayoutBinding4 reloadInfo,
                                  AppCompatImageView iconOne,
                                  View divider,
                                  AppCompatImageView iconTwo,
                                  AppCompatImageView iconThree,
                                  AppCompatImageView iconFour) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.animator = animator;
        this.shareIcon = shareIcon;
        this.rootLayout = rootLayout;
        this.scrollLayout = scrollLayout;
        this.reloadInfo = reloadInfo;
        this.iconOne = iconOne;
        this.divider = divider;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
    }

    public abstract void setListener(View.OnClickListener listener);

}
