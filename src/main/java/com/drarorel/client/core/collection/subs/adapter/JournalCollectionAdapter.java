/*
 * Feeds a list of collected journals to a ListView. setModels hands in the data, and getCount and
 * getView read it. Each row shows a cover loaded with Glide, the title with a suffix derived from
 * the collection code, and the date part of the add time. Rows are reused through a ViewHolder
 * kept as the row view's tag. setModels only stores the reference, so the caller must call
 * notifyDataSetChanged to refresh the list.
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
import com.drarorel.client.util.code.CollectionCodeUtil;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.lanvarix.cnki.library.CoverUrls;

import java.util.ArrayList;
import java.util.Locale;

public class JournalCollectionAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<CollectionModel> models;
    /**
     * A single options object gives every cover load the same default placeholder while the image
     * loads.
     */
    private final RequestOptions options;

    public JournalCollectionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.options = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    public void setModels(ArrayList<CollectionModel> models) {
        this.models = models;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached to the list before
        // setModels is ever called.
        return models == null ? 0 : models.size();
    }

    @Override
    public CollectionModel getItem(int position) {
        // There is no null guard here; the list only asks for positions below getCount, which is 0
        // while models is null.
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it; the ListView attaches the returned view itself.
            convertView = inflater.inflate(R.layout.item_journal_collect, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CollectionModel model = models.get(position);

        // The code's length picks the cover source. A 4-character code is passed whole. A
        // 10-character code is split 4/4/2, so "ABCD1234XY" becomes "ABCD", "1234" and "XY". For
        // any other length no cover is requested.
        if (model.getCode().length() == 4) {
            com.bumptech.glide.Glide.with(context).load(CoverUrls.Companion.fromCode(model.getCode())).apply(options).into(holder.cover);
        } else if (model.getCode().length() == 10) {
            String PCode = model.getCode().substring(0, 4);
            String ECode = model.getCode().substring(4, 8);
            String LCode = model.getCode().substring(8);
            com.bumptech.glide.Glide.with(context).load(CoverUrls.Companion.fromParts(PCode, ECode, LCode)).apply(options).into(holder.cover);
        }

        // The title is followed directly by the suffix that CollectionCodeUtil derives from the
        // same code.
        holder.title.setText(String.format(Locale.getDefault(), "%s%s", model.getTitle(), CollectionCodeUtil.getCodeSuffix(model.getCode())));
        try {
            // This keeps the first ten characters, the date part of a timestamp such as
            // yyyy-MM-dd'T'…. A shorter or null value throws, and the catch then shows the raw add
            // time.
            holder.time.setText(model.getAddTime().substring(0, 10));
        } catch (Exception e) {
            holder.time.setText(model.getAddTime());
        }
        return convertView;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row view using the ids in
     * the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.journal_collect_cover)
        ImageView cover;
        @BindView(R.id.journal_collect_title)
        TextView title;
        @BindView(R.id.journal_collect_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
