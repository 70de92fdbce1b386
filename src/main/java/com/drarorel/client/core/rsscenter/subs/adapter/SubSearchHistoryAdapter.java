/*
 * Backs a list of saved subscription searches shown one keyword per row. The caller passes the
 * list in through setHistory. removeItem keeps that list and the SearchHistoryDao store in step
 * and then refreshes the view. getView reuses recycled rows through a ButterKnife ViewHolder kept
 * in each row's tag.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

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

public class SubSearchHistoryAdapter extends BaseAdapter {

    private Context       context;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so removeItem also changes the caller's list. It must be set
     * before the adapter is first queried, because getCount reads its size.
     */
    private ArrayList<SubSearchBean> history;

    public SubSearchHistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setHistory(ArrayList<SubSearchBean> history) {
        this.history = history;
    }

    /**
     * The bean is read before the list entry is removed. Reversing the two steps would delete the
     * wrong record, or throw for the last position. For example, with three items, removing
     * position 2 first would leave only two.
     */
    public void removeItem(int position) {
        SearchHistoryDao.getInstance(context).delete(getSearchBean(position));
        history.remove(position);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return history.size();
    }


    @Override
    public Object getItem(int position) {
        return getSearchBean(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift after removeItem; they are not stable across
        // deletions.
        return position;
    }

    public SubSearchBean getSearchBean(int position) {
        return history.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. The inflated row stores its
        // holder as the tag, and the else branch depends on that tag being there.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_search_history_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The condition view is hidden on every row, including recycled ones, so only the keyword
        // text ever shows.
        holder.condition.setVisibility(View.GONE);
        holder.word.setText(getSearchBean(position).getKeyword());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.search_history_search_keyword)
        TextView word;
        @BindView(R.id.search_history_search_condition)
        TextView condition;

        public ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }

    }

}
