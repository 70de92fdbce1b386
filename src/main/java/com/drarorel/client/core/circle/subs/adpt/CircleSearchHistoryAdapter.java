/*
 * Lists saved search keywords and lets one be deleted. The caller supplies the list through
 * setKeywords; getView recycles rows, keeping each row's bound holder in the view tag. removeItem
 * deletes the entry from the stored search history and from the list, then redraws.
 */
package com.drarorel.client.core.circle.subs.adpt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.data.db.dao.SearchHistoryDao;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

public class CircleSearchHistoryAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Set only through setKeywords; getCount reads it directly, so it must be set before the
     * adapter is attached to a list. The adapter holds the caller's list object and changes it in
     * removeItem.
     */
    private ArrayList<SubSearchBean> keywords;

    public CircleSearchHistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public SubSearchBean getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound only when there is no view to recycle; a recycled row
        // already holds its holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_circle_search_history_item, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SubSearchBean keyword = getItem(position);
        holder.word.setText(keyword.getKeyword());

        return convertView;
    }

    /**
     * The stored entry is deleted before the list entry is removed. If the order were reversed,
     * getItem(position) would return the next keyword and delete the wrong record.
     */
    public void removeItem(int position) {
        SearchHistoryDao.getInstance(context).delete(getItem(position));
        keywords.remove(position);

        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the list if it swaps data
     * after attaching.
     */
    public void setKeywords(ArrayList<SubSearchBean> keywords) {
        this.keywords = keywords;
    }

    static class ViewHolder {

        @BindView(R.id.search_history_search_keyword) TextView word;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
