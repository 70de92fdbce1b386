/*
 * Backs a list of ProvincesBaseInfoEntity with the platform's one-line row and shows only each
 * province's name. getItem hands back the whole entity as an Object, so a caller casts it to read
 * the code.
 */
package com.drarorel.client.agricultural.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.agricultural.entity.ProvincesBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the provinces of the weekly Q&A screen by name, one text row each. A null list shows no rows.
 */
public class AdapterOfProvinces extends BaseAdapter {
	private Context context = null;
	private List<ProvincesBaseInfoEntity> entities = null;

	public AdapterOfProvinces(Context context, List<ProvincesBaseInfoEntity> entities) {
		this.context = context;
		// A null list is swapped for an empty one here, so no other method has to check for null.
		this.entities = entities == null ? new ArrayList<ProvincesBaseInfoEntity>() : entities;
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
			// A row is inflated only when none is offered for reuse; a reused one just gets its
			// text reset.
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(entities.get(position).getName());
		return convertView;
	}
}
