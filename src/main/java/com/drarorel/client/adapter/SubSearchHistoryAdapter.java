/*
 * Lists saved searches by keyword and lets one be removed both from storage and from the list.
 * setData must hand in a list before the list asks for rows, since getCount reads it directly.
 * remove passes the entry to SubsSearch's deleteSubSearch, drops it from the in-memory list, and
 * redraws.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.SubsSearch;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

public class SubSearchHistoryAdapter extends BaseAdapter {

    /**
     * Needed by remove to reach the SubsSearch instance.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<SubSearchBean> mSubSearchBeans;

    static class ViewHolder {
        @BindView(R.id.search_history_search_condition)
        TextView condition;
        @BindView(R.id.search_history_search_keyword)
        TextView word;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public SubSearchHistoryAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setData(ArrayList<SubSearchBean> beans) {
        mSubSearchBeans = beans;
    }

    public void remove(int position) {
        // The bean is read before the list removal, so storage and list drop the same entry.
        // Removing from the list first would shift the index onto the next entry.
        SubsSearch.getInstance(mContext).deleteSubSearch(getItem(position));
        mSubSearchBeans.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.mSubSearchBeans.size();
    }

    @Override
    public SubSearchBean getItem(int position) {
        return this.mSubSearchBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fragment_search_history_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The condition view is hidden on every row, so only the keyword is shown.
        holder.condition.setVisibility(View.GONE);
        holder.word.setText(getItem(position).getKeyword());
        return convertView;
    }
}
