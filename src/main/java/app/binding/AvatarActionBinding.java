/*
 * Holds the views of an avatar row as public final fields, plus a nested ExhibitionBinding3 as
 * statusInclude, all set once by the protected constructor; subclasses supply setClickHandler.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarActionBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatTextView nameText;
    public final ConstraintLayout contentLayout;
    /**
     * A nested binding object rather than a view, so its own views are reached through it.
     */
    public final ExhibitionBinding3 statusInclude;
    public final AppCompatImageView actionImage;
    public final LinearLayoutCompat buttonBar;
    /**
     * Written only by subclasses; nothing in this class reads it.
     */
    protected View.OnClickListener clickHandler;

    /**
     * firstImage through fourthImage are four consecutive AppCompatImageView parameters, so only
     * their order at the call site decides which field gets which view.
     */
    protected AvatarActionBinding(Object component, View root, int fieldCount, CircleImageView avatarImage, AppCompatImageView firstImage, AppCompatImageView secondImage,
                                  AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatTextView nameText, ConstraintLayout contentLayout, ExhibitionBinding3 statusInclude,
                                  AppCompatImageView actionImage, LinearLayoutCompat buttonBar) {
        super(component, root, fieldCount);
        this.avatarImage = avatarImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.nameText = nameText;
        this.contentLayout = contentLayout;
        this.statusInclude = statusInclude;
        this.actionImage = actionImage;
        this.buttonBar = buttonBar;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
