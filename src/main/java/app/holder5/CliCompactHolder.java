/*
 * Binds a compact grid tile with a cover image, a title and a voice-or-video badge, and routes
 * taps to an audio or video detail screen. The adapter calls bind, which casts the model to
 * CLI0200 and hands it to bindCli to fill the views. The click listener is set once in the
 * constructor and looks the item up in the adapter at tap time, so a recycled holder opens the row
 * it currently shows.
 */
package app.holder5;

import app.ui.resource.GridSpacingAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.cli.CLI0000;
import com.drarorel.client.bean.cli.CLI0200;
import com.makeramen.roundedimageview.RoundedImageView;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public final class CliCompactHolder extends CachedViewHolder {
    private final Context context;

    public CliCompactHolder(@NonNull View itemView, @NonNull GridSpacingAdapter adapter) {
        super(itemView, adapter);
        this.context = itemView.getContext();
        this.itemView.setOnClickListener(view -> {
            // RecyclerView returns -1 (NO_POSITION) while the holder is unbound or pending
            // removal, and this check ignores taps in that window.
            int position = getBindingAdapterPosition();
            if (position > -1) {
                CLI0000 item = (CLI0000) adapter.getItem(position);
                // Mediatype 2 opens the audio screen; any other value, including unexpected ones,
                // falls through to the video detail screen.
                if (item.getMediatype() == 2) {
                    ActivityNavigator.startMicroAudio(itemView.getContext(), item.getId());
                } else {
                    ActivityNavigator.startMicroVideoDetail(itemView.getContext(), item.getId());
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindCli((CLI0200) model, position, (GridSpacingAdapter) adapter);
    }

    public void bindCli(CLI0200 item, int position, GridSpacingAdapter adapter) {
        RoundedImageView cover = getView(R.id.vertical_review_item_cover);
        TextView title = getView(R.id.vertical_review_item_title);
        AppCompatImageView mask = getView(R.id.vertical_chosen_review_mask);
        Glide.with(cover)
                .load(ApiUrls.resolveUrl(item.getCoverpic()))
                .into(cover);

        title.setText(item.getTitle());

        // Both branches set a drawable, so a recycled tile never keeps the badge of the item it
        // showed before.
        if (item.getMediatype() == 2) {
            mask.setImageResource(R.drawable.icon_recruit_voice);
        } else {
            mask.setImageResource(R.drawable.icon_recruit_video);
        }
    }
}
