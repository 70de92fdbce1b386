/*
 * Holds the views of a video player layout, three nested bindings of its includes, and two
 * variables, a click listener and a StateViewModel, that a subclass stores through the abstract
 * setters. The constructor assigns each field once; the two variables start null and change only
 * through the setters declared here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.StateViewModel;
import com.drarorel.client.core.micro.view.VideoGestureLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Base binding of the layout layout_video_player; VideoPlayerBinding5 binds it.
 * Written from its subclass: the fields are the views it passes, in its order, under the names
 * that VideoPlayerLayout reads.
 */
public abstract class VideoPlayerBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ConstraintLayout controlPanel;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final TXCloudVideoView videoView;

    @NonNull
    public final VideoGestureLayout gestureLayout;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final TextView muxListCover;

    @NonNull
    public final ViewAnimator loadingSwitcher;

    /**
     * bottomBar, topBar and lockButton hold bindings of included layouts, not views; bottomBar is
     * a TextBinding, whose own clickHandler is set separately through its setClickHandler.
     */
    @NonNull
    public final TextBinding bottomBar;

    @NonNull
    public final PlayerControlBinding topBar;

    @NonNull
    public final ItemStateBinding lockButton;

    protected View.OnClickListener clickListener;

    /**
     * Second bindable variable, stored through setPlayerConfig; nothing in this class reads it.
     */
    protected StateViewModel playerConfig;

    protected VideoPlayerBinding4(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, ConstraintLayout controlPanel, FrameLayout playerContainer, TXCloudVideoView videoView, VideoGestureLayout gestureLayout, ImageView playButton, TextView muxListCover, ViewAnimator loadingSwitcher, TextBinding bottomBar, PlayerControlBinding topBar, ItemStateBinding lockButton) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        // Assigned out of parameter order; this has no effect, since each final field is set
        // exactly once from its own parameter.
        this.gestureLayout = gestureLayout;
        this.controlPanel = controlPanel;
        this.playerContainer = playerContainer;
        this.videoView = videoView;
        this.playButton = playButton;
        this.muxListCover = muxListCover;
        this.loadingSwitcher = loadingSwitcher;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.lockButton = lockButton;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setPlayerConfig(@Nullable StateViewModel playerConfig);
}
