/*
 * Binds a collected media item (COU1001) into a row with cover, title, date and a type badge. Taps
 * are routed by media type: 2 opens the audio page, 3 opens the video detail, and any other type
 * does nothing. A long press always asks the collection adapter to show its remove dialog for the
 * item.
 */
package app.holder9;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.activity.ActivityNavigator;
import com.drarorel.client.R;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.list2.CollectionListAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import com.bumptech.glide.request.RequestOptions;
import app.util.DateUtils2;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.COU.COU0001;
import com.drarorel.client.bean.COU.COU1001;

public class MediaHolder extends CachedViewHolder {
   /**
    * One placeholder option per holder, applied to the cover so something shows while it loads.
    */
   private final RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_common_640x360);

    public MediaHolder(@NonNull View itemView, CollectionListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onMediaClick(adapter, v));
        itemView.setOnLongClickListener(v -> onMediaLongClick(adapter, v));
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindMedia((COU1001) item, position, (CollectionListAdapter) adapter);
    }

    /**
     * Treats the string as epoch milliseconds. Any parse failure, including a null or non-numeric
     * value, returns the input unchanged, so "abc" is shown as "abc" instead of breaking the bind.
     */
    private String formatDate(String timeMill) {
        try {
            return DateUtils2.formatDate(Long.parseLong(timeMill), "yyyy-MM-dd");
        } catch (Exception e) {
            return timeMill;
        }
    }

    private void onMediaClick(CollectionListAdapter adapter, View itemView) {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            COU1001 media = (COU1001) adapter.getItem(adapterPosition);
            if (media.getMediaType() == 2) {
                ActivityNavigator.startMicroAudio(itemView.getContext(), media.getCode());
            } else if (media.getMediaType() == 3) {
                ActivityNavigator.startMicroVideoDetail(itemView.getContext(), media.getCode());
            }
        }
    }

    /**
     * Returns true in every case, so a long press never also fires the click. This holds even when
     * the position is -1 and no dialog is shown.
     */
    private boolean onMediaLongClick(CollectionListAdapter adapter, View v) {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            adapter.showRemoveDialog(v.getContext(), (COU0001) adapter.getItem(adapterPosition));
        }
        return true;
    }

    public void bindMedia(COU1001 media, int position, CollectionListAdapter adapter) {
        ImageView coverIv = getView(R.id.item_media_thumbnail_iv);
        TextView tvTitle = getView(R.id.item_media_title_tv);
        TextView tvDate = getView(R.id.item_media_publishDate_tv);
        ImageView ivMeta = getView(R.id.item_media_meta_iv);

        tvTitle.setText(media.getTitle());
        tvDate.setText(formatDate(media.getAddTime()));

        // The cover URL is derived from the item's code, not from a stored image field.
        String coverUrl = ApiUrls.tinyJournalPicUrl(media.getCode());
        Glide.with(coverIv)
                .load(coverUrl)
                .apply(requestOptions)
                .into(coverIv);

        // The badge is set only for types 2 and 3. For other types, the badge is cleared.
        if (media.getMediaType() == 2) {
            ivMeta.setImageResource(R.drawable.ic_tag_audio);
        } else if (media.getMediaType() == 3) {
            ivMeta.setImageResource(R.drawable.ic_tag_video);
        } else {
            // Clearing is needed because a recycled row could otherwise keep the badge of the item
            // bound before.
            ivMeta.setImageDrawable(null);
        }
    }

}
