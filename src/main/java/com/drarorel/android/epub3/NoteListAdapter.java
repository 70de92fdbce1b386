/*
 * Adapts notes into padded TextView rows. It asks the OnNoteListener for the current list each
 * time a count, item or row is needed, so the rows follow whatever list the listener returns.
 */
package com.drarorel.android.epub3;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the notes tab: each note's text, with its annotation below when it has one. The notes
 * come from the listener on every call.
 */
public class NoteListAdapter extends BaseAdapter {

	public interface OnNoteListener {
		List<Note> getList();

		void onClick(int position);
	}

	private final Context mContext;
	private final OnNoteListener mListener;

	public NoteListAdapter(Context context, OnNoteListener listener) {
		mContext = context;
		mListener = listener;
	}

	@Override
	public int getCount() {
		// No listener, or a null list, means no rows.
		return mListener == null || mListener.getList() == null ? 0 : mListener.getList().size();
	}

	@Override
	public Object getItem(int position) {
		return mListener.getList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only if it is a TextView.
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
		int unit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				mContext.getResources().getDisplayMetrics());
		row.setPadding(unit, unit, unit, unit);
		Note note = mListener.getList().get(position);
		String annot = note.getAnnotText();
		// The annotation goes on a second line only when it is non-empty. A null or empty
		// annotation shows the note text alone.
		row.setText(annot == null || annot.isEmpty() ? note.getText() : note.getText() + "\n" + annot);
		return row;
	}
}
