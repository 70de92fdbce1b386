/*
 * Lists year strings one per row with "年" appended, and highlights the row whose index was passed
 * to setSelection. setData must run before the list calls getCount. Neither setter triggers a
 * redraw, so callers refresh the list themselves after calling them.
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
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;

public class JournalCatalogYearAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<String> mYears;
	/**
	 * Index of the highlighted row. It starts at 0, so the first year is highlighted until
	 * setSelection is called.
	 */
	private int mPostion;
	private Context mContext;

	public JournalCatalogYearAdapter(Context context) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<String> params) {
		mYears = params;
	}

	/**
	 * Only stores the index; the highlight moves on the next redraw of the list.
	 */
	public void setSelection(int position) {
		mPostion = position;
	}

	@Override
	public int getCount() {
		return mYears.size();
	}

	@Override
	public String getItem(int position) {
		return mYears.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.catalog_year_listview_item, null);
			holder.layout = convertView.findViewById(R.id.catalog_year_listview_item_layout);
			holder.year = convertView.findViewById(R.id.catalog_year_listview_item_year);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both branches set the background and the text colour because rows are recycled.
		// Background resource 0 clears any earlier highlight, and 0xffffffff is opaque white text
		// on the selected background.
		if (position == mPostion) {
			holder.layout.setBackgroundResource(R.drawable.bg_sub_menu_select);
			holder.year.setTextColor(0xffffffff);
		} else {
			holder.layout.setBackgroundResource(0);
			holder.year.setTextColor(ColorUtils.getColor(mContext, R.color.c333333));
		}
		// Appends the "年" suffix to the stored string as it stands, with no parsing.
		holder.year.setText(getItem(position) + "年");
		return convertView;
	}

	public final class ViewHolder {
		public LinearLayout layout;
		public TextView year;
	}
}
