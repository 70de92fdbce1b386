/*
 * Shows ReferencesBean titles in the platform's one-line rows, inflated with the inflater the
 * caller supplies, so the rows take that inflater's context and theme. The list is kept as given,
 * not copied.
 */
package com.drarorel.client.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.model.ReferencesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of references under a how-net detail page: one title a row. A null list shows no
 * rows.
 */
public class ReferencesAdapter extends BaseAdapter {

	private final LayoutInflater mInflater;
	private final List<ReferencesBean> mReferences;

	public ReferencesAdapter(LayoutInflater inflater, List<ReferencesBean> references) {
		this.mInflater = inflater;
		// Replacing null here lets getCount and getItem work without null checks.
		this.mReferences = references == null ? new ArrayList<ReferencesBean>() : references;
	}

	@Override
	public int getCount() {
		return mReferences.size();
	}

	@Override
	public ReferencesBean getItem(int position) {
		return mReferences.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
		return convertView;
	}
}
