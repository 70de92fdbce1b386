/*
 * Holds final references to a detail panel's views: a name, an avatar and a state switcher, a
 * divider, five info text views, six value text views, a status bar, an action icon and text, and
 * start and end icons, grouped under root, middle and bottom ConstraintLayouts. A subclass passes
 * all twenty-three views into the constructor in one call, and they never change afterwards. The
 * protected click listener field and the abstract setter leave the choice of clickable views to
 * that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class DetailPanelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * A ViewAnimator shows one child at a time, so this switcher moves between alternative child
     * views rather than showing them together.
     */
    @NonNull
    public final ViewAnimator stateSwitcher;

    @NonNull
    public final AppCompatImageView avatarIcon;

    @NonNull
    public final View divider;

    /**
     * The info and value text views are separate fields of the same type. Which text ends up where
     * depends only on the constructor argument each field was filled from.
     */
    @NonNull
    public final AppCompatTextView infoOne;

    @NonNull
    public final AppCompatTextView infoTwo;

    @NonNull
    public final AppCompatTextView infoThree;

    @NonNull
    public final AppCompatTextView infoFour;

    @NonNull
    public final AppCompatTextView infoFive;

    @NonNull
    public final ConstraintLayout middleLayout;

    @NonNull
    public final AppCompatTextView valueOne;

    @NonNull
    public final AppCompatTextView valueTwo;

    @NonNull
    public final AppCompatTextView valueThree;

    @NonNull
    public final AppCompatTextView valueFour;

    @NonNull
    public final AppCompatTextView valueFive;

    @NonNull
    public final AppCompatTextView valueSix;

    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    /**
     * This class never reads the listener; a subclass decides which views receive it.
     */
    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Java requires the super call first. The twenty-three view arguments are then stored in
     * declaration order, so callers must keep that order exactly, above all among the many
     * AppCompatTextView parameters.
     */
    protected DetailPanelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , ConstraintLayout RootLayout, AppCompatTextView NameText, ViewAnimator StateSwitcher, AppCompatImageView AvatarIcon, View Divider, AppCompatTextView InfoOne, AppCompatTextView InfoTwo, AppCompatTextView InfoThree, AppCompatTextView InfoFour, AppCompatTextView InfoFive, ConstraintLayout MiddleLayout, AppCompatTextView ValueOne, AppCompatTextView ValueTwo, AppCompatTextView ValueThree, AppCompatTextView ValueFour, AppCompatTextView ValueFive, AppCompatTextView ValueSix, StatusBar StatusBar, AppCompatImageView ActionIcon, AppCompatTextView ActionText, ConstraintLayout BottomLayout, AppCompatImageView StartIcon, AppCompatImageView EndIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = RootLayout;
        this.nameText = NameText;
        this.stateSwitcher = StateSwitcher;
        this.avatarIcon = AvatarIcon;
        this.divider = Divider;
        this.infoOne = InfoOne;
        this.infoTwo = InfoTwo;
        this.infoThree = InfoThree;
        this.infoFour = InfoFour;
        this.infoFive = InfoFive;
        this.middleLayout = MiddleLayout;
        this.valueOne = ValueOne;
        this.valueTwo = ValueTwo;
        this.valueThree = ValueThree;
        this.valueFour = ValueFour;
        this.valueFive = ValueFive;
        this.valueSix = ValueSix;
        this.statusBar = StatusBar;
        this.actionIcon = ActionIcon;
        this.actionText = ActionText;
        this.bottomLayout = BottomLayout;
        this.startIcon = StartIcon;
        this.endIcon = EndIcon;
    }

}
