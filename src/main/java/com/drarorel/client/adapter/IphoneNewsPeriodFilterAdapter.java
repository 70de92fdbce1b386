/*
 * Fills a grid of past-issue dates, each cell showing a bean's month and day, with the chosen cell
 * outlined in orange and the rest in gray. setData supplies the list and setSelection the chosen
 * index, and getView combines them each time a cell is bound. Cell views are reused through a
 * holder kept in the view's tag.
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
import com.drarorel.client.bean.IphoneNewsPastBean;

import java.util.ArrayList;

public class IphoneNewsPeriodFilterAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	private ArrayList<IphoneNewsPastBean> mPeriods;
	/**
	 * -1 matches no position, so no cell is highlighted until setSelection gets a real index.
	 */
	private int mSelection = -1;

	public IphoneNewsPeriodFilterAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<IphoneNewsPastBean> periods) {
		mPeriods = periods;
	}

	public void setSelection(int selecton) {
		mSelection = selecton;
	}

	@Override
	public int getCount() {
		return mPeriods.size();
	}

	@Override
	public IphoneNewsPastBean getItem(int position) {
		return mPeriods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// A new cell is inflated and its child views are looked up once, then cached in the tag so
		// reused cells skip the lookup.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = mInflater.inflate(
					R.layout.iphonenews_period_filter_gridview_item, null);
			vh.holder = (LinearLayout) convertView
					.findViewById(R.id.iphonenews_period_filter_gridview_item_holder);
			vh.period = (TextView) convertView
					.findViewById(R.id.iphonenews_period_filter_gridview_item_period);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// Each bind sets both background and colour; otherwise a reused cell could keep an earlier
		// orange outline.
		if (mSelection == position) {
			vh.period.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_orange_stroke);
			vh.period.setTextColor(mContext.getResources().getColor(
					R.color.cf0720c));
		} else {
			vh.period.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_gray_stroke);
			vh.period.setTextColor(mContext.getResources().getColor(
					R.color.c6b696a));
		}

		// Joins month and day with the Chinese month and day characters, so month 3 and day 15
		// give 3月15日.
		vh.period.setText(getItem(position).getMonth() + "月"
				+ getItem(position).getDay() + "日");
		return convertView;
	}

	public final class ViewHolder {
		public LinearLayout holder;
		public TextView period;
	}

}
