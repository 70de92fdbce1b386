/*
 * Maps each search-result view type, which is the row's layout resource id, to a holder class.
 * Each holder's bind casts the row model it receives to the FCS class its layout shows, then fills
 * text and images from it, loading images through Glide. The more row alone reacts to clicks: it
 * opens FocusSingleSearchActivity with that row's model as an extra. A view type outside the seven
 * layouts yields a null holder.
 */
package com.drarorel.client.core.circle.subs.adpt;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.FCS.FCS01000;
import com.drarorel.client.bean.FCS.FCS01100;
import com.drarorel.client.bean.FCS.FCS0200;
import com.drarorel.client.bean.FCS.FCS0300;
import com.drarorel.client.bean.FCS.FCS0800;
import com.drarorel.client.bean.FCS.FCS0900;
import com.drarorel.client.core.circle.main.activity.FocusSingleSearchActivity;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Rows of the circle search: block titles (FCS0800), topics (FCS0100 blank row, FCS0200
 * pictures, FCS0300 video), sections (FCS01000), users (FCS01100) and the "more" row of a block
 * (FCS0900), which opens the page of that block's type.
 */
public class SearchResultAdapter extends TangramAdapter {

    public SearchResultAdapter() {
        super();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // The switch relies on the row's view type being its layout id; a new row kind needs both
        // a case here and a holder class.
        switch (viewType) {
            case R.layout.item_fcs_0100:
                return new BlankHolder(itemView, this);
            case R.layout.item_fcs_0200:
                return new PicturesHolder(itemView, this);
            case R.layout.item_fcs_0300:
                return new VideoHolder(itemView, this);
            case R.layout.item_fcs_0800:
                return new TitleHolder(itemView, this);
            case R.layout.item_fcs_0900:
                return new MoreHolder(itemView, this);
            case R.layout.item_fcs_01000:
                return new SectionHolder(itemView, this);
            case R.layout.item_fcs_01100:
                return new UserHolder(itemView, this);
            default:
                return null;
        }
    }

    /**
     * Holder for the blank topic row; its layout needs no data, so bind leaves it untouched.
     */
    static class BlankHolder extends CachedViewHolder {
        BlankHolder(View itemView, SearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        }
    }

    static class PicturesHolder extends CachedViewHolder {
        PicturesHolder(View itemView, SearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * The first two pictures are shown; a missing one leaves its place empty.
         */
        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            // The cast relies on item_fcs_0200 rows carrying an FCS0200 model; any other model
            // would throw ClassCastException.
            List<String> images = ((FCS0200) holder).getImages();
            int[] ids = {android.R.id.icon1, android.R.id.icon2};
            for (int i = 0; i < ids.length; i++) {
                ImageView image = getView(ids[i]);
                // Example: with one URL, icon1 gets it and icon2 gets null because 1 is not below
                // the size 1; a null list gives null to both.
                Glide.with(image).load(images != null && i < images.size() ? images.get(i) : null).into(image);
            }
        }
    }

    static class VideoHolder extends CachedViewHolder {
        VideoHolder(View itemView, SearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            // Cover and duration come straight from the model, and the duration is shown as given.
            FCS0300 video = (FCS0300) holder;
            ImageView cover = getView(android.R.id.icon);
            Glide.with(cover).load(video.getCover()).into(cover);
            ((TextView) getView(android.R.id.text1)).setText(video.getDuration());
        }
    }

    static class TitleHolder extends CachedViewHolder {
        TitleHolder(View itemView, SearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * For example keyword "X" in the topic block reads "话题：X".
         */
        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            FCS0800 title = (FCS0800) holder;
            ((TextView) getView(android.R.id.title)).setText(title.getType() + "：" + title.getKeyWord());
        }
    }

    static class MoreHolder extends CachedViewHolder {
        MoreHolder(View itemView, SearchResultAdapter adapter) {
            super(itemView, adapter);
            // The row is looked up at click time, so the listener still fits after recycling.
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
                // current row, such as during removal, so the click is dropped rather than reading
                // a missing item.
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // The clicked row's own model is passed whole to the activity under the key
                // "FCS0900".
                FCS0900 more = adapter.getItem(position);
                // Using the clicked view's context means the holder needs no stored Context.
                Intent intent = new Intent(v.getContext(), FocusSingleSearchActivity.class);
                intent.putExtra("FCS0900", more);
                v.getContext().startActivity(intent);
            });
        }

        /**
         * Example: a row of type 话题 reads "查看更多话题".
         */
        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            ((TextView) getView(android.R.id.button1)).setText("查看更多" + ((FCS0900) holder).getType());
        }
    }

    static class SectionHolder extends CachedViewHolder {
        SectionHolder(View itemView, SearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            // The section code goes to text1 and its title to title, both set as plain text.
            FCS01000 section = (FCS01000) holder;
            ((TextView) getView(android.R.id.text1)).setText(section.getCode());
            ((TextView) getView(android.R.id.title)).setText(section.getTitle());
        }
    }

    static class UserHolder extends CachedViewHolder {
        UserHolder(View itemView, SearchResultAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            // Unit and profession are joined with one space; Java string concatenation prints a
            // null part as the text null.
            FCS01100 user = (FCS01100) holder;
            ((TextView) getView(android.R.id.title)).setText(user.getFocusedUserName());
            ((TextView) getView(android.R.id.summary)).setText(user.getUnit() + " " + user.getProfessional());
        }
    }
}
