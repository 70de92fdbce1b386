/*
 * Backs a ListView with a list of MagaInfo, showing each entry's name in the platform's one-line
 * row. The list is kept as given, not copied, so later changes to it show after
 * notifyDataSetChanged.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarorel.client.entity.MagaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Popular magazine categories of one level, one name a row; a click on a row is handled by the list's owner.
 */
public class DaZhongMagaListAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<MagaInfo> list;

	public DaZhongMagaListAdapter(Context context, ListView listview, List<MagaInfo> list) {
		inflater = LayoutInflater.from(context);
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		this.list = list != null ? list : new ArrayList<MagaInfo>();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public MagaInfo getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; its text is overwritten below, so nothing from an
		// earlier position remains.
		if (convertView == null) {
			convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(getItem(position).getName());
		return convertView;
	}
}
