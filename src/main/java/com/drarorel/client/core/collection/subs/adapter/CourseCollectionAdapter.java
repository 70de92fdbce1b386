/*
 * Lists collected items as rows with a title, a formatted add time and an icon picked by sub-type.
 * setCollections hands over the backing list, getCount and getItem read it, and getView fills
 * recycled rows from it, loading each icon through Glide with one of four placeholder options
 * built in the constructor.
 */
package com.drarorel.client.core.collection.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.lanvarix.utils.library.DateUtils;

import java.util.ArrayList;

public class CourseCollectionAdapter extends BaseAdapter {

    // 上下文
    private Context context;
    // 布景填充器
    private LayoutInflater inflater;
    // 集合数据源
    private ArrayList<CollectionModel> collections;
    /**
     * Built once in the constructor and reused for every row; each one's placeholder is the same
     * drawable that the matching sub-type case then loads.
     */
    private final RequestOptions journalOptions;
    private final RequestOptions newspaperOptions;
    private final RequestOptions conferenceOptions;
    private final RequestOptions academicOptions;

    public CourseCollectionAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.journalOptions = new RequestOptions().placeholder(R.drawable.journal_common_icon);
        this.newspaperOptions = new RequestOptions().placeholder(R.drawable.newspaper_collect_icon);
        this.conferenceOptions = new RequestOptions().placeholder(R.drawable.conference_common_icon);
        this.academicOptions = new RequestOptions().placeholder(R.drawable.academic_collect_icon);
    }

    /**
     * 设置集合数据源
     */
    public void setCollections(ArrayList<CollectionModel> collections) {
        this.collections = collections;
    }

    @Override
    public int getCount() {
        return collections == null ? 0 : collections.size();
    }

    @Override
    public CollectionModel getItem(int i) {
        // Needs a list from setCollections and a position inside it.
        return collections.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated only when none is recycled, and their views are cached in the tag so
        // scrolling reuses them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_purchase_literature_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CollectionModel collection = collections.get(position);

        holder.title.setText(collection.getTitle());
        // The trailing Z of the add time becomes " UTC" so the zone part of the pattern can read
        // it, and the result is reformatted down to the minute. If the add time is null or
        // formatting throws for any reason, the raw add time is shown instead.
        try {
            holder.time.setText(DateUtils.format(collection.getAddTime().replace("Z", " UTC"), "yyyy-MM-dd'T'HH:mm:ss Z", "yyyy-MM-dd HH:mm"));
        } catch (Exception e) {
            holder.time.setText(collection.getAddTime());
        }
        int subType = collection.getSubType();
        // Sub-types 1 to 4 each load their own drawable. Any other value clears the pending Glide
        // request and the image, so a recycled row does not keep the icon of an earlier item.
        switch (subType) {
            case 1:    //journal
                com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.journal_common_icon)).apply(journalOptions).into(holder.icon);
                break;
            case 2:    //newspaper
                com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.newspaper_collect_icon)).apply(newspaperOptions).into(holder.icon);
                break;
            case 3:    //conference
                com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.conference_common_icon)).apply(conferenceOptions).into(holder.icon);
                break;
            case 4:    //academic
                com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.drawable.academic_collect_icon)).apply(academicOptions).into(holder.icon);
                break;
            default:
                com.bumptech.glide.Glide.with(context).clear(holder.icon);
                holder.icon.setImageDrawable(null);
                break;
        }

        return convertView;
    }

    /**
     * The fields are filled by the ButterKnife binding in the constructor.
     */
    static class ViewHolder {

        TextView title;

        ImageView icon;

        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
