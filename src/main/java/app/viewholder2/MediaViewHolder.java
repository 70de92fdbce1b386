/*
 * Shows one media entry of a collection, video or audio, with its order number, cover, type tag,
 * title and duration. Taps go to the adapter's listener rather than starting a screen here. The
 * constructor keeps the context for color lookups and reads the adapter's keyword once. bindMedia
 * then chooses every icon, background, color, label and image source from mType, where 0 means
 * video and any other value means audio.
 */
package app.viewholder2;

import com.bumptech.glide.request.RequestOptions;

import app.adapter10.CorpusGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.ColorHelper;
import app.util.DateUtils2;
import app.util.TextFormats;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0412;

import java.util.Locale;

/**
 * 媒资呈现
 */
public class MediaViewHolder extends CachedViewHolder {

    private Context context;
    private String baseUrl;
    private final RequestOptions options;

    public MediaViewHolder(View itemView, CorpusGridAdapter adapter) {
        super(itemView, adapter);
        context = itemView.getContext();
        // Read only here, so each holder keeps the keyword the adapter had when the holder was
        // created; audio rows build their cover URL from this value, not from the media item.
        baseUrl = adapter.getKeyword();
        options = new RequestOptions().placeholder(R.drawable.resources_default_cover);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(CorpusGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        if (position >= 0) {
            COR0412 mediaItem = (COR0412) adapter.getItem(position);
            // The listener may be absent, and then a tap does nothing.
            if (adapter.getListener() != null)
                adapter.getListener().onSelected(mediaItem);
        }
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        bindMedia((COR0412) entry, position, (CorpusGridAdapter) adapter);
    }

    public void bindMedia(COR0412 media, int position, CorpusGridAdapter adapter) {

        TextView order = getView(R.id.order);
        ImageView image = getView(R.id.iv_corpus_image);
        ImageView icon = getView(R.id.iv_resource);
        TextView title = getView(R.id.tv_title);
        TextView type = getView(R.id.tv_resource_tag);
        TextView time = getView(R.id.tv_resource_time);

        icon.setImageResource(media.getMType() == 0 ? R.drawable.ic_video_corpus : R.drawable.ic_music_corpus);
        image.setBackgroundResource(media.getMType() == 0 ? R.drawable.bg_video_corpus : R.drawable.bg_music_corpus);
        // Video rows load the item's own cover URL; every other type loads the picture
        // ApiUrls.corpusPicUrl gives for the stored keyword, so audio rows sharing a keyword show
        // the same image.
        Glide.with(image)
                .load(media.getMType() == 0 ? media.getCoverImageUrl() : ApiUrls.corpusPicUrl(baseUrl))
                .apply(options)
                .into(image);
        title.setText(media.getMediaTitle());
        // Labels mType 0 as video and anything else as audio, with the matching blue or purple
        // text and background set on the next two lines.
        type.setText(String.format(Locale.getDefault(), "%s", media.getMType() == 0 ? "视频" : "音频"));
        type.setTextColor(ColorHelper.getColor(context, media.getMType() == 0 ? R.color.text_blue : R.color.text_purple));
        type.setBackgroundResource(media.getMType() == 0 ? R.drawable.shape_resource_blue_bg : R.drawable.shape_resource_purple_bg);
        time.setText(DateUtils2.formatDuration(media.getCloudDuration()));
        order.setText(String.format(Locale.getDefault(), "%s", TextFormats.formatLocale("%s", media.getOrder())));
    }

}
