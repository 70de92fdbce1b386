/*
 * Shows saved search history, each entry as its keyword plus a condition label and icon chosen
 * from the entry's field name. setData supplies the list that getCount and getItem read directly,
 * so it must run before the adapter is attached. remove deletes an entry from both the SechRecord
 * store and the in-memory list, then refreshes. Item ids are simply positions.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.SechRecord;
import com.drarorel.client.model.SechRecrdBean;
import com.lanvarix.utils.library.DrawableUtils;

import java.util.ArrayList;

public class GeneralSearchHistoryAdapter extends BaseAdapter {

    private ArrayList<SechRecrdBean> mSechRecrdBeans;
    private LayoutInflater mInflater;
    private Context mContext;

    public GeneralSearchHistoryAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Stores the reference only and does not call notifyDataSetChanged, so an attached list picks
     * up the change on its next redraw.
     */
    public void setData(ArrayList<SechRecrdBean> list) {
        mSechRecrdBeans = list;
    }

    public void remove(int index) {
        // Deletes from the store first, reading getItem(index) while the entry is still in the
        // list. Removing it from the list first would pass the store the following entry, or fail
        // for the last index.
        SechRecord.getInstance(mContext).deleteSubSearch(getItem(index));
        mSechRecrdBeans.remove(index);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mSechRecrdBeans.size();
    }

    @Override
    public SechRecrdBean getItem(int position) {
        return mSechRecrdBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the root layout_* attributes of the row layout are
            // not applied.
            convertView = mInflater.inflate(R.layout.fragment_search_history_item, null);
            holder.condition = convertView.findViewById(R.id.search_history_search_condition);
            holder.keyword = convertView.findViewById(R.id.search_history_search_keyword);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SechRecrdBean bean = getItem(position);
        holder.keyword.setText(bean.getKeyword());
        if ("关键词".equals(bean.getFactrname())) {
            holder.condition.setText("关键词");
            DrawableUtils.setDrawableLeft(mContext, holder.condition, R.mipmap.icon_search_condition_keyword);
        } else if ("主题".equals(bean.getFactrname())) {
            holder.condition.setText("主　题");
            DrawableUtils.setDrawableLeft(mContext, holder.condition, R.mipmap.icon_search_condition_subject);
        } else if ("篇名".equals(bean.getFactrname())) {
            holder.condition.setText("篇　名");
            DrawableUtils.setDrawableLeft(mContext, holder.condition, R.mipmap.icon_search_condition_titles);
        } else if ("全文".equals(bean.getFactrname())) {
            holder.condition.setText("全　文");
            DrawableUtils.setDrawableLeft(mContext, holder.condition, R.mipmap.icon_search_condition_fulltext);
        } else if ("作者".equals(bean.getFactrname())) {
            holder.condition.setText("作　者");
            DrawableUtils.setDrawableLeft(mContext, holder.condition, R.mipmap.icon_search_condition_author);
        } else if ("单位".equals(bean.getFactrname())) {
            holder.condition.setText("单　位");
            DrawableUtils.setDrawableLeft(mContext, holder.condition, R.mipmap.icon_search_condition_units);
        } else if ("摘要".equals(bean.getFactrname())) {
            holder.condition.setText("摘　要");
            DrawableUtils.setDrawableLeft(mContext, holder.condition, R.mipmap.icon_search_condition_summary);
        } else if ("来源".equals(bean.getFactrname())) {
            holder.condition.setText("来　源");
            DrawableUtils.setDrawableLeft(mContext, holder.condition, R.mipmap.icon_search_condition_source);
        }
        return convertView;
    }

    /**
     * Caches the two text views that are looked up once when the row is first inflated.
     */
    public final class ViewHolder {
        public TextView keyword;
        public TextView condition;
    }
}
