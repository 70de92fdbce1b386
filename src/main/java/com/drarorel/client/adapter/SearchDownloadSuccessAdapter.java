package com.drarorel.client.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Rows of the shelf search: the finished downloads whose title matches, one title a row, read
 * from the "title" column of the download cursor.
 */
public class SearchDownloadSuccessAdapter extends CursorAdapter {

	public SearchDownloadSuccessAdapter(Context context, Cursor cursor) {
		super(context, cursor, false);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		TextView title = view.findViewById(android.R.id.text1);
		title.setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
	}
}
