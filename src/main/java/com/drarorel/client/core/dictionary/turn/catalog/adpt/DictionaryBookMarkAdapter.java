/*
 * Supplies list rows for bookmarked dictionary entries. The owner hands in a list through
 * setItems, and each row shows a title read from the entry's extend field. A row view is inflated
 * once and its holder cached in the view tag, so recycled views skip the lookup.
 */
package com.drarorel.client.core.dictionary.turn.catalog.adpt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.subs.collect.model.CollectionModel;

import java.util.ArrayList;

public class DictionaryBookMarkAdapter extends BaseAdapter {

    private ArrayList<CollectionModel> items;
    private LayoutInflater inflater;

    public DictionaryBookMarkAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CollectionModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItems(ArrayList<CollectionModel> items) {
        // Keeps the caller's list itself, so later changes the caller makes to it show up after
        // notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        // Until setItems is called the list is null and the adapter reports no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Parses the text as a JSON object and returns its TITLE value, which is null when the key is
     * absent; text that fails to parse is returned unchanged.
     */
    private String parseTitle(String title) {
        try {

            JSONObject content = JSON.parseObject(title);
            return content.getString("TITLE");

        } catch (Exception e) {
            // not JSON: the raw text is shown
        }

        return title;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_book_mark_of_dictionary, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CollectionModel entity = items.get(position);
        holder.title.setText(parseTitle(entity.getExtendField()));

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.book_mark_title)
        TextView title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
