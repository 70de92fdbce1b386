/*
 * Holds the views of a media player control layout for a generated subclass. These include
 * buttons, a seek bar, time and track labels, layered LinearLayouts, and ViewAnimators that switch
 * play and cover states. The class declares two bindable variables, a click listener and a
 * StateViewModel, whose setters are left abstract for the subclass. Every view field is final and
 * is set once from the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.StateViewModel;

public abstract class PlayerControlBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass's binding pass can read the listener and the view model
     * directly.
     */
    protected View.OnClickListener clickListener;
    protected StateViewModel viewModel;
    public final ImageView playButton;
    public final LinearLayout controlLayout;
    public final ImageView nextButton;
    public final ImageView prevButton;
    public final ImageView coverImage;
    public final LinearLayout lyricLayout;
    public final TextView titleText;
    public final SeekBar seekBar;
    public final ImageView favoriteButton;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final TextView artistText;
    public final ImageView discImage;
    public final TextView albumText;
    public final ViewAnimator playAnimator;
    public final ViewAnimator coverAnimator;
    public final LinearLayout bufferingLayer;
    public final View centerPlayButton;
    public final LinearLayout controlsLayer;
    public final TextView durationText;
    public final LinearLayout fullscreenLayer;
    public final TextView nextHint;
    public final ViewAnimator playPauseSwitcher;
    public final ViewAnimator playStateSwitcher;

    /**
     * The argument order differs from the field order; for example, playAnimator comes third here
     * but later among the fields. Subclasses pass views by position, so reorder parameters only
     * together with every caller.
     */
    protected PlayerControlBinding(Object bindingComponent, View root, int localFieldCount, ImageView playButton, LinearLayout controlLayout, ViewAnimator playAnimator, ImageView nextButton, ImageView prevButton, ViewAnimator coverAnimator, ImageView coverImage, ImageView discImage, LinearLayout lyricLayout, TextView titleText, SeekBar seekBar, ImageView favoriteButton, TextView currentTimeText, TextView totalTimeText, TextView artistText, TextView albumText, LinearLayout bufferingLayer, View centerPlayButton, LinearLayout controlsLayer, TextView durationText, LinearLayout fullscreenLayer, TextView nextHint, ViewAnimator playPauseSwitcher, ViewAnimator playStateSwitcher) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.controlLayout = controlLayout;
        this.playAnimator = playAnimator;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.coverAnimator = coverAnimator;
        this.coverImage = coverImage;
        this.discImage = discImage;
        this.lyricLayout = lyricLayout;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.favoriteButton = favoriteButton;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.artistText = artistText;
        this.albumText = albumText;
        this.bufferingLayer = bufferingLayer;
        this.centerPlayButton = centerPlayButton;
        this.controlsLayer = controlsLayer;
        this.durationText = durationText;
        this.fullscreenLayer = fullscreenLayer;
        this.nextHint = nextHint;
        this.playPauseSwitcher = playPauseSwitcher;
        this.playStateSwitcher = playStateSwitcher;
    }

    /**
     * The subclass decides how a new listener or view model is stored and when rebinding happens.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(StateViewModel viewModel);

}
