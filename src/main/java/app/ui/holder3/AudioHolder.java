/*
 * Row holder for an audio list that fills in the name, added date, free label and cover, and marks
 * the row the player currently holds. A click either opens the audio player or, for an item that
 * needs purchase, asks the adapter's purchase listener. Access and the listener come from the
 * adapter, while playback state is read from the player service on each bind, so a row's play
 * state reflects the service as of its last bind.
 */
package app.ui.holder3;

import com.drarorel.client.R;
import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.DateUtils2;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.audio2.CDP0100;
import com.drarorel.client.core.audio.main.IJKAudioPlayerService;

import de.hdodenhof.circleimageview.CircleImageView;

import adapter.AudioAdapter;

public class AudioHolder extends CachedViewHolder {

    private RequestOptions options = new RequestOptions().placeholder(R.drawable.vb_default);

    public AudioHolder(View itemView, AudioAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
    }

    private void onItemClick(AudioAdapter adapter, View parent, View v) {
        // A negative position means the holder is no longer bound to an adapter position, so the
        // click is ignored.
        int position = getAdapterPosition();
        if (position >= 0) {
            CDP0100 item = (CDP0100) adapter.getItem(position);
            // An isfree of 0 plays for everyone; any other value plays only when the adapter
            // reports access.
            if (item.getIsfree() == 0 || adapter.hasAccess()) {
                ActivityNavigator.startAudioPlayer(parent.getContext(), item.toADU0200());
            } else if (adapter.getPurchaseListener() != null) {
                // 需要购买
                adapter.getPurchaseListener().onPlaybackRequested();
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindAudio((CDP0100) item, position, (AudioAdapter) adapter);
    }

    public void bindAudio(CDP0100 item, int position, AudioAdapter adapter) {
        CircleImageView logo = getView(R.id.iv_ab_logo);
        ImageView status = getView(R.id.iv_play_status);
        TextView name = getView(R.id.tv_audio_name);
        TextView date = getView(R.id.tv_audio_date);
        TextView free = getView(R.id.tv_ab_free);
        name.setText(item.getVoicename());
        String text;
        // Any parse or format failure falls back to showing the raw add time string.
        try {
            text = DateUtils2.formatDate(app.date.DateUtils2.parseTime(item.getAddtime()),
                    "yyyy-MM-dd");
        } catch (Exception e) {
            text = item.getAddtime();
        }
        date.setText(text);
        // INVISIBLE rather than GONE keeps the label's space, so the row layout stays the same
        // whether or not the label shows.
        if (adapter.hasAccess()) {
            free.setVisibility(View.INVISIBLE);
        } else {
            free.setVisibility(item.getIsfree() == 0 ? View.VISIBLE : View.INVISIBLE);
        }
        Glide.with(logo.getContext())
                .load(ApiUrls.vbImageUrl(item.getBookcode()))
                .apply(options)
                .into(logo);
        // Highlight the item that is currently loaded in the player
        if (IJKAudioPlayerService.getCurrentVoicecode().equals(item.getVoicecode())) {
            if (IJKAudioPlayerService.isPlayerPlaying()) {
                // The rotation is created only once per logo view, and later binds of the playing
                // item restart the one already attached. One turn takes 5000 ms and repeats
                // forever about the view's centre.
                if (logo.getAnimation() == null) {
                //初始化 Animation 对象
                    Animation rotate = new RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    LinearInterpolator interpolator = new LinearInterpolator();
                    rotate.setInterpolator(interpolator);
                    rotate.setDuration(5 * 1000);
                    rotate.setRepeatCount(Animation.INFINITE);
                    rotate.setFillAfter(true);
                    logo.setAnimation(rotate);
                } else {
                    logo.getAnimation().start();
                }
                status.setImageResource(R.drawable.card_rend_playing);
            } else {
                logo.clearAnimation();
                status.setImageResource(R.drawable.card_rend_play);
            }
            name.setTextColor(ContextCompat.getColor(name.getContext(), R.color.color_primary_scope));
        } else {
            // Recycled rows may still carry the spin and highlight of an earlier item, so both are
            // reset here.
            logo.clearAnimation();
            status.setImageResource(R.drawable.card_rend_play);
            name.setTextColor(ContextCompat.getColor(name.getContext(), R.color.color_5B6F87));
        }
    }
}
