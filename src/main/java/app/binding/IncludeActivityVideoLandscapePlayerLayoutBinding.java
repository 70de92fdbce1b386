/*
 * Holds typed references to a landscape video player's layout: a TXCloudVideoView, top and bottom
 * bars, a play button, a pause cover, a seek bar and a time text. It also holds the author's
 * avatar, name and follow button, the like, comment, favorite and share counts, an album entry,
 * and a trial-end layer with a buy-full text. The public constructor gathers the tagged views into
 * a 19-slot array, and the private one casts slots 1 to 18 into the final fields in declaration
 * order. It then tags the root with this binding.
 */
package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_video_landscape_player_layout, which activity_video_landscape includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityVideoLandscapePlayerLayoutBinding extends ViewDataBinding {

    public final View albumEntry;
    public final TextView authorName;
    public final ImageView avatar;
    public final LinearLayout bottomBar;
    public final TextView buyFullText;
    public final TextView commentCount;
    public final TextView favoriteCount;
    public final View followButton;
    public final TextView likeCount;
    public final ImageView pauseCover;
    public final ImageView playButton;
    public final SeekBar progressBar;
    public final TextView shareCount;
    public final TextView timeText;
    public final TextView titleText;
    public final LinearLayout topBar;
    public final LinearLayout trialEndLayer;
    public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

    public IncludeActivityVideoLandscapePlayerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the root plus 18 fields; the index in each view's binding tag must match that
        // field's slot below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, null));
    }

    private IncludeActivityVideoLandscapePlayerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.albumEntry = (View) bindings[1];
        this.authorName = (TextView) bindings[2];
        this.avatar = (ImageView) bindings[3];
        this.bottomBar = (LinearLayout) bindings[4];
        this.buyFullText = (TextView) bindings[5];
        this.commentCount = (TextView) bindings[6];
        this.favoriteCount = (TextView) bindings[7];
        this.followButton = (View) bindings[8];
        this.likeCount = (TextView) bindings[9];
        this.pauseCover = (ImageView) bindings[10];
        this.playButton = (ImageView) bindings[11];
        this.progressBar = (SeekBar) bindings[12];
        this.shareCount = (TextView) bindings[13];
        this.timeText = (TextView) bindings[14];
        this.titleText = (TextView) bindings[15];
        this.topBar = (LinearLayout) bindings[16];
        this.trialEndLayer = (LinearLayout) bindings[17];
        // The video surface is cast to the SDK's view class, so the view tagged for slot 18 must
        // be of that class or construction throws ClassCastException.
        this.videoView = (com.tencent.rtmp.ui.TXCloudVideoView) bindings[18];
        setRootTag(root);
    }
}
