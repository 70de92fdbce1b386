package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the player settings layout. setClickListener is left to each concrete
 * binding.
 */
public abstract class PlayerSettingsBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ViewAnimator contentAnimator;

    public final RelativeLayout sectionOne;

    public final RelativeLayout sectionTwo;

    public final RelativeLayout sectionThree;

    public final RelativeLayout sectionFour;

    public final RelativeLayout sectionFive;

    public final ViewAnimator loadingAnimator;

    public final SeekBar progressBar;

    public final ViewAnimator stateAnimator;

    public final LinearLayout footerLayout;

    public final RelativeLayout footerRow;

    public final TextView countText;

    public final TextView hintText;

    /**
     * Many parameters share a type: six RelativeLayouts, three ViewAnimators and four TextViews.
     * Swapping two of them still compiles but wires the wrong view.
     */
    protected PlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView titleText, TextView subtitleText, ViewAnimator contentAnimator, RelativeLayout sectionOne, RelativeLayout sectionTwo, RelativeLayout sectionThree, RelativeLayout sectionFour, RelativeLayout sectionFive, ViewAnimator loadingAnimator, SeekBar progressBar, ViewAnimator stateAnimator, LinearLayout footerLayout, RelativeLayout footerRow, TextView countText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentAnimator = contentAnimator;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.loadingAnimator = loadingAnimator;
        this.progressBar = progressBar;
        this.stateAnimator = stateAnimator;
        this.footerLayout = footerLayout;
        this.footerRow = footerRow;
        this.countText = countText;
        this.hintText = hintText;
    }

    /**
     * Protected so a subclass can read the listener when it binds. Nothing here sets it.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);
}
