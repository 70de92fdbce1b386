/*
 * Binds one audio track row from an ADP0100 item: track name, add date reduced to yyyy-MM-dd, a
 * tag shown only for isfree 0 tracks when the adapter is not limited, and a cover loaded through
 * Glide. The row whose voicecode matches the player service's current code gets the highlight
 * color, and while playing also a spinning cover and a pause icon. Other rows get the play icon
 * with no animation. A click opens the player or notifies the adapter's player controller,
 * depending on the same isfree and limited flags.
 */
package app.ui.holder3;

import com.bumptech.glide.request.RequestOptions;

import app.util.DateUtils2;
import app.util.TextFormats;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADP.ADP0100;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;

import de.hdodenhof.circleimageview.CircleImageView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import com.bumptech.glide.Glide;
import adapters.AudioListAdapter;
import androidx.core.content.ContextCompat;

public class AudioItemHolder extends CachedViewHolder {

    /**
     * One placeholder option set per holder, reused on every bind.
     */
    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.track_album);

    public AudioItemHolder(View view, AudioListAdapter adapter) {
        super(view, adapter);
        view.setOnClickListener(v -> AudioItemHolder.this.onItemClick(adapter, view, v));
    }

    private void onItemClick(AudioListAdapter adapter, View parent, View v) {
        // A negative position means the row has no adapter position, as while it is being removed,
        // so the click is ignored rather than calling getItem with it.
        int cardPos = getAdapterPosition();
        if (cardPos >= 0) {
            ADP0100 item = (ADP0100) adapter.getItem(cardPos);
            // Opens the player when the track's isfree is 0 or the adapter is limited; otherwise
            // it only calls onLoadDone on the controller, and only if one is set.
            if (item.getIsfree() == 0 || adapter.isLimited()) {
                ActivityNavigator.startAudioPlayer(parent.getContext(), item.toADU0200());
            } else {
                if (adapter.getPlayerController() != null) {
                    adapter.getPlayerController().onLoadDone();
                }
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindAudio((ADP0100) item, position, (AudioListAdapter) adapter);
    }

    public void bindAudio(ADP0100 ADP0100, int position, AudioListAdapter adapter) {
        CircleImageView bookCover = getView(R.id.audio_bookcover);
        ImageView statusTag = getView(R.id.image_status);
        TextView trackName = getView(R.id.audio_name);
        TextView updateTime = getView(R.id.text_time);
        TextView vipTag = getView(R.id.text_vip);
        trackName.setText(ADP0100.getVoicename());
        String dateTime;
        // If parsing or formatting throws for any reason, the raw addtime string is shown instead.
        try {
            dateTime = DateUtils2.formatDate(app.date.DateUtils2.parseTime(ADP0100.getAddtime()), "yyyy-MM-dd");
        } catch (Exception ignore) {
            dateTime = ADP0100.getAddtime();
        }
        updateTime.setText(TextFormats.formatLocale("%s", dateTime));
        // In limited mode the tag is hidden for every track; otherwise it shows only when isfree
        // is 0.
        if (adapter.isLimited()) {
            vipTag.setVisibility(View.INVISIBLE);
        } else {
            vipTag.setVisibility(ADP0100.getIsfree() != 0 ? View.INVISIBLE : View.VISIBLE);
        }
        Glide.with(bookCover.getContext()).load(ApiUrls.vbImageUrl(ADP0100.getBookcode())).apply(options).into(bookCover);

        // Compares against the current voicecode held statically by the player service, so every
        // visible row is checked against the same track.
        if (IJKAudioPlayerService.getCurrentVoicecode().equals(ADP0100.getVoicecode())) {
            if (IJKAudioPlayerService.isPlayerPlaying()) {
                // Holders are recycled, so an animation attached in an earlier bind is restarted
                // instead of a second one being created.
                if (bookCover.getAnimation() == null) {
                    // Pivot at 0.5 of the cover's own width and height rotates it about its
                    // centre: one full turn per 5000 ms at constant speed, repeating without end.
                    Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    LinearInterpolator lin = new LinearInterpolator();
                    animation.setInterpolator(lin);
                    animation.setDuration(5000);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setFillAfter(true);
                    bookCover.setAnimation(animation);
                } else {
                    bookCover.getAnimation().start();
                }
                statusTag.setImageResource(R.drawable.ic_audiotrack_pause_large);
            } else {
                bookCover.clearAnimation();
                statusTag.setImageResource(R.drawable.ic_audiotrack_play_large);
            }
            trackName.setTextColor(ContextCompat.getColor(trackName.getContext(), R.color.blue_custom_audio));
        } else {
            // A recycled row may still carry the spin from another track, so the non-current path
            // clears it too.
            bookCover.clearAnimation();
            statusTag.setImageResource(R.drawable.ic_audiotrack_play_large);
            trackName.setTextColor(ContextCompat.getColor(trackName.getContext(), R.color.text_unread));
        }

    }
}
