/*
 * Holds the fifteen views of an avatar profile layout for a generated subclass to supply. The
 * subclass maps its views, passes them by position to the constructor and implements
 * setClickListener. Each view reference is final and set once; the only mutable state is
 * clickListener, which this class never reads.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarProfileBinding extends ViewDataBinding {

    public final AppCompatImageView avatarBadge;
    public final ViewAnimator avatarSwitcher;
    public final AppCompatTextView nameText;
    public final RoundedImageView avatarImage;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView levelText;
    public final AppCompatTextView followText;
    public final AppCompatTextView fansText;
    public final AppCompatTextView likeText;
    public final AppCompatTextView postText;
    public final ViewAnimator statsSwitcher;
    public final AppCompatTextView viewText;
    public final AppCompatTextView shareText;
    public final ViewAnimator actionSwitcher;
    public final AppCompatTextView actionText;

    /**
     * Storage a subclass can use for the listener passed to setClickListener; nothing in this
     * class reads or writes it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Views arrive by position, and nine of them share the AppCompatTextView type. A subclass that
     * swaps two of those arguments still compiles but wires the wrong view to the field.
     */
    protected AvatarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView avatarBadge,
            ViewAnimator avatarSwitcher,
            AppCompatTextView nameText,
            RoundedImageView avatarImage,
            AppCompatImageView coverImage,
            AppCompatTextView levelText,
            AppCompatTextView followText,
            AppCompatTextView fansText,
            AppCompatTextView likeText,
            AppCompatTextView postText,
            ViewAnimator statsSwitcher,
            AppCompatTextView viewText,
            AppCompatTextView shareText,
            ViewAnimator actionSwitcher,
            AppCompatTextView actionText) {
        // The base constructor runs before any field here is set, so nothing it does can see these
        // views yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBadge = avatarBadge;
        this.avatarSwitcher = avatarSwitcher;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.levelText = levelText;
        this.followText = followText;
        this.fansText = fansText;
        this.likeText = likeText;
        this.postText = postText;
        this.statsSwitcher = statsSwitcher;
        this.viewText = viewText;
        this.shareText = shareText;
        this.actionSwitcher = actionSwitcher;
        this.actionText = actionText;
    }

    /**
     * Each subclass decides how the listener reaches the views; this class fixes only the
     * signature.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
