/*
 * Supplies the rows of a list of collection items, each showing a cover, a title and a trimmed add
 * time. Each row's cover is loaded by Glide from a URL built from the item's code. Rows are
 * recycled: a holder is created once per inflated view and stored in its tag, and later passes
 * reuse it. setModels only swaps the list reference, so the caller refreshes the list view itself
 * afterwards.
 */
package com.drarorel.client.core.think.subs.adapter;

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
import com.drarorel.client.R;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.lanvarix.cnki.library.ImageUrls;

import java.util.ArrayList;

public class VelvoDorCollectionAdapter extends BaseAdapter {

    /**
     * Null until setModels is called; getCount then reports zero rows.
     */
    private ArrayList<CollectionModel> models;

    private Context context;
    private LayoutInflater inflater;
    private com.bumptech.glide.request.RequestOptions coverOptions;

    public VelvoDorCollectionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // One options object is shared by all rows; the default cover shows while each image
        // loads.
        this.coverOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up on
     * the next redraw.
     */
    public void setModels(ArrayList<CollectionModel> models) {
        this.models = models;
    }

    @Override
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public CollectionModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is passed in; storing the holder in the tag
        // lets recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.think_book_collection_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CollectionModel model = models.get(position);
        // Glide is tied to the adapter's context, so cover requests follow that context's
        // lifecycle.
        Glide.with(context).load(ImageUrls.Companion.getCoverUrl(model.getCode())).apply(coverOptions).into(holder.cover);
        holder.title.setText(model.getTitle());
        // With a 19-character value the first 10 characters are shown; a 7-character value makes
        // substring throw, and all 7 are shown instead; a null value also lands in the catch.
        try {
            holder.time.setText(model.getAddTime().substring(0, 10));
        } catch (Exception e) {
            holder.time.setText(model.getAddTime());
        }

        return convertView;
    }

    /**
     * The fields are assigned by the generated binding class when the constructor calls
     * ButterKnife.bind, so they must stay non-private for it to reach them.
     */
    static class ViewHolder {
        @BindView(R.id.think_book_collection_item_cover)
        ImageView cover;
        @BindView(R.id.think_book_collection_item_title)
        TextView title;
        @BindView(R.id.think_book_collection_item_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
