package com.drarorel.client.core.circle.subs.adpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.FCS.FCS0102;
import com.drarorel.client.bean.FCS.FCS0103;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Rows of a list of topics that a swipe can delete: FCS0101 (no pictures), FCS0102 (pictures),
 * FCS0103 (video), and FCS0400, the notice shown when nothing is left.
 */
public class DiscussAdapter extends TangramAdapter {

    public DiscussAdapter() {
        super();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.item_fcs_0101:
            case R.layout.item_fcs_0400:
                return new PlainHolder(itemView, this);
            case R.layout.item_fcs_0102:
                return new PicturesHolder(itemView, this);
            case R.layout.item_fcs_0103:
                return new VideoHolder(itemView, this);
            default:
                return null;
        }
    }

    static class PlainHolder extends CachedViewHolder {
        PlainHolder(View itemView, DiscussAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        }
    }

    static class PicturesHolder extends CachedViewHolder {
        PicturesHolder(View itemView, DiscussAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * The first two pictures are shown; a missing one leaves its place empty.
         */
        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            List<String> images = ((FCS0102) holder).getImages();
            int[] ids = {android.R.id.icon1, android.R.id.icon2};
            for (int i = 0; i < ids.length; i++) {
                ImageView image = getView(ids[i]);
                Glide.with(image).load(images != null && i < images.size() ? images.get(i) : null).into(image);
            }
        }
    }

    static class VideoHolder extends CachedViewHolder {
        VideoHolder(View itemView, DiscussAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            FCS0103 video = (FCS0103) holder;
            ImageView cover = getView(android.R.id.icon);
            Glide.with(cover).load(video.getCover()).into(cover);
            ((TextView) getView(android.R.id.text1)).setText(video.getDuration());
        }
    }
}
