/*
 * Backs a ListView with PublishUnitsInfo entries, showing getName in the platform's one-line row.
 * The list is kept as given, so the owner's later edits show after notifyDataSetChanged.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarorel.client.entity.PublishUnitsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishing units of one level, one name a row; a click on a row is handled by the list's owner.
 */
public class PublishUnitAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<PublishUnitsInfo> list;

	public PublishUnitAdapter(Context context, ListView listview, List<PublishUnitsInfo> list) {
		inflater = LayoutInflater.from(context);
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		this.list = list != null ? list : new ArrayList<PublishUnitsInfo>();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public PublishUnitsInfo getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and only its text is replaced, so rows are inflated only while
		// the list first fills the screen.
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(getItem(position).getName());
		return convertView;
	}
}
