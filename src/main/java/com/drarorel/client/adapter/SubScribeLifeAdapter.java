/*
 * Feeds a list of LifeMagazineBean rows into the subscribe_subs item layout, showing each bean's
 * name and description beside an oval icon whose fill cycles through the six orans colors by row
 * position. setData must supply the list before the host view asks for getCount, and the adapter
 * holds the caller's list itself rather than a list of its own.
 */
package com.drarorel.client.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.LifeMagazineBean;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SubScribeLifeAdapter extends BaseAdapter {

	/**
	 * Hex color strings for Color.parseColor, indexed by position modulo their count so the six
	 * repeat down the list.
	 */
	private String[] orans = { "#fa3600", "#ff5b00", "#ff6a03", "#f17a01", "#fe9d0d", "#ffaf05" };

	private ArrayList<LifeMagazineBean> mMagazineBeans;
	private LayoutInflater mInflater;

	public SubScribeLifeAdapter(Context context) {
		super();
		mInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<LifeMagazineBean> beans) {
		this.mMagazineBeans = beans;
	}

	@Override
	public int getCount() {
		// mMagazineBeans stays null until setData runs, so this call needs setData first.
		return mMagazineBeans.size();
	}

	@Override
	public LifeMagazineBean getItem(int position) {
		return mMagazineBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes whenever items before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A fresh row inflates the layout once and caches its three child views in a ViewHolder
		// tag; a recycled row reads them back from the tag and skips findViewById.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.fragment_subscribe_subs_item, null);
			viewHolder.icon = convertView.findViewById(R.id.subscribe_subs_image_icon);
			viewHolder.name = convertView.findViewById(R.id.subscribe_subs_text_name);
			viewHolder.description = convertView.findViewById(R.id.subscribe_subs_text_description);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		LifeMagazineBean bean = this.getItem(position);
		viewHolder.name.setText(bean.getName());
		viewHolder.description.setText(bean.getDescription());
		// Example: position 7 gives 7 % 6 = 1, so the row uses "#ff5b00"; positions 0 and 6 share
		// "#fa3600".
		int index = position % orans.length;
		int color = Color.parseColor(this.orans[index]);
		// A new drawable on every bind, so recycled rows never share one fill object.
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.OVAL);
		gradientDrawable.setColor(color);
		gradientDrawable.setBounds(0, 0, gradientDrawable.getMinimumWidth(), gradientDrawable.getMinimumHeight());
		// setBackground exists only from API 16 (JELLY_BEAN); older devices take the
		// setBackgroundDrawable path, and the TargetApi annotation lets the newer call compile
		// without a lint error.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			viewHolder.icon.setBackgroundDrawable(gradientDrawable);
		} else {
			viewHolder.icon.setBackground(gradientDrawable);
		}
		return convertView;
	}

	/**
	 * Holds a row's child views so getView looks them up once per inflated row.
	 */
	public class ViewHolder {
		public ImageView icon;
		public TextView name;
		public TextView description;
	}
}
