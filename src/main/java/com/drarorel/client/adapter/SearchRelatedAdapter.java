/*
 * Shows a list of plain strings, one TextView per row, with the list supplied by setData.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;

import java.util.List;

public class SearchRelatedAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<String> mRelateds;

    public SearchRelatedAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<String> beans) {
        mRelateds = beans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        // getItem has no such guard, but the list only asks for positions below this count.
        return mRelateds == null ? 0 : mRelateds.size();
    }

    @Override
    public String getItem(int position) {
        return mRelateds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.fragment_search_related_item, null);
            holder.related = convertView.findViewById(R.id.search_history_search_related);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The string at this position becomes the row text as is. The cached holder avoids
        // repeating findViewById on recycled rows.
        holder.related.setText(getItem(position));
        return convertView;
    }

    public final class ViewHolder {
        public TextView related;
    }
}
