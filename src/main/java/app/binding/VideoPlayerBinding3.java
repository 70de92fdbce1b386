/*
 * Declares the view fields for a video player screen: a video surface, a status bar, a control row
 * with a play toggle, a fullscreen button, a progress seek bar and time labels. A concrete
 * subclass resolves these views and passes them to the protected constructor, which stores each in
 * a public final field. The subclass implements setOnClickListener and can keep the listener in
 * the protected clickListener field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {

    /**
     * Stays null until a subclass assigns it; protected so a subclass can read it during a binding
     * pass.
     */
    protected android.view.View.OnClickListener clickListener;
    public final androidx.appcompat.widget.AppCompatImageView ivFullscreen;
    public final androidx.appcompat.widget.AppCompatImageView ivPlayToggle;
    public final com.drarorel.client.core.navigator.view.StatusBar statusBar;
    public final com.tencent.rtmp.ui.TXCloudVideoView videoView;
    public final android.widget.LinearLayout llControls;
    public final android.widget.SeekBar sbProgress;
    public final androidx.appcompat.widget.AppCompatTextView tvDuration;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;

    /**
     * Arguments are assigned by name, not position, so a subclass must follow this parameter
     * order; tvTime and tvDuration share a type and would compile if swapped.
     */
    protected VideoPlayerBinding3(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout llControls
            , androidx.appcompat.widget.AppCompatImageView ivPlayToggle
            , androidx.appcompat.widget.AppCompatTextView tvTime
            , androidx.appcompat.widget.AppCompatImageView ivFullscreen
            , android.widget.SeekBar sbProgress
            , com.drarorel.client.core.navigator.view.StatusBar statusBar
            , androidx.appcompat.widget.AppCompatTextView tvDuration
            , com.tencent.rtmp.ui.TXCloudVideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llControls = llControls;
        this.ivPlayToggle = ivPlayToggle;
        this.tvTime = tvTime;
        this.ivFullscreen = ivFullscreen;
        this.sbProgress = sbProgress;
        this.statusBar = statusBar;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
    }

    /**
     * Each subclass decides which player controls receive the listener.
     */
    public abstract void setOnClickListener(android.view.View.OnClickListener OnClickListener);
}
