/*
 * Shows a list of plain strings in the platform's one-line row. getItem returns the string itself,
 * so a click handler can read the chosen text directly.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a search popup (conditions, sort orders, sources), one a row.
 */
public class GexinghuaShaixuanAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<String> list;

	public GexinghuaShaixuanAdapter(Context context, List<String> list) {
		inflater = LayoutInflater.from(context);
		// A null list is replaced by an empty one, so the adapter reports 0 rows; a given list is
		// kept, not copied.
		this.list = list != null ? list : new ArrayList<String>();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public String getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(getItem(position));
		return convertView;
	}
}
