/*
 * Holds twenty-two view references for a video player layout, each assigned once by a subclass
 * constructor, and declares the click-listener setter that subclasses implement. The view fields
 * are final, so a binding's views cannot be replaced after construction; within this class, only
 * the protected listener field can change.
 */
package app.binding;

public abstract class VideoPlayerBinding extends androidx.databinding.ViewDataBinding {
  
    // views
    public final androidx.appcompat.widget.AppCompatTextView backIcon;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final androidx.appcompat.widget.AppCompatTextView currentTime;
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    public final android.widget.LinearLayout controlLayout;
    public final androidx.appcompat.widget.AppCompatTextView playIcon;
    public final androidx.appcompat.widget.AppCompatTextView scaleIcon;
    public final androidx.appcompat.widget.AppCompatImageView lockIcon;
    public final androidx.appcompat.widget.AppCompatImageView replayIcon;
    public final android.widget.SeekBar seekBar;
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    public final androidx.appcompat.widget.AppCompatTextView skipIcon;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView totalTime;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    public final de.hdodenhof.circleimageview.CircleImageView thumbImage;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final com.tencent.rtmp.ui.TXCloudVideoView videoView;
    // variables
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameters follow the field order. Eleven are AppCompatTextView and five are
     * AppCompatImageView, so a swapped argument among them still compiles and silently binds the
     * wrong view; check subclass calls against this list.
     */
    protected VideoPlayerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView backIcon
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.appcompat.widget.AppCompatTextView currentTime
        , androidx.appcompat.widget.AppCompatTextView infoText
        , android.widget.LinearLayout controlLayout
        , androidx.appcompat.widget.AppCompatTextView playIcon
        , androidx.appcompat.widget.AppCompatTextView scaleIcon
        , androidx.appcompat.widget.AppCompatImageView lockIcon
        , androidx.appcompat.widget.AppCompatImageView replayIcon
        , android.widget.SeekBar seekBar
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , androidx.appcompat.widget.AppCompatTextView skipIcon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView totalTime
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , de.hdodenhof.circleimageview.CircleImageView thumbImage
        , androidx.appcompat.widget.AppCompatTextView messageText
        , com.tencent.rtmp.ui.TXCloudVideoView videoView
        ) {
        // The base ViewDataBinding is set up before any view field is assigned, because Java
        // requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.infoLayout = infoLayout;
        this.currentTime = currentTime;
        this.infoText = infoText;
        this.controlLayout = controlLayout;
        this.playIcon = playIcon;
        this.scaleIcon = scaleIcon;
        this.lockIcon = lockIcon;
        this.replayIcon = replayIcon;
        this.seekBar = seekBar;
        this.shareIcon = shareIcon;
        this.skipIcon = skipIcon;
        this.titleText = titleText;
        this.totalTime = totalTime;
        this.labelText = labelText;
        this.hintText = hintText;
        this.panelLayout = panelLayout;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.messageText = messageText;
        this.videoView = videoView;
    }

    /**
     * Abstract, so each subclass decides which of these views receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
