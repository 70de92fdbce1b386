/*
 * Flattens a list of catalog groups into one list, with a header row opening each group. A flat
 * position is mapped to a group by walking the groups and subtracting each group's item count, and
 * the first position of each group is that group's header. Headers are a separate view type, take
 * no clicks, and are inflated fresh each time. Content rows are recycled through a holder in the
 * view tag. Both row kinds cast getItem's result to String.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.CorpusCatalog;

import java.util.ArrayList;

public class CorpusCatalogChapterAdapter extends BaseAdapter {

    private ArrayList<CorpusCatalog> mListData;
    private LayoutInflater mInflater;
    private static final int TYPE_CONTENT_HEADER = 0;
    private static final int TYPE_CONTENT = 1;

    public CorpusCatalogChapterAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<CorpusCatalog> data) {
        mListData = data;
    }

    @Override
    public int getCount() {
        // The total is the sum of each group's getItemCount, and the group's header occupies the
        // first of those positions.
        int count = 0;
        if (mListData != null) {
            for (CorpusCatalog category : mListData) {
                count += category.getItemCount();
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        if (mListData == null || position < 0 || position > getCount()) {
            return null;
        }
        // Example: groups counting 3 and 2 give positions 0–4. For position 4, the index 4 is not
        // below 3, so the start moves to 3, and the second group's item 1 is returned.
        int categroyFirstIndex = 0;
        for (CorpusCatalog category : mListData) {
            int size = category.getItemCount();
            // in this category
            int categoryIndex = position - categroyFirstIndex;
            if (categoryIndex < size) {
                return category.getItem(categoryIndex);
            }
            // next category
            categroyFirstIndex += size;
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        if (mListData == null || position < 0 || position > getCount()) {
            return TYPE_CONTENT;
        }
        int categroyFirstIndex = 0;
        for (CorpusCatalog category : mListData) {
            int size = category.getItemCount();
            // in this category
            int categoryIndex = position - categroyFirstIndex;
            // Using the same example, position 3 is a header because 3 minus the second group's
            // start of 3 is 0.
            if (categoryIndex == 0) {
                return TYPE_CONTENT_HEADER;
            }
            // next category
            categroyFirstIndex += size;
        }
        return TYPE_CONTENT;
    }

    @Override
    public int getViewTypeCount() {
        // With two view types, the list hands getView only a recycled row of the matching type.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows report disabled, so they take no clicks or selection. areAllItemsEnabled
        // returns false so the list checks each position.
        return getItemViewType(position) != TYPE_CONTENT_HEADER;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_CONTENT_HEADER:
                // Headers are inflated anew rather than recycled, so the header_line hidden at
                // position 0 never carries over to a later header.
                convertView = mInflater.inflate(
                        R.layout.item_corpus_catalog_chapter_header, null);
                TextView header = (TextView) convertView
                        .findViewById(R.id.header);
                if (position == 0) {
                    convertView.findViewById(R.id.header_line).setVisibility(
                            View.INVISIBLE);
                }
                String content = (String) getItem(position);
                header.setText(content);
                break;
            case TYPE_CONTENT:
                ContentViewHolder contentViewHolder;
                if (convertView == null) {
                    convertView = mInflater.inflate(
                            R.layout.item_corpus_catalog_chapter, null);
                    contentViewHolder = new ContentViewHolder();
                    contentViewHolder.content = convertView
                            .findViewById(R.id.catalog_content);
                    convertView.setTag(contentViewHolder);
                } else {
                    contentViewHolder = (ContentViewHolder) convertView
                            .getTag();
                }
                contentViewHolder.content.setText((String) getItem(position));
                break;
        }
        return convertView;
    }

    static class ContentViewHolder {
        TextView content;
    }
}
