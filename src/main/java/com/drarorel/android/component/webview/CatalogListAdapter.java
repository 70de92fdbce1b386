/*
 * Adapts a list of NavigationElement entries into plain TextView rows whose left padding grows
 * with each entry's level.
 */
package com.drarorel.android.component.webview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Catalog rows: each title indented by its level.
 */
public class CatalogListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<NavigationElement> mElements;

    public CatalogListAdapter(Context context, List<NavigationElement> elements) {
        mContext = context;
        mElements = elements;
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of failing.
        return mElements == null ? 0 : mElements.size();
    }

    @Override
    public Object getItem(int position) {
        return mElements.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row only when it is a TextView; otherwise it creates a new one.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        NavigationElement element = mElements.get(position);
        int unit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                mContext.getResources().getDisplayMetrics());
        // Left padding is one 12dp unit per level plus one, with negative levels counted as 0. At
        // density 2 the unit is 24px, so level 2 gets 72px.
        text.setPadding(unit * (1 + Math.max(0, element.level)), unit, unit, unit);
        text.setText(element.title);
        return text;
    }
}
