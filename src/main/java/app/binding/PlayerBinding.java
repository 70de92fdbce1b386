/*
 * Holds the views of a media player layout as public final fields: image and animator controls, a
 * RackVew, a seek bar, title and time text, and a second group of audio-panel views. Concrete
 * subclasses find each view and pass it to the constructor, which forwards the root and local
 * field count to ViewDataBinding and stores the rest. Applying the click handler is left to
 * setClickHandler in those subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.rock.library.RackVew;

public abstract class PlayerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final ViewAnimator prevAnimator;

    @NonNull
    public final RelativeLayout prevLayout;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final ViewAnimator nextAnimator;

    @NonNull
    public final RelativeLayout nextLayout;

    @NonNull
    public final ImageView stopImage;

    @NonNull
    public final ViewAnimator playAnimator;

    @NonNull
    public final ImageView repeatImage;

    @NonNull
    public final ImageView shuffleImage;

    @NonNull
    public final RackVew rackView;

    @NonNull
    public final ImageView volumeImage;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ViewAnimator switchAnimator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout controlLayout;
    public final ImageView audioCover;
    public final LinearLayout audioLayout;
    public final LinearLayout audioPanel;
    public final View audioPlayer;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final ViewAnimator nextButton;
    public final ViewAnimator playToggle;
    public final ViewAnimator prevButton;

    @Bindable
    protected View.OnClickListener mClickHandler;

    /**
     * Arguments are stored by position, so a subclass must pass views in exactly this order;
     * swapping two views of the same type, such as two ImageViews, would compile but fill the
     * wrong field.
     */
    protected PlayerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, ImageView coverImage, ImageView playImage, ViewAnimator prevAnimator, RelativeLayout prevLayout, ImageView nextImage, ViewAnimator nextAnimator, RelativeLayout nextLayout, ImageView stopImage, ViewAnimator playAnimator, ImageView repeatImage, ImageView shuffleImage, RackVew rackView, ImageView volumeImage, SeekBar seekBar, ViewAnimator switchAnimator, TextView titleText, TextView timeText, RelativeLayout controlLayout, ImageView audioCover, LinearLayout audioLayout, LinearLayout audioPanel, View audioPlayer, TextView currentTimeText, TextView durationText, ViewAnimator nextButton, ViewAnimator playToggle, ViewAnimator prevButton) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.prevAnimator = prevAnimator;
        this.prevLayout = prevLayout;
        this.nextImage = nextImage;
        this.nextAnimator = nextAnimator;
        this.nextLayout = nextLayout;
        this.stopImage = stopImage;
        this.playAnimator = playAnimator;
        this.repeatImage = repeatImage;
        this.shuffleImage = shuffleImage;
        this.rackView = rackView;
        this.volumeImage = volumeImage;
        this.seekBar = seekBar;
        this.switchAnimator = switchAnimator;
        this.titleText = titleText;
        this.timeText = timeText;
        this.controlLayout = controlLayout;
        this.audioCover = audioCover;
        this.audioLayout = audioLayout;
        this.audioPanel = audioPanel;
        this.audioPlayer = audioPlayer;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.nextButton = nextButton;
        this.playToggle = playToggle;
        this.prevButton = prevButton;
    }

    /**
     * This method is abstract here, so each concrete layout binding decides which views receive
     * the handler.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
