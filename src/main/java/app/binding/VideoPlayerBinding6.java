/*
 * Abstract binding base for a video player screen, holding an image view, a container, the video
 * view and three included bindings for the controls, header and overlay as final fields;
 * subclasses implement click listener handling.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding6 extends ViewDataBinding {

    /**
     * Unused in this class; subclasses may store their listener here.
     */
    protected View.OnClickListener clickListener;

    public final android.widget.ImageView imageView;

    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    public final PlayerBinding controls;

    public final PagerTabBinding header;

    public final PlayerSettingsBinding overlay;

    public final android.widget.FrameLayout container;

    public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

    /**
     * Stores each argument as given after ViewDataBinding handles the shared values.
     */
    protected VideoPlayerBinding6(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , PlayerBinding controls
            , PagerTabBinding header
            , PlayerSettingsBinding overlay
            , android.widget.FrameLayout container
            , com.tencent.rtmp.ui.TXCloudVideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.controls = controls;
        this.header = header;
        this.overlay = overlay;
        this.container = container;
        this.videoView = videoView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
