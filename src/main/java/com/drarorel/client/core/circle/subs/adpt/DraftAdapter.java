package com.drarorel.client.core.circle.subs.adpt;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DFB.DFB0000;
import com.drarorel.client.bean.DFB.DFB0200;
import com.drarorel.client.bean.DFB.DFB0300;

import java.util.ArrayList;
import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * The drafts of the draft box. Each row has a foreground (R.id.dfb_fg_layout) with the draft and,
 * under it, a delete action (R.id.dfb_bg_delete) that a swipe of the foreground reveals. Text
 * drafts show their kind; picture drafts up to three pictures; video drafts the cover and the
 * length.
 */
public class DraftAdapter extends BaseRecyclerAdapter {

    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGES = 2;
    private static final int TYPE_VIDEO = 3;

    public void setItems(List<? extends DFB0000> items) {
        setData(new ArrayList<>(items));
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getDataCount()) {
            return -1;
        }
        Object item = getData().get(position);
        if (item instanceof DFB0200) {
            return TYPE_IMAGES;
        }
        return item instanceof DFB0300 ? TYPE_VIDEO : TYPE_TEXT;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return super.onCreateViewHolder(parent, viewType);
        }
        Context context = parent.getContext();
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView delete = new TextView(context);
        delete.setId(R.id.dfb_bg_delete);
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);
        delete.setBackgroundColor(Color.parseColor("#F86161"));
        row.addView(delete, new FrameLayout.LayoutParams(dp(context, 80), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        LinearLayout foreground = new LinearLayout(context);
        foreground.setId(R.id.dfb_fg_layout);
        foreground.setOrientation(LinearLayout.VERTICAL);
        foreground.setBackgroundColor(Color.WHITE);
        foreground.setPadding(dp(context, 15), dp(context, 12), dp(context, 15), dp(context, 12));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(Color.parseColor("#333333"));
        foreground.addView(title);
        LinearLayout media = new LinearLayout(context);
        media.setOrientation(LinearLayout.HORIZONTAL);
        media.setGravity(Gravity.CENTER_VERTICAL);
        foreground.addView(media);
        row.addView(foreground, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DraftHolder(row, this, title, media);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        return null;
    }

    static class DraftHolder extends CachedViewHolder {
        private final TextView title;
        private final LinearLayout media;

        DraftHolder(View itemView, BaseRecyclerAdapter adapter, TextView title, LinearLayout media) {
            super(itemView, adapter);
            this.title = title;
            this.media = media;
        }

        private ImageView addImage(Context context) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(context, 100), dp(context, 75));
            params.topMargin = dp(context, 8);
            params.rightMargin = dp(context, 5);
            media.addView(image, params);
            return image;
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            Context context = itemView.getContext();
            media.removeAllViews();
            if (holder instanceof DFB0200) {
                title.setText("图片草稿");
                ArrayList<String> images = ((DFB0200) holder).getImages();
                for (int i = 0; images != null && i < images.size() && i < 3; i++) {
                    Glide.with(context).load(images.get(i)).into(addImage(context));
                }
            } else if (holder instanceof DFB0300) {
                DFB0300 video = (DFB0300) holder;
                title.setText("视频草稿");
                Glide.with(context).load(video.getCover()).into(addImage(context));
                TextView duration = new TextView(context);
                duration.setText(video.getDuration());
                duration.setTextColor(Color.parseColor("#999999"));
                media.addView(duration);
            } else {
                title.setText("文字草稿");
            }
        }
    }
}
