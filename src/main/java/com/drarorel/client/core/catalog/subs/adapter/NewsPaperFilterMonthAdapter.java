/*
 * Shows a list of colon-separated strings as month cells and highlights one cell chosen by
 * position. setMonths and setSelectedPosition store state, and getView reads it when a cell is
 * drawn. Each label is the third field of its string with a suffix, for example "a:b:07" is shown
 * as "07 月".
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;

import java.util.List;

public class NewsPaperFilterMonthAdapter extends BaseAdapter {
	private List<String> months;
	private LayoutInflater inflater;
	/**
	 * Positions start at 0, so the starting value -1 matches no cell and nothing is highlighted
	 * until a position is set.
	 */
	private int selectedPosition = -1;
	private Context context;

	public NewsPaperFilterMonthAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public String getItem(int position) {
		return this.months.get(position);
	}

	public String monthAt(int position) {
		// Requires at least two ':' separators in every item, otherwise indexing the split result
		// throws.
		return getItem(position).split(":")[2];
	}

	public void setMonths(List<String> months) {
		this.months = months;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		// Reads the list directly, so setMonths must run before the grid asks for its count.
		return this.months.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.catalog_month_gridview_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The highlight depends only on position, not on the content. Both branches restyle the
		// cell so a reused view drops its old highlight.
		if (this.selectedPosition == position) {
			holder.layout
					.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_orange_stroke);
			holder.month.setTextColor(ContextCompat.getColor(this.context, R.color.cf0720c));
		} else {
			holder.layout
					.setBackgroundResource(R.drawable.shape_bg_squareness_text_white_solid_gray_stroke);
			holder.month.setTextColor(ContextCompat.getColor(this.context, R.color.c6b696a));
		}
		// Builds the label from the third colon-separated field plus " 月".
		holder.month.setText(monthAt(position) + " 月");
		return convertView;
	}

	static class ViewHolder {

		@BindView(R.id.catalog_month_gridview_item_layout)
		LinearLayout layout;

		@BindView(R.id.catalog_month_gridview_item_year)
		TextView month;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
