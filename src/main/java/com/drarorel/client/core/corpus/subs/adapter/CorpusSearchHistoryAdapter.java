/*
 * Supplies search-history rows, each showing one stored keyword, to a list widget. The caller
 * hands its list over through setHistoryList, and the adapter keeps sharing it. The remove method
 * deletes from that same list and then triggers a redraw. getView reads entries by position and
 * reuses row views through the holder kept in each view's tag.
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
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

public class CorpusSearchHistoryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<SubSearchBean> historyList;

    public CorpusSearchHistoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public SubSearchBean getItem(int position) {
        return historyList.get(position);
    }

    public void setHistoryList(ArrayList<SubSearchBean> historyList) {
        this.historyList = historyList;
    }

    /**
     * Takes the entry at position out of the list (the list given to setHistoryList) and redraws.
     */
    public void remove(int position) {
        // An out-of-range position makes the list throw IndexOutOfBoundsException before any
        // redraw happens.
        historyList.remove(position);
        // Without this call the widget would not re-query getCount and getView, and the removed
        // row would stay on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An unset list counts as empty, so the adapter can be attached before setHistoryList is
        // called.
        return historyList == null ? 0 : historyList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragment_corpus_search_history_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SubSearchBean bean = getItem(position);
        holder.word.setText(bean.getKeyword());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ViewHolder {
        @BindView(R.id.search_history_search_keyword)
        TextView word;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
