/*
 * Declares an abstract data-binding holder for a large layout. The constructor takes fifty-eight
 * views that a subclass has already found and stores each in a public final field. Callers
 * therefore reach the icons, text views, layouts, six ViewAnimators, two SeekBars and a loading
 * view directly. Nothing is bound here: concrete subclasses must implement setClickListener and
 * can keep the listener in the protected clickListener field for their own binding pass. Every
 * view field is final and set once, so the set of views is fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding5 extends ViewDataBinding {

    /**
     * All fifty-eight views are positional, and many neighbours share a type, so a swap made in a
     * subclass compiles without warning. The early parameters have generic names that change on
     * assignment, while from animatorFullscreen onward each parameter and its field share a name.
     */
    protected HomeBinding5(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView1, ImageView imageView2, ImageView imageView3, LinearLayout bar, TextView textView, TextView textView1, ViewAnimator animator, RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout lowerLayout, RelativeLayout leftLayout, RelativeLayout rightLayout, ViewAnimator animatorLayout, SeekBar seekBar, ViewAnimator animatorLayoutTwo, LinearLayout containerLayout, RelativeLayout rootLayout, LinearLayout barLayout, LinearLayout infoLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, LinearLayout listLayout, TextView textView4, ViewAnimator animatorFullscreen, ViewAnimator animatorPlay, ViewAnimator animatorPreview, ImageView imageCenterPlay, ImageView imageCover, ImageView imageStart, LinearLayout layoutBottomBar, LinearLayout layoutFullscreenTitle, LinearLayout layoutProgress, LinearLayout layoutSpeed, LinearLayout layoutTopBar, LinearLayout layoutTrialEnd, SeekBar seekProgress, TextView textCurrentTime, TextView textDuration, TextView textPrice, TextView textSpeed05, TextView textSpeed075, TextView textSpeed10, TextView textSpeed15, TextView textSpeed20, TextView textTitle, TextView textTotalTime, TextView textTrialTip, View viewLoading) {
        // localFieldCount is handed to the base class to size its observed-field table. This class
        // tracks no fields itself.
        super(bindingComponent, root, localFieldCount);
        // imageView through imageView3 fill firstIcon through fourthIcon, so each field's ordinal
        // is the parameter suffix plus one.
        this.firstIcon = imageView;
        this.secondIcon = imageView1;
        this.thirdIcon = imageView2;
        this.fourthIcon = imageView3;
        this.bottomBar = bar;
        this.firstText = textView;
        this.secondText = textView1;
        this.animator = animator;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.lowerLayout = lowerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.animatorLayout = animatorLayout;
        this.seekBar = seekBar;
        this.animatorLayoutTwo = animatorLayoutTwo;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.barLayout = barLayout;
        this.infoLayout = infoLayout;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView1 = appCompatTextView1;
        // TextView suffixes do not line up with field names. textView2 and textView3 become
        // thirdText and fourthText, and textView4 further down becomes eighthText.
        this.thirdText = textView2;
        this.fourthText = textView3;
        // appCompatTextView2 to 4 fill fifthText to seventhText, but appCompatTextView5 to 8 keep
        // their own names. A parameter and a field with the same suffix are therefore not always
        // the same view.
        this.fifthText = appCompatTextView2;
        this.sixthText = appCompatTextView3;
        this.seventhText = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView7 = appCompatTextView7;
        this.appCompatTextView8 = appCompatTextView8;
        this.listLayout = listLayout;
        this.eighthText = textView4;
        this.animatorFullscreen = animatorFullscreen;
        this.animatorPlay = animatorPlay;
        this.animatorPreview = animatorPreview;
        this.imageCenterPlay = imageCenterPlay;
        this.imageCover = imageCover;
        this.imageStart = imageStart;
        this.layoutBottomBar = layoutBottomBar;
        this.layoutFullscreenTitle = layoutFullscreenTitle;
        this.layoutProgress = layoutProgress;
        this.layoutSpeed = layoutSpeed;
        this.layoutTopBar = layoutTopBar;
        this.layoutTrialEnd = layoutTrialEnd;
        this.seekProgress = seekProgress;
        this.textCurrentTime = textCurrentTime;
        this.textDuration = textDuration;
        this.textPrice = textPrice;
        this.textSpeed05 = textSpeed05;
        this.textSpeed075 = textSpeed075;
        this.textSpeed10 = textSpeed10;
        this.textSpeed15 = textSpeed15;
        this.textSpeed20 = textSpeed20;
        this.textTitle = textTitle;
        this.textTotalTime = textTotalTime;
        this.textTrialTip = textTrialTip;
        this.viewLoading = viewLoading;
    }

    /**
     * Abstract, so each concrete subclass decides which views receive the listener and when. This
     * class attaches it to none.
     */
    public abstract void setClickListener(final android.view.View.OnClickListener clickHandler);

    /**
     * Protected and mutable for subclasses. Nothing here assigns it, so it is null until a
     * subclass writes it.
     */
    protected View.OnClickListener clickListener;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final LinearLayout bottomBar;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * The first of six ViewAnimator fields. The others are animatorLayout, animatorLayoutTwo,
     * animatorFullscreen, animatorPlay and animatorPreview, each taken from its own constructor
     * argument.
     */
    public final ViewAnimator animator;
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout lowerLayout;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final ViewAnimator animatorLayout;
    /**
     * One of two SeekBars. seekProgress, further down, is a separate view passed in its own
     * argument.
     */
    public final SeekBar seekBar;
    public final ViewAnimator animatorLayoutTwo;
    public final LinearLayout containerLayout;
    public final RelativeLayout rootLayout;
    public final LinearLayout barLayout;
    public final LinearLayout infoLayout;
    public final AppCompatTextView appCompatTextView;
    public final AppCompatTextView appCompatTextView1;
    public final TextView thirdText;
    public final TextView fourthText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView appCompatTextView5;
    public final AppCompatTextView appCompatTextView6;
    public final AppCompatTextView appCompatTextView7;
    public final AppCompatTextView appCompatTextView8;
    public final LinearLayout listLayout;
    public final TextView eighthText;
    public final ViewAnimator animatorFullscreen;
    public final ViewAnimator animatorPlay;
    public final ViewAnimator animatorPreview;
    public final ImageView imageCenterPlay;
    public final ImageView imageCover;
    public final ImageView imageStart;
    public final LinearLayout layoutBottomBar;
    public final LinearLayout layoutFullscreenTitle;
    public final LinearLayout layoutProgress;
    public final LinearLayout layoutSpeed;
    public final LinearLayout layoutTopBar;
    public final LinearLayout layoutTrialEnd;
    public final SeekBar seekProgress;
    public final TextView textCurrentTime;
    public final TextView textDuration;
    public final TextView textPrice;
    public final TextView textSpeed05;
    public final TextView textSpeed075;
    public final TextView textSpeed10;
    public final TextView textSpeed15;
    public final TextView textSpeed20;
    public final TextView textTitle;
    public final TextView textTotalTime;
    public final TextView textTrialTip;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View viewLoading;
}
