/*
 * Holds a replaceable ArrayList of NewsPaperBean set from outside and renders each title in the
 * platform's one-line row. setData only swaps the reference, so the caller has to call
 * notifyDataSetChanged afterwards for the list to redraw.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.model.NewsPaperBean;

import java.util.ArrayList;

/**
 * Article titles of one newspaper issue. Before setData, getCount reports an empty list.
 */
public class NewsPaperCatalogAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private ArrayList<NewsPaperBean> mNewsPaperBeans;

    public NewsPaperCatalogAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<NewsPaperBean> newsPaperBeans) {
        // The list is kept, not copied, and passing null returns the adapter to its empty state.
        mNewsPaperBeans = newsPaperBeans;
    }

    @Override
    public int getCount() {
        return mNewsPaperBeans == null ? 0 : mNewsPaperBeans.size();
    }

    @Override
    public NewsPaperBean getItem(int position) {
        // There is no null check, so this works only for positions below getCount, which is 0
        // until data is set.
        return mNewsPaperBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
        return convertView;
    }
}
