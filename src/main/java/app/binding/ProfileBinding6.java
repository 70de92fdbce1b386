/*
 * Holds the views of a profile-style layout as fixed references: a round avatar, a logo, name and
 * subtitle text, a recycler view, two view animators, a root layout, and nested bindings for
 * included header and footer parts. A subclass decides how a click handler is applied.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding6 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final CircleImageView avatarView;
    public final ImageView logoView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView nameView;
    public final RecyclerView recyclerView;
    public final ViewAnimator flipper;
    public final AppCompatTextView subtitleView;
    /**
     * headerPanel and footerPanel are bindings rather than views, so their inner views are reached
     * through their own fields.
     */
    public final ReloadLayoutBinding4 headerPanel;
    public final ToolbarBinding2 footerPanel;
    public final ViewAnimator emptyFlipper;
    public final RelativeLayout rootLayout;

    /**
     * Arguments are positional: flipper and emptyFlipper are both ViewAnimator, and nameView and
     * subtitleView are both AppCompatTextView, so swapping either pair compiles but binds the
     * wrong view.
     */
    protected ProfileBinding6(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CircleImageView avatarView,
            ImageView logoView,
            ConstraintLayout contentLayout,
            AppCompatTextView nameView,
            RecyclerView recyclerView,
            ViewAnimator flipper,
            AppCompatTextView subtitleView,
            ReloadLayoutBinding4 headerPanel,
            ToolbarBinding2 footerPanel,
            ViewAnimator emptyFlipper,
            RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.logoView = logoView;
        this.contentLayout = contentLayout;
        this.nameView = nameView;
        this.recyclerView = recyclerView;
        this.flipper = flipper;
        this.subtitleView = subtitleView;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.emptyFlipper = emptyFlipper;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickHandler(View.OnClickListener handler);
}
