/*
 * Binds a list row with a cover, a title, intro text and a voice-or-video badge, and sends taps to
 * the matching audio or video detail screen. bind casts the model to CLI0100 before bindCli fills
 * the views. The click listener is registered once and reads the current item from the adapter at
 * tap time, so the row's position at the moment of the click, not at bind time, decides what
 * opens.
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
import com.drarorel.client.bean.cli.CLI0100;
import com.makeramen.roundedimageview.RoundedImageView;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public final class CliItemHolder extends CachedViewHolder {
    private final Context context;

    public CliItemHolder(@NonNull View itemView, @NonNull GridSpacingAdapter adapter) {
        super(itemView, adapter);
        this.context = itemView.getContext();
        this.itemView.setOnClickListener(view -> {
            int position = getBindingAdapterPosition();
            // Taps are skipped when getBindingAdapterPosition gives -1, which happens during
            // removal or before layout.
            if (position > -1) {
                CLI0000 item = (CLI0000) adapter.getItem(position);
                // This follows the same rule as the row's badge: mediatype 2 is audio and every
                // other value is video.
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
        bindCli((CLI0100) model, position, (GridSpacingAdapter) adapter);
    }

    public void bindCli(CLI0100 item, int position, GridSpacingAdapter adapter) {
        RoundedImageView cover = getView(R.id.review_item_cover);
        TextView title = getView(R.id.review_item_title);
        TextView decs = getView(R.id.review_item_decs);
        AppCompatImageView mask = getView(R.id.chosen_review_mask);
        Glide.with(cover)
                .load(ApiUrls.resolveUrl(item.getCoverpic()))
                .into(cover);

        title.setText(item.getTitle());
        decs.setText(item.getIntromemo());

        // Both branches set a drawable, so a recycled row never keeps the previous item's badge.
        if (item.getMediatype() == 2) {
            mask.setImageResource(R.drawable.icon_recruit_voice);
        } else {
            mask.setImageResource(R.drawable.icon_recruit_video);
        }
    }
}
