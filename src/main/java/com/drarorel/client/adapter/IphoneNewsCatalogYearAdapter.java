/*
 * Shows a list of years from filter beans, one text cell per row, and marks one row as selected
 * with an activated background and white text while the others get a plain background and black
 * text. Callers hand in the list through setData and pick the highlighted row with setSelection,
 * and getView reads both each time a row is bound.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.IphoneNewsFilterBean;

import java.util.ArrayList;

public class IphoneNewsCatalogYearAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	ArrayList<IphoneNewsFilterBean> mBeans;

	/**
	 * Index of the highlighted row; it starts at 0, so the first year shows as selected until
	 * setSelection is called.
	 */
	private int mPostion;

	public IphoneNewsCatalogYearAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<IphoneNewsFilterBean> beans) {
		mBeans = beans;
	}

	/**
	 * Only stores the index; rows already on screen keep their old look until the list binds them
	 * again.
	 */
	public void setSelection(int postion) {
		mPostion = postion;
	}

	@Override
	public int getCount() {
		// setData must run before the list asks for its count, because the list is read directly.
		return mBeans.size();
	}

	@Override
	public IphoneNewsFilterBean getItem(int position) {
		return mBeans.get(position);
	}

	public String getYear(int position) {
		return mBeans.get(position).getYear();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.catalog_year_listview_item, null);
			vh.holder = (LinearLayout) convertView
					.findViewById(R.id.catalog_year_listview_item_holder);
			vh.year = (TextView) convertView
					.findViewById(R.id.catalog_year_listview_item_year);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// Both branches set background and text colour, so a recycled row never keeps the look of
		// the row it showed before.
		if (position == mPostion) {
			vh.year.setBackgroundResource(R.drawable.catalog_year_item_selector_activated);
			vh.year.setTextColor(mContext.getResources().getColor(
					android.R.color.white));
		} else {
			vh.year.setBackgroundResource(R.drawable.catalog_year_item_selector_commones);
			vh.year.setTextColor(mContext.getResources()
					.getColor(android.R.color.black));
		}

		vh.year.setText(getYear(position));
		return convertView;
	}

	public final class ViewHolder {
		public LinearLayout holder;
		public TextView year;
	}

}
