/*
 * Lists hot search entries, showing only each entry's title in a reused row and at most ten rows
 * however many items are set. setItems must supply the list before rows appear; until then
 * getCount reports zero.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0001;

import java.util.List;

public class CorpusHotSearchAdapter extends BaseAdapter {

    private List<COR0001> items;

    private final LayoutInflater inflater;

    public CorpusHotSearchAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public COR0001 getItem(int position) {
        return items.get(position);
    }

    /**
     * Keeps the given list by reference; the list view redraws only after the caller notifies it.
     */
    public void setItems(List<COR0001> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // Caps the row count at ten: 25 items give 10 rows, 4 items give 4, and a null list gives
        // 0. Only the first ten items are therefore shown.
        return items == null ? 0 : items.size() <= 10 ? items.size() : 10;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A new row gets a holder stored in its tag; a recycled row reuses that holder without
        // another view lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_corpus_hot_search, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.keyword.setText(getItem(position).getTitle());
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.hot_search_keyword)
        TextView keyword;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
