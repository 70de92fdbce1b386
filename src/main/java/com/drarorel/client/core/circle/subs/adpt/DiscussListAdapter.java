package com.drarorel.client.core.circle.subs.adpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.SCS.SCS0200;
import com.drarorel.client.bean.SCS.SCS0300;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Rows of a discussion list: SCS0100 (no pictures), SCS0200 (pictures) and SCS0300 (video).
 */
public class DiscussListAdapter extends TangramAdapter {

    public DiscussListAdapter() {
        super();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.item_scs_0100:
                return new PlainHolder(itemView, this);
            case R.layout.item_scs_0200:
                return new PicturesHolder(itemView, this);
            case R.layout.item_scs_0300:
                return new VideoHolder(itemView, this);
            default:
                return null;
        }
    }

    static class PlainHolder extends CachedViewHolder {
        PlainHolder(View itemView, DiscussListAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        }
    }

    static class PicturesHolder extends CachedViewHolder {
        PicturesHolder(View itemView, DiscussListAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * The first two pictures are shown; a missing one leaves its place empty.
         */
        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            List<String> images = ((SCS0200) holder).getImages();
            int[] ids = {android.R.id.icon1, android.R.id.icon2};
            for (int i = 0; i < ids.length; i++) {
                ImageView image = getView(ids[i]);
                Glide.with(image).load(images != null && i < images.size() ? images.get(i) : null).into(image);
            }
        }
    }

    static class VideoHolder extends CachedViewHolder {
        VideoHolder(View itemView, DiscussListAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            SCS0300 video = (SCS0300) holder;
            ImageView cover = getView(R.id.scs_0300_video_cover);
            Glide.with(cover).load(video.getCover()).into(cover);
            ((TextView) getView(R.id.scs_0300_video_time)).setText(video.getDuration());
        }
    }
}
