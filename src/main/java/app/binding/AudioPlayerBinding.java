/*
 * Holds typed references to the views of an audio player layout, so callers reach each widget
 * through a field instead of looking it up by id. A concrete subclass passes every view to the
 * protected constructor, which stores each one in the public final field of the same name. The
 * subclass also implements setClickListener so that one shared listener can serve its clickable
 * views. The fields cover playback buttons and icons, text labels, a seek bar, layout containers
 * and four ViewAnimator switchers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AudioPlayerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView coverImage;
    /**
     * Each ViewAnimator here shows one child at a time, chosen by child index, so the order of
     * children in the layout fixes what each index means to callers.
     */
    public final ViewAnimator switcher;
    public final ImageView thumbImage;
    public final ViewAnimator loadingSwitcher;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final ProgressBar progressBar;
    public final ViewAnimator stateSwitcher;
    public final ViewAnimator contentSwitcher;
    public final CardView cardView;
    public final AppCompatImageView playIcon;
    public final AppCompatTextView titleText;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView timeText;
    public final LinearLayoutCompat controlsLayout;
    public final LinearLayoutCompat infoLayout;
    public final AppCompatImageView repeatIcon;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView durationText;
    public final LinearLayoutCompat bottomLayout;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final AppCompatImageView moreIcon;
    public final ImageView speedIcon;

    /**
     * Holds the listener last passed to setClickListener. It is protected so the subclass can read
     * it during its binding pass, and it stays null until a listener is set.
     */
    protected View.OnClickListener clickListener;

    /**
     * The first three arguments belong to ViewDataBinding and the rest must be the inflated views
     * in this order. Many parameters share a type, so two swapped views would still compile and
     * would then sit in the wrong fields.
     */
    protected AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
                ImageView coverImage, ViewAnimator switcher, ImageView thumbImage, ViewAnimator loadingSwitcher,
    ImageView prevButton, ImageView nextButton, ProgressBar progressBar, ViewAnimator stateSwitcher,
    ViewAnimator contentSwitcher, CardView cardView, AppCompatImageView playIcon, AppCompatTextView titleText,
    AppCompatImageView shareIcon, AppCompatTextView timeText, LinearLayoutCompat controlsLayout,
    LinearLayoutCompat infoLayout, AppCompatImageView repeatIcon, AppCompatSeekBar seekBar,
    AppCompatTextView durationText, LinearLayoutCompat bottomLayout, AppCompatTextView subtitleText,
    ConstraintLayout rootLayout, ImageView iconLeft, ImageView iconRight, AppCompatImageView moreIcon, ImageView speedIcon) {
        // The base constructor runs first so that the binding component, root view and local field
        // count are recorded before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.coverImage = coverImage;
        this.switcher = switcher;
        this.thumbImage = thumbImage;
        this.loadingSwitcher = loadingSwitcher;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.stateSwitcher = stateSwitcher;
        this.contentSwitcher = contentSwitcher;
        this.cardView = cardView;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.shareIcon = shareIcon;
        this.timeText = timeText;
        this.controlsLayout = controlsLayout;
        this.infoLayout = infoLayout;
        this.repeatIcon = repeatIcon;
        this.seekBar = seekBar;
        this.durationText = durationText;
        this.bottomLayout = bottomLayout;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.moreIcon = moreIcon;
        this.speedIcon = speedIcon;
    }

    /**
     * Each subclass decides which of these views receive the listener when it applies its
     * bindings.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
