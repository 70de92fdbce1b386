/*
 * List adapter that shows a corpus's media entries as numbered rows, styling each one as video or
 * audio by its media type. setMediaList only swaps the backing reference, so the list view shows
 * the new data after BaseAdapter's notifyDataSetChanged runs. getView inflates a row only when no
 * recycled view is passed in. It keeps the ButterKnife-bound holder in the row's tag, then fills
 * icon, cover image, title, type label, duration and a 1-based order number from the entry at that
 * position.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.model.MediaExtendBean;
import com.lanvarix.cnki.library.image.Url;
import com.lanvarix.utils.library.TimeUtils;

import java.util.List;
import java.util.Locale;

public class CorpusCatalogMediaListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Used as the image source for every non-video entry, through Url.forCollection, so audio rows
     * show the corpus's own image.
     */
    private String corpusCode;
    private final LayoutInflater inflater;
    /**
     * Built once and shared by every row load, so each Glide request shows corpus_wait_icon until
     * its image arrives.
     */
    private final RequestOptions requestOptions;

    private List<MediaExtendBean> mediaList;

    public CorpusCatalogMediaListAdapter(Context context, String corpusCode) {
        this.context = context;
        this.corpusCode = corpusCode;
        this.inflater = LayoutInflater.from(context);
        this.requestOptions = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    public void setMediaList(List<MediaExtendBean> list) {
        this.mediaList = list;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as zero rows, so the list view never calls getItem or
        // getView against a null list.
        return mediaList == null ? 0 : mediaList.size();
    }

    @Override
    public MediaExtendBean getItem(int position) {
        // Expects a list set and a position below getCount; the adapter itself calls it only from
        // getView.
        return mediaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row id is simply the position, so ids change when entries are reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no recycled row to reuse: inflate one and bind a fresh
        // holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_corpus_catalog_media, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets recycled rows skip the view lookups in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MediaExtendBean item = getItem(position);

        // Media type 0 is video, anything else is audio
        holder.image_type.setImageResource(item.getMType() == 0 ? R.drawable.corpus_media_video : R.drawable.corpus_media_audio);
        holder.image.setBackgroundResource(item.getMType() == 0 ? R.drawable.corpus_media_video_bg : R.drawable.corpus_media_audio_bg);
        // Video entries load their own cover URL; every other type loads the corpus image from
        // corpusCode.
        Glide.with(context).load(item.getMType() == 0 ? item.getCoverImageUrl() : Url.forCollection(corpusCode)).apply(requestOptions).into(holder.image);
        // Cloud duration is converted to display text by TimeUtils.formatDuration.
        holder.duration.setText(TimeUtils.formatDuration(item.getCloudDuration()));
        holder.name.setText(item.getMediaTitle());
        holder.format.setText(String.format(Locale.getDefault(), "%s", item.getMType() == 0 ? "视频" : "音频"));

        // Text color and background of the type label follow the same video/non-video split as the
        // icon.
        holder.format.setTextColor(context.getResources().getColor(item.getMType() == 0 ? R.color.c0bba9f : R.color.cff8000));
        holder.format.setBackgroundResource(item.getMType() == 0 ? R.drawable.background_corpus_media_video : R.drawable.background_corpus_media_audio);
        // Order number is position plus one, e.g. the first row (position 0) shows "1".
        holder.order_num.setText(String.format(Locale.getDefault(), "%s", String.format(Locale.getDefault(), "%s", position + 1)));

        return convertView;
    }

    /**
     * Row view references filled by ButterKnife.bind in the constructor; getView sets all of them
     * except play.
     */
    static class ViewHolder {

        @BindView(R.id.media_order_num)
        TextView order_num;
        @BindView(R.id.media_image)
        ImageView image;
        @BindView(R.id.media_image_type)
        ImageView image_type;
        @BindView(R.id.media_play)
        ImageView play;
        @BindView(R.id.media_name)
        TextView name;
        @BindView(R.id.media_format)
        TextView format;
        @BindView(R.id.media_duration)
        TextView duration;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
