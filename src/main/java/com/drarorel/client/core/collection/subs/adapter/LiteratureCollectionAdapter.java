/*
 * Turns a list of CollectionModel entries into ListView rows, each showing a title, a reformatted
 * add time and an icon chosen by sub-type. setModels hands over the list that the adapter then
 * reads directly. getView reuses rows through a ViewHolder kept in each row's tag, and loads icons
 * with Glide using four placeholder option sets built once in the constructor.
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
import com.lanvarix.utils.library.DateFormatUtils;

import java.util.ArrayList;

public class LiteratureCollectionAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, and null until setModels is called; while null, getCount
     * reports zero, so no row is ever requested.
     */
    private ArrayList<CollectionModel> models;

    /**
     * Each option set uses as its placeholder the same drawable that the matching case in getView
     * loads, so a row shows its icon even before Glide finishes.
     */
    private final RequestOptions academicIcon;
    private final RequestOptions conferenceIcon;
    private final RequestOptions journalIcon;
    private final RequestOptions newspaperIcon;

    public LiteratureCollectionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.journalIcon = new RequestOptions().placeholder(R.drawable.journal_common_icon);
        this.newspaperIcon = new RequestOptions().placeholder(R.drawable.newspaper_collect_icon);
        this.conferenceIcon = new RequestOptions().placeholder(R.drawable.conference_common_icon);
        this.academicIcon = new RequestOptions().placeholder(R.drawable.academic_collect_icon);
    }

    /**
     * This setter does not call notifyDataSetChanged, so callers that swap the list must notify
     * the adapter themselves.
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
        // Throws if models is null or the position is out of range; the ListView only asks for
        // positions within getCount.
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only once. Recycled rows reuse the holder from the tag, so
        // every view below must be set again to replace the previous item's values.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_purchase_literature_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CollectionModel model = models.get(position);
        holder.title.setText(model.getTitle());

        try {
            // Every Z in AddTime becomes " UTC" to fit the zone pattern, and a parsed value is
            // printed as yyyy-MM-dd HH:mm. If AddTime is null or parsing fails, the catch shows
            // the raw string instead.
            holder.time.setText(DateFormatUtils.convert(model.getAddTime().replace("Z", " UTC"), "yyyy-MM-dd'T'HH:mm:ss Z", "yyyy-MM-dd HH:mm"));
        } catch (Exception e) {
            holder.time.setText(model.getAddTime());
        }

        // SubType 1 to 4 selects the journal, newspaper, conference or academic icon; any other
        // value loads no icon and clears the icon left in this row.
        switch (model.getSubType()) {
            case 1:
                com.bumptech.glide.Glide.with(context).load(R.drawable.journal_common_icon).apply(journalIcon).into(holder.icon);
                break;
            case 2:
                com.bumptech.glide.Glide.with(context).load(R.drawable.newspaper_collect_icon).apply(newspaperIcon).into(holder.icon);
                break;
            case 3:
                com.bumptech.glide.Glide.with(context).load(R.drawable.conference_common_icon).apply(conferenceIcon).into(holder.icon);
                break;
            case 4:
                com.bumptech.glide.Glide.with(context).load(R.drawable.academic_collect_icon).apply(academicIcon).into(holder.icon);
                break;
            default:
                com.bumptech.glide.Glide.with(context).clear(holder.icon);
                holder.icon.setImageDrawable(null);
                break;
        }
        return convertView;
    }

    /**
     * Holds the three row views that ButterKnife finds in the inflated layout, so getView skips
     * repeated lookups.
     */
    static class ViewHolder {
        @BindView(R.id.item_purchase_list_iv_icon)
        ImageView icon;
        @BindView(R.id.item_purchase_list_tv_name)
        TextView title;
        @BindView(R.id.item_purchase_list_tv_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
