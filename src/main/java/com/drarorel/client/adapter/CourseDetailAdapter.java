/*
 * Shows a list of literature entries as rows of a list view, one row per LiteratureItemBean in the
 * list handed to setData. getView inflates a row the first time, caches its child views in a
 * ViewHolder stored as the row's tag, and on later calls reuses that holder to fill in title,
 * source, abstract and publish date. getCount, getItem and getView all index straight into the
 * stored list, so setData has to be called before the adapter is given to a list view.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.LiteratureItemBean;
import com.drarorel.client.utils.string.XString;

import java.util.ArrayList;

public class CourseDetailAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the caller's list by reference as passed to setData; starts null until then.
     */
    private ArrayList<LiteratureItemBean> mItemInfos;

    public CourseDetailAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<LiteratureItemBean> itemInfoBeans) {
        mItemInfos = itemInfoBeans;
    }

    @Override
    public int getCount() {
        return mItemInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes for an entry whenever entries before it
        // are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means there is no recycled row, so one is inflated and its views are
        // looked up once; the else branch reads the cached holder back from the tag instead.
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_litera_detail_content_item, null);

            holder.tv_litera_title = convertView.findViewById(R.id.tv_litera_title);
            holder.tv_litera_source = convertView.findViewById(R.id.tv_litera_source);
            holder.tv_litera_abstract = convertView.findViewById(R.id.tv_litera_abstract);
            holder.tv_litera_pulishdata = convertView.findViewById(R.id.tv_litera_pulishdata);

            holder.iv_litera_dot = convertView.findViewById(R.id.item_title_dot);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        LiteratureItemBean itemInfo = mItemInfos.get(position);

        holder.tv_litera_title.setText(itemInfo.getName());
        holder.tv_litera_abstract.setText(itemInfo.getAbstract());
        holder.tv_litera_source.setText(itemInfo.getLiteratureSource());
        holder.tv_litera_pulishdata.setText(itemInfo.getPublishDate());
        // Visibility is set on every bind, not just on inflate, because a recycled row may still
        // be hidden from an earlier item whose abstract was empty.
        holder.tv_litera_abstract.setVisibility(XString.isEmpty(itemInfo.getAbstract()) ? View.GONE : View.VISIBLE);

        // Dot colour depends only on position: row 0 is red, row 1 yellow, and every row from 2 on
        // is blue, so position 5 gets blue; each branch sets an image so a reused row never keeps
        // its old colour.
        switch (position) {

            case 0:
                holder.iv_litera_dot.setImageResource(R.drawable.item_literature_detail_color_red);
                break;
            case 1:
                holder.iv_litera_dot.setImageResource(R.drawable.item_literature_detail_color_yellow);
                break;

            default:
                holder.iv_litera_dot.setImageResource(R.drawable.item_literature_detail_color_blue);
                break;

        }

        return convertView;
    }

    static class ViewHolder {
        TextView tv_litera_title;
        TextView tv_litera_abstract;
        TextView tv_litera_source;
        TextView tv_litera_pulishdata;
        ImageView iv_litera_dot;
    }

}
