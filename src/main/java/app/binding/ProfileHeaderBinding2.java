/*
 * Abstract binding for a profile header with an avatar, a badge icon, an arrow icon, a name text,
 * a root ConstraintLayout, a divider and a view animator. It also carries statsInfo, a child
 * CoordinatorBaseBinding rather than a view. Subclasses keep the click listener in the protected
 * field and apply it in setListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    // views
    public final AppCompatImageView avatarView;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView nameText;
    public final ConstraintLayout rootLayout;

    // binding
    public final CoordinatorBaseBinding statsInfo;

    // others
    public final View divider;
    public final ViewAnimator animator;

    // field
    protected View.OnClickListener listener;

    /**
     * Parameters are positional and interleave views with the child binding, which comes last. The
     * divider is second and the animator fifth, so a subclass must follow this exact order.
     */
    protected ProfileHeaderBinding2(Object bindingComponent, View root, int localFieldCount,
                                    AppCompatImageView avatarView,
                                    View divider,
                                    AppCompatImageView badgeIcon,
                                    AppCompatImageView arrowIcon,
                                    ViewAnimator animator,
                                    AppCompatTextView nameText,
                                    ConstraintLayout rootLayout,
                                    CoordinatorBaseBinding statsInfo) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.divider = divider;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.animator = animator;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.statsInfo = statsInfo;
    }

    public abstract void setListener(View.OnClickListener listener);

}
