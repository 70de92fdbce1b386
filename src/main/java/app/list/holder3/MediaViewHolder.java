/*
 * Binds one HRU0400 audio-visual ranking entry into a recycled list row and opens an audio or
 * video screen on tap. bind casts the model and adapter and hands off to bindMedia, which sets the
 * title, summary and cover, chooses the type icon (music for media type 2, video for any other
 * value) and shows a rank badge. The click listener fetches the item from the factory at tap time
 * and routes by its media type.
 */
package app.list.holder3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.HRU.HRU0400;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.TextFormats;
import holders.ViewHolderFactory;

/**
 * FileName: MediaViewHolder
 * Profile: 视听排行榜分类viewholder
 */
public class MediaViewHolder extends CachedViewHolder {

    /**
     * A single options object is reused for every cover load; the placeholder shows until the
     * image loads.
     */
    private final RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.card_default_cover);

    public MediaViewHolder(View itemView, ViewHolderFactory factory) {
        super(itemView, factory);
        // The position is read at tap time, so a recycled holder opens the item it currently
        // shows.
        itemView.setOnClickListener(view -> onItemClick(factory, itemView, view));
    }

    private void onItemClick(ViewHolderFactory factory, View itemView, View view) {

        final int adapterPosition = getBindingAdapterPosition();
        // NO_POSITION means the holder is detached from its adapter, so the tap is dropped.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The item is cast without a type check, so any item that is not HRU0400 throws here. The
        // numeric id is passed to both screens as a string.
        final HRU0400 data = (HRU0400) factory.getItem(adapterPosition);
        // Media type 2 opens the audio screen and 3 opens the video detail. Any other value does
        // nothing.
        if (2 == data.getMediatype()) {     //音频点击
            ActivityNavigator.startMicroAudio(itemView.getContext(), String.valueOf(data.getId()));
        } else if (3 == data.getMediatype()) {     //视频点击
            ActivityNavigator.startMicroVideoDetail(itemView.getContext(), String.valueOf(data.getId()));
        }

    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter host) {
        // The casts require an HRU0400 model and a ViewHolderFactory adapter.
        bindMedia((HRU0400) model, position, (ViewHolderFactory) host);
    }

    public void bindMedia(HRU0400 book, int position, ViewHolderFactory host) {

        AppCompatImageView iv_media_type = getView(R.id._id_media_rank_type);
        AppCompatImageView iv_media_rank = getView(R.id._image_rank_stat);
        AppCompatImageView iv_media_cover = getView(R.id._id_media_rank_cover);
        TextView tv_media_title = getView(R.id._id_media_rank_title);
        TextView tv_media_abstract = getView(R.id._id_media_rank_abstract);
        AppCompatTextView tv_index = getView(R.id._id_media_rank_rank);

        /* 设置名字 */
        tv_media_title.setText(book.getTitle());

        /* 设置摘要 */
        tv_media_abstract.setText(book.getIntromemo());

        /* 设置封面 */
        Glide.with(iv_media_cover)
            .load(ApiUrls.resolveUrl(book.getCoverpic()))
            .apply(coverOptions)
            .into(iv_media_cover);

        /* 视听类型图片 */
        iv_media_type.setImageResource((book.getMediatype() == 2) ? R.drawable.icon_row_recomm_music : R.drawable.icon_row_recomm_video);

        /* 设置排名 */
        if (position == 0) {
            // The top three positions swap the text index for the image badges media_rank_no1 to
            // no3. Both views are set each time because the holder is recycled.
            tv_index.setVisibility(View.GONE);
            iv_media_rank.setVisibility(View.VISIBLE);
            iv_media_rank.setImageResource(R.drawable.media_rank_no1);
        } else if (position == 1) {
            tv_index.setVisibility(View.GONE);
            iv_media_rank.setVisibility(View.VISIBLE);
            iv_media_rank.setImageResource(R.drawable.media_rank_no2);
        } else if (position == 2) {
            tv_index.setVisibility(View.GONE);
            iv_media_rank.setVisibility(View.VISIBLE);
            iv_media_rank.setImageResource(R.drawable.media_rank_no3);
        } else {
            // Positions from 3 on hide the image badge and show the one-based rank as text, so
            // position 3 shows 4. The number is passed through TextFormats.formatLocale with the
            // "%s" pattern.
            iv_media_rank.setVisibility(View.GONE);
            tv_index.setVisibility(View.VISIBLE);
            tv_index.setText(TextFormats.formatLocale("%s", position + 1));
        }

    }
}
