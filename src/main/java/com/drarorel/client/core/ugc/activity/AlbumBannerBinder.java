/*
 * Binds one album entry into a banner page view: it loads the cover thumbnail through Glide, fills
 * the title and a line with the content count and last update, and makes the action view open the
 * album's detail screen. The banner calls a() with an untyped item, which is cast to an album item
 * and passed to bindItem.
 */
package com.drarorel.client.core.ugc.activity;

import android.view.View;
import android.widget.TextView;

import app.net.api.ApiUrls;
import app.activity.ActivityNavigator;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.RPR.RPR0400;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.banner.library.Banner;

public final class AlbumBannerBinder implements Banner.d_2 {

    AlbumBannerBinder() {
    }

    @Override
    public void a(int position, Object item, View view) {
        // The cast throws ClassCastException if the banner holds anything other than
        // RPR0400.AlbumItem objects.
        bindItem(position, (RPR0400.AlbumItem) item, view);
    }

    public void bindItem(int position, RPR0400.AlbumItem item, View view) {
        RoundedImageView ivImage = view.findViewById(R.id.film_cover);
        TextView tvTitle = view.findViewById(R.id.film_title);
        TextView tvTime = view.findViewById(R.id.update_time);
        TextView tvAction = view.findViewById(R.id.tv_action);
        String img = ApiUrls.fileViewPathUrl(item.getCoverThumb());
        Glide.with(ivImage).load(img).into(ivImage);

        tvTitle.setText(item.getTitle());
        // With a count of 5 this reads "共5个内容   最近更新：" followed by getUpdatedAt() as it stands,
        // with no date formatting.
        String time = "共" + item.getContentCount() +"个内容   最近更新：" + item.getUpdatedAt();
        tvTime.setText(time);
        // Each bind replaces the previous listener, so a reused page view opens the album it was
        // last bound to.
        tvAction.setOnClickListener(v -> openAlbum(item, v));
    }

    private static void openAlbum(RPR0400.AlbumItem item, View v) {
        ActivityNavigator.startAlbumDetails(v.getContext(), item.getId());
    }
}
