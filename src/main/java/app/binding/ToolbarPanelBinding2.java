/*
 * Gives typed access to eight members of a toolbar layout: four AppCompatImageView icons, a
 * ConstraintLayout, a ViewAnimator, and two fields typed as ReloadLayoutBinding4 and
 * CursorPagerBinding21. A subclass passes them to the constructor once and implements
 * setClickListener using the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPanelBinding2 extends ViewDataBinding {

    public final AppCompatImageView leadingIcon;

    public final ConstraintLayout rootLayout;

    public final ReloadLayoutBinding4 buttonBar;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final ViewAnimator viewAnimator;

    public final CursorPagerBinding21 toolbar;

    protected View.OnClickListener clickListener;

    /**
     * Stores each argument as passed. The two fields that are not views are kept the same way as
     * the views, with no further setup here.
     */
    protected ToolbarPanelBinding2(Object bindingComponent, View view, int localFieldCount, AppCompatImageView leadingIcon, ConstraintLayout rootLayout, ReloadLayoutBinding4 buttonBar, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, ViewAnimator viewAnimator, CursorPagerBinding21 toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.rootLayout = rootLayout;
        this.buttonBar = buttonBar;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.viewAnimator = viewAnimator;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
