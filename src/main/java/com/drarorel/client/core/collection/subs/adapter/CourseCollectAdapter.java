/*
 * Shows collected courses as rows with a cover, title and add time. The adapter follows the same
 * steps as the audio book collection one. setItems stores the list, and getView reuses tagged
 * holders. The date is cut to ten characters when long enough. The cover name is taken from the
 * "bookcover" key of the item's JSON extend field, or from the raw field if parsing fails, and
 * loaded through bookCoverUrl with a placeholder.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.lanvarix.cnki.library.CoverUrls;

import java.util.ArrayList;

public class CourseCollectAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private RequestOptions coverOptions;
    private ArrayList<CollectionModel> items;

    public CourseCollectAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        coverOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * Shorter or null dates make substring throw and are returned untouched; longer ones keep only
     * their first ten characters.
     */
    private String trimDate(String date) {
        try {
            date = date.substring(0, 10);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * The list is stored without notifying the view, so a refresh is the caller's job.
     */
    public void setItems(ArrayList<CollectionModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CollectionModel getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * A JSON object missing the key gives null; text that fails to parse is used directly as the
     * cover name.
     */
    private String extractCover(String extendField) {
        // Falls back to the raw field when it is not JSON
        String cover = extendField;
        try {
            cover = JSON.parseObject(extendField).getString("bookcover");
        } catch (Exception e) {
        }
        return cover;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only new rows are inflated; recycled ones carry their holder in the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_course_collection, viewGroup,
                    false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CollectionModel item = items.get(i);
        holder.title.setText(item.getTitle());
        holder.time.setText(trimDate(item.getAddTime()));

        // Courses resolve their cover through bookCoverUrl, the same builder the audio book rows
        // use.
        String cover = extractCover(item.getExtendField());
        com.bumptech.glide.Glide.with(context)
                .load(CoverUrls.INSTANCE.bookCoverUrl(cover))
                .apply(coverOptions).into(holder.cover);

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.collection_course_cover)
        ImageView cover;
        @BindView(R.id.collection_course_title)
        TextView title;
        @BindView(R.id.collection_course_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
