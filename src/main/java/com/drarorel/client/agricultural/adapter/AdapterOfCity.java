/*
 * Backs a list of CitiesBaseInfoEntity with the platform's one-line row and shows only each city's
 * name. A caller reaches the code through getItem, which returns the entity as a plain Object to
 * be cast.
 */
package com.drarorel.client.agricultural.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.agricultural.entity.CitiesBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the cities of one province of the weekly Q&A screen by name, one text row each. A null list shows no rows.
 */
public class AdapterOfCity extends BaseAdapter {
	private Context context = null;
	private List<CitiesBaseInfoEntity> entities = null;

	public AdapterOfCity(Context context, List<CitiesBaseInfoEntity> entities) {
		this.context = context;
		// Replacing null with an empty list keeps getCount and getView free of null checks.
		this.entities = entities == null ? new ArrayList<CitiesBaseInfoEntity>() : entities;
	}

	@Override
	public int getCount() {
		return entities.size();
	}

	@Override
	public Object getItem(int position) {
		return entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled convertView is reused as it is; only its text is set again below.
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(entities.get(position).getName());
		return convertView;
	}
}
