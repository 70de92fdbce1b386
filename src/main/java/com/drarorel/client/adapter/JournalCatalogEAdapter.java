/*
 * Feeds an ExpandableListView from two shared structures: mKeys fixes the group order, and mMap
 * supplies each group's children, looked up by that key on every call. Both are kept, not copied,
 * so the owner may change them and call notifyDataSetChanged. Groups use the platform's expandable
 * heading layout, and children use its one-line layout showing the article title.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.drarorel.client.model.JournalHowNetBean;

import java.util.List;
import java.util.Map;

/**
 * Expandable catalog of one journal issue: a group for each column (level) in the order of keys,
 * each holding that column's articles. The key "null" stands for articles without a column and
 * shows no heading.
 */
public class JournalCatalogEAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private Map<String, List<JournalHowNetBean>> mMap;
    private List<String> mKeys;

    public JournalCatalogEAdapter(Context mContext, Map<String, List<JournalHowNetBean>> mMap, List<String> mKeys) {
        this.mContext = mContext;
        this.mMap = mMap;
        this.mKeys = mKeys;
    }

    @Override
    public int getGroupCount() {
        // A null key list gives no groups; mMap is not checked here, so a non-null key list needs
        // a non-null map.
        return mKeys == null ? 0 : mKeys.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A key with no entry in mMap yields 0 children instead of failing.
        List<JournalHowNetBean> beans = mMap.get(mKeys.get(groupPosition));
        return beans == null ? 0 : beans.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mKeys.get(groupPosition);
    }

    @Override
    public JournalHowNetBean getChild(int groupPosition, int childPosition) {
        // There is no null check here: a key missing from mMap throws NullPointerException, while
        // getChildrenCount reports 0 children for such a key.
        return mMap.get(mKeys.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within a group, so two groups share ids; hasStableIds returns false,
        // so the list does not rely on them across changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        String key = getGroup(groupPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText("null".equals(key) ? "" : key);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getChild(groupPosition, childPosition).getTitle());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child clicks reach the list's child-click listener.
        return true;
    }
}
