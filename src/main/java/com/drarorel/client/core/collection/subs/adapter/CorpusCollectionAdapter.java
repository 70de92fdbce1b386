/*
 * Shows collected corpora as rows with a title, an add date and a cover. setItems stores the list
 * without redrawing. getView reuses rows through the tagged ViewHolder. It trims the add time to
 * ten characters when possible and loads a cover built from the item's code with Glide, using a
 * corpus-specific placeholder.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.lanvarix.cnki.library.CoverUrls;

import java.util.ArrayList;

public class CorpusCollectionAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private final RequestOptions coverOptions;

    private ArrayList<CollectionModel> items;

    public CorpusCollectionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // This placeholder differs from the default cover used by the other collection adapters.
        this.coverOptions = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    /**
     * No redraw is requested here; the owner must refresh the list after calling it.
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
            convertView = inflater.inflate(R.layout.item_corpus_collect, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Assumes setItems was called with a list, since getView only runs for positions below
        // getCount.
        CollectionModel item = items.get(position);
        holder.title.setText(item.getTitle());
        // When the time is shorter than ten characters or null, substring throws and the full
        // value is shown as is.
        try {
            holder.time.setText(item.getAddTime().substring(0, 10));
        } catch (Exception e) {
            holder.time.setText(item.getAddTime());
        }
        // The cover URL comes from the item's code alone, not from the extend field.
        com.bumptech.glide.Glide.with(context).load(CoverUrls.INSTANCE.corpusCoverUrl(item.getCode())).apply(coverOptions).into(holder.cover);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.corpus_collect_item_cover)
        AspectImageView cover;
        @BindView(R.id.corpus_collect_item_title)
        TextView title;
        @BindView(R.id.corpus_collect_item_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
