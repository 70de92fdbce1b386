package com.drarorel.client.core.circle.subs.adpt;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.CCS.CCS0200;
import com.drarorel.client.bean.CCS.CCS0300;
import com.drarorel.client.bean.CCS.CCS0400;
import com.drarorel.client.bean.CCS.CCS0500;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Rows of the circles search: section titles (CCS0500) and ends (CCS0600), posts (CCS0100
 * without pictures, CCS0200 pictures, CCS0300 video, with their subject tags) and users (CCS0400).
 */
public class CirclesSearchResultAdapter extends TangramAdapter {

    public CirclesSearchResultAdapter() {
        super();
    }

    /**
     * Section 1 holds the posts, 2 the users.
     */
    static String sectionName(int section) {
        return section == 2 ? "用户" : "文集";
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.item_ccs_0100:
            case R.layout.item_ccs_0600:
                return new PlainHolder(itemView, this);
            case R.layout.item_ccs_0200:
                return new PicturesHolder(itemView, this);
            case R.layout.item_ccs_0300:
                return new VideoHolder(itemView, this);
            case R.layout.item_ccs_0400:
                return new UserHolder(itemView, this);
            case R.layout.item_ccs_0500:
                return new TitleHolder(itemView, this);
            default:
                return null;
        }
    }

    static class PlainHolder extends CachedViewHolder {
        PlainHolder(View itemView, CirclesSearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            View more = getView(android.R.id.button1);
            if (more instanceof TextView) ((TextView) more).setText("查看更多");
        }
    }

    static class PicturesHolder extends CachedViewHolder {
        PicturesHolder(View itemView, CirclesSearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * The first two pictures are shown; a missing one leaves its place empty.
         */
        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            CCS0200 post = (CCS0200) holder;
            List<String> images = post.getImages();
            int[] ids = {android.R.id.icon1, android.R.id.icon2};
            for (int i = 0; i < ids.length; i++) {
                ImageView image = getView(ids[i]);
                Glide.with(image).load(images != null && i < images.size() ? images.get(i) : null).into(image);
            }
            ((TextView) getView(android.R.id.text2)).setText(post.getTags() == null ? "" : TextUtils.join(" ", post.getTags()));
        }
    }

    static class VideoHolder extends CachedViewHolder {
        VideoHolder(View itemView, CirclesSearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            CCS0300 video = (CCS0300) holder;
            ImageView cover = getView(android.R.id.icon);
            Glide.with(cover).load(video.getCover()).into(cover);
            ((TextView) getView(android.R.id.text1)).setText(video.getDuration());
            ((TextView) getView(android.R.id.text2)).setText(video.getTags() == null ? "" : TextUtils.join(" ", video.getTags()));
        }
    }

    static class UserHolder extends CachedViewHolder {
        UserHolder(View itemView, CirclesSearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * For example 112 fans and 226 points read "粉丝 112  积分 226" after the unit and title.
         */
        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            CCS0400 user = (CCS0400) holder;
            ((TextView) getView(android.R.id.title)).setText(user.getFocusedUserName());
            ((TextView) getView(android.R.id.summary)).setText(user.getUnit() + " " + user.getProfessional()
                    + "  粉丝 " + user.getFans() + "  积分 " + user.getPoints());
        }
    }

    static class TitleHolder extends CachedViewHolder {
        TitleHolder(View itemView, CirclesSearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            CCS0500 title = (CCS0500) holder;
            ((TextView) getView(android.R.id.title)).setText(sectionName(title.getSection()) + "：" + title.getKeyword());
        }
    }
}
