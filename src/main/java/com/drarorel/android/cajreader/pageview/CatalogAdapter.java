/*
 * Rows are plain TextViews built in code, and a row is reused when the list passes one back. Every
 * count and row lookup goes to the callback again, so rows reflect the list it returns at that
 * moment. The highlighted row is the entry identical to the one given to setCurrentEntry.
 */
package com.drarorel.android.cajreader.pageview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the document catalog, indented by level; the current entry is shown highlighted. The
 * entries come from the callback on every call.
 */
public class CatalogAdapter extends BaseAdapter {

	/**
	 * Supplies the entries; getCatalog may return null, which getCount treats as an empty list.
	 */
	public interface CatalogCallback {
		List<CatalogEntry> getCatalog();

		void gotoCatalogItem(int index);
	}

	private final Context mContext;
	private final CatalogCallback mCallback;
	/**
	 * Compared with == in getView, so it must be the very object in the callback's list, not an
	 * equal copy.
	 */
	private CatalogEntry mCurrent;

	public CatalogAdapter(Context context, CatalogCallback callback) {
		mContext = context;
		mCallback = callback;
	}

	public void setCurrentEntry(CatalogEntry entry) {
		mCurrent = entry;
	}

	@Override
	public int getCount() {
		// A null callback or a null list gives zero rows; getItem and getView assume both are
		// non-null.
		return mCallback == null || mCallback.getCatalog() == null ? 0 : mCallback.getCatalog().size();
	}

	@Override
	public Object getItem(int position) {
		return mCallback.getCatalog().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
		CatalogEntry entry = mCallback.getCatalog().get(position);
		// 12 dp converted to pixels for the screen's density.
		int unit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				mContext.getResources().getDisplayMetrics());
		// Left padding grows by one unit per level, and a negative level counts as 0. At density 2
		// (unit 24 px), a level 2 entry gets 72 px.
		row.setPadding(unit * (1 + Math.max(0, entry.level)), unit, unit, unit);
		row.setText(entry.title);
		row.setTextColor(entry == mCurrent ? Color.parseColor("#CC0000") : Color.parseColor("#333333"));
		return row;
	}
}
