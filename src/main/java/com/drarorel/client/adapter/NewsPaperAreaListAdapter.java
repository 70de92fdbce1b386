/*
 * Adapts a list of NewsPaperAreaInfo to a ListView, with one-line rows showing getName. The list
 * is held as passed, so later changes appear after notifyDataSetChanged.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.entity.NewsPaperAreaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Newspaper areas, one name a row; a click on a row is handled by the list's owner.
 */
public class NewsPaperAreaListAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<NewsPaperAreaInfo> list;

	public NewsPaperAreaListAdapter(Context context, List<NewsPaperAreaInfo> list) {
		inflater = LayoutInflater.from(context);
		// A null list becomes an empty one, so the area list shows 0 rows instead of throwing.
		this.list = list != null ? list : new ArrayList<NewsPaperAreaInfo>();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public NewsPaperAreaInfo getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a missing row is inflated; a recycled row is already a TextView from the same
		// layout, so the cast below holds.
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(getItem(position).getName());
		return convertView;
	}
}
