/*
 * Holds final references to the views of a card layout, nine text views, three images and three
 * constraint sections, and offers inflate factories plus an abstract listener setter. The
 * three-argument inflate forwards a null binding component to the four-argument form, which
 * inflates the numeric layout id through the library and casts the result to this type. A concrete
 * subclass supplies the views through the protected constructor and implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding5 extends ViewDataBinding {

    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView phoneText;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView levelText;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView rankText;
    public final AppCompatTextView goalText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView statusText;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    /**
     * Kept for the subclass's binding pass; it is null until set.
     */
    protected View.OnClickListener clickListener;

    /**
     * Parameter order matches field order, and a subclass call that swaps two arguments of the
     * same type, such as two AppCompatTextView views, compiles but puts those views in the wrong
     * fields.
     */
    protected ProfileCardBinding5(Object bindingComponent, View view, int localFieldCount, AppCompatTextView nameText, AppCompatTextView emailText, AppCompatTextView phoneText, AppCompatImageView avatarImage, AppCompatImageView badgeImage, AppCompatImageView iconImage, AppCompatTextView levelText, AppCompatTextView scoreText, AppCompatTextView rankText, AppCompatTextView goalText, AppCompatTextView noteText, AppCompatTextView statusText, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.goalText = goalText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
    }

    public static ProfileCardBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ProfileCardBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this layout id.
        return (ProfileCardBinding5) ViewDataBinding.inflateInternal(inflater, 2131559425, parent, attachToParent, bindingComponent);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
