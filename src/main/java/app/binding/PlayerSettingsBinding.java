/*
 * Holds references to the views of a player settings screen: text labels, two SeekBars, six
 * ViewAnimators, five section rows, top and bottom bars, and footer rows. Subclasses fill these
 * fields from an inflated layout. The constructor takes all 26 views in a fixed order and stores
 * each one. Subclasses must implement setClickListener and can read the protected clickListener
 * field while binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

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

    /**
     * A SeekBar rather than a plain ProgressBar, so it accepts user drags as well as showing
     * progress.
     */
    public final SeekBar progressBar;

    public final ViewAnimator stateAnimator;

    public final LinearLayout footerLayout;

    public final RelativeLayout footerRow;

    public final TextView countText;

    public final TextView hintText;
    public final LinearLayout bottomBar;
    public final TextView currentTimeText;
    public final TextView durationText;
    /**
     * fullscreenToggle and playToggle are ViewAnimators, so their state shows as whichever child
     * is displayed, not as a checked flag.
     */
    public final ViewAnimator fullscreenToggle;
    public final View loadingView;
    public final ViewAnimator panelSwitcher;
    public final ViewAnimator playToggle;
    public final SeekBar seekBar;
    public final LinearLayout topBar;
    public final TextView totalTimeText;

    /**
     * Stores arguments in the order they arrive. A subclass that passes same-typed views in
     * another order gets them in the wrong fields with no error.
     */
    protected PlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView titleText, TextView subtitleText, ViewAnimator contentAnimator, RelativeLayout sectionOne, RelativeLayout sectionTwo, RelativeLayout sectionThree, RelativeLayout sectionFour, RelativeLayout sectionFive, ViewAnimator loadingAnimator, SeekBar progressBar, ViewAnimator stateAnimator, LinearLayout footerLayout, RelativeLayout footerRow, TextView countText, TextView hintText, LinearLayout bottomBar, TextView currentTimeText, TextView durationText, ViewAnimator fullscreenToggle, View loadingView, ViewAnimator panelSwitcher, ViewAnimator playToggle, SeekBar seekBar, LinearLayout topBar, TextView totalTimeText) {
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
        this.bottomBar = bottomBar;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.fullscreenToggle = fullscreenToggle;
        this.loadingView = loadingView;
        this.panelSwitcher = panelSwitcher;
        this.playToggle = playToggle;
        this.seekBar = seekBar;
        this.topBar = topBar;
        this.totalTimeText = totalTimeText;
    }

    /**
     * Protected so subclasses can store and apply the listener they receive.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);
}
