/*
 * Holds direct references to the views of one video player list item, so whoever binds the item
 * and controls playback can reach each view through a public final field without searching the
 * layout again. The constructor looks up every view once with findViewById. There is no binding
 * logic or listener here. findViewById returns null for an id the layout lacks, so such a field
 * stays null and fails only when it is used.
 */
package app.holder6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.core.ugc.view.VideoLoadingBar;
import com.drarorel.client.widget.expandable.ExpandableView4List;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoPlayerHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout container;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleText;
    /**
     * The surface the video is drawn on.
     */
    public final TXCloudVideoView videoView;
    public final AppCompatImageView moreButton;
    public final ExpandableView4List expandableList;
    public final AppCompatImageView closeButton;
    public final VideoLoadingBar loadingBar;
    public final ConstraintLayout controlPanel;
    public final AppCompatTextView currentTimeText;
    public final AppCompatTextView durationText;
    public final CircleImageView avatarImage;
    public final ViewAnimator stateSwitcher;
    public final ConstraintLayout toggleButton;
    public final ConstraintLayout bottomPanel;
    public final AppCompatTextView nameText;
    public final AppCompatTextView descText;
    public final AppCompatTextView replyText;
    public final AppCompatTextView likeText;
    /**
     * The favourite count and icon, looked up from collect_text.
     */
    public final AppCompatTextView commentText;
    public final AppCompatTextView shareText;
    public final LinearLayout tagLayout;
    public final AppCompatTextView speedText;
    public final AppCompatImageView playIcon;
    public final AppCompatTextView qualityText;
    /**
     * Shows playback progress. volumeBar is a separate seek bar for volume.
     */
    public final SeekBar progressBar;
    public final SeekBar volumeBar;
    public final AppCompatTextView rateText;
    public final AppCompatTextView hdText;
    public final AppCompatTextView muteText;
    public final AppCompatTextView fullscreenText;
    public final AppCompatTextView lockText;
    public final LinearLayout footerLayout;
    public final AppCompatTextView followText;
    public final AppCompatTextView shareCountText;
    public final AppCompatTextView finishedText;

    public VideoPlayerHolder(View view) {
        // super(view) sets itemView before the lookups that follow.
        super(view);
        this.container = view.findViewById(R.id.video_container);
        this.coverImage = view.findViewById(R.id.cover_image);
        this.titleText = view.findViewById(R.id.title_text);
        this.videoView = view.findViewById(R.id.video_view);
        this.moreButton = view.findViewById(R.id.more_button);
        // The expandable list comes from the list_speed_popup id, not from an id matching the
        // field name.
        this.expandableList = view.findViewById(R.id.list_speed_popup);
        this.closeButton = view.findViewById(R.id.close_button);
        this.loadingBar = view.findViewById(R.id.loading_bar);
        this.controlPanel = view.findViewById(R.id.control_panel);
        this.currentTimeText = view.findViewById(R.id.current_time_text);
        this.durationText = view.findViewById(R.id.duration_text);
        this.avatarImage = view.findViewById(R.id.avatar_image);
        this.stateSwitcher = view.findViewById(R.id.state_switcher);
        // toggleButton is the top_panel layout, so it pairs with bottomPanel below.
        this.toggleButton = view.findViewById(R.id.top_panel);
        this.bottomPanel = view.findViewById(R.id.bottom_panel);
        this.nameText = view.findViewById(R.id.name_text);
        this.descText = view.findViewById(R.id.desc_text);
        this.replyText = view.findViewById(R.id.reply_text);
        this.likeText = view.findViewById(R.id.like_text);
        // commentText is read from collect_text, as its field comment says.
        this.commentText = view.findViewById(R.id.collect_text);
        this.shareText = view.findViewById(R.id.share_text);
        this.tagLayout = view.findViewById(R.id.tag_layout);
        this.speedText = view.findViewById(R.id.speed_text);
        this.playIcon = view.findViewById(R.id.play_icon);
        this.qualityText = view.findViewById(R.id.quality_text);
        this.progressBar = view.findViewById(R.id.progress_bar);
        this.volumeBar = view.findViewById(R.id.volume_bar);
        this.rateText = view.findViewById(R.id.rate_text);
        this.hdText = view.findViewById(R.id.hd_text);
        this.muteText = view.findViewById(R.id.mute_text);
        this.fullscreenText = view.findViewById(R.id.fullscreen_text);
        this.lockText = view.findViewById(R.id.lock_text);
        // footerLayout is the control_layout view, which is separate from the controlPanel found
        // earlier.
        this.footerLayout = view.findViewById(R.id.control_layout);
        this.followText = view.findViewById(R.id.follow_text);
        this.shareCountText = view.findViewById(R.id.share_count_text);
        // finishedText is the last view looked up. Each field is assigned once here and never
        // changed later, since every field is final.
        this.finishedText = view.findViewById(R.id.finished_text);
    }
}
