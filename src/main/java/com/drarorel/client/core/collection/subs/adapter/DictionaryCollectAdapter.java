/*
 * Shows collected dictionaries as rows with a cover, title, publisher and add date. setItems
 * stores the list without redrawing. getView reuses rows through a tagged holder. It loads the
 * cover from a URL built from the item's code and shows the extend field as publisher text. The
 * add time is cut to ten characters, with the full value shown when it is too short.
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

import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.lanvarix.cnki.library.CoverUrls;

import java.util.ArrayList;

public class DictionaryCollectAdapter extends BaseAdapter {

    private Context context;
    private RequestOptions coverOptions;
    private LayoutInflater inflater;

    private ArrayList<CollectionModel> items;

    public DictionaryCollectAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.coverOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * Callers must refresh the list themselves, since nothing is notified here.
     */
    public void setItems(ArrayList<CollectionModel> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CollectionModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dictionary_collection, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Relies on setItems having supplied a list; positions come from getCount, so they stay in
        // range.
        CollectionModel item = items.get(position);

        // Dictionaries build their cover URL from the item code, not from the extend field.
        com.bumptech.glide.Glide.with(context)
                .load(CoverUrls.INSTANCE.dictionaryCoverUrl(item.getCode()))
                .apply(coverOptions).into(holder.cover);
        holder.title.setText(item.getTitle());
        // For dictionaries the extend field is shown directly as text, not parsed as JSON.
        holder.publisher.setText(item.getExtendField());

        // Shorter or null times make substring throw, so the raw value is shown instead.
        try {
            holder.time.setText(item.getAddTime().substring(0, 10));
        } catch (Exception e) {
            holder.time.setText(item.getAddTime());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.dictionary_collection_cover)
        ImageView cover;
        @BindView(R.id.dictionary_collection_title)
        TextView title;
        @BindView(R.id.dictionary_collection_publisher)
        TextView publisher;
        @BindView(R.id.dictionary_collection_time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
