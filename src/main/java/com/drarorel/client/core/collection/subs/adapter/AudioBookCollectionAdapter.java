/*
 * Shows a user's collected audio books as rows with a cover, title and add time. setItems stores
 * the list, and getView fills each recycled row. The date is cut to its first ten characters. The
 * cover name is read from the item's extend field as JSON, with the raw field as a fallback, and
 * turned into a URL by CoverUrls. Glide then loads the cover with a placeholder.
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

public class AudioBookCollectionAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private RequestOptions coverOptions;
    /**
     * Null until setItems is called; getCount then reports zero rows.
     */
    private ArrayList<CollectionModel> items;

    public AudioBookCollectionAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        coverOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * A 19-character timestamp keeps its first ten characters; a shorter string makes substring
     * throw and comes back unchanged, and null also comes back as null.
     */
    private String trimDate(String date) {
        try {
            date = date.substring(0, 10);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Does not notify the view, so the caller must refresh the list after changing the items.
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
     * If parsing throws, the raw field is used as the cover name; a JSON object without the key
     * yields null.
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
        // Inflating and binding happen only for new rows; recycled rows reuse the holder stored in
        // their tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_audio_book_collection, viewGroup,
                    false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CollectionModel item = items.get(i);
        holder.title.setText(item.getTitle());
        holder.time.setText(trimDate(item.getAddTime()));

        // The cover value, parsed or raw, is passed on to bookCoverUrl to build the image address.
        String cover = extractCover(item.getExtendField());
        com.bumptech.glide.Glide.with(context)
                .load(CoverUrls.INSTANCE.bookCoverUrl(cover))
                .apply(coverOptions).into(holder.cover);

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.collection_audio_book_cover)
        ImageView cover;
        @BindView(R.id.collection_audio_book_title)
        TextView title;
        @BindView(R.id.collection_audio_book_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
