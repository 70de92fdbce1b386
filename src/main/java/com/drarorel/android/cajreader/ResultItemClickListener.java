package com.drarorel.android.cajreader;

import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped hit goes back to the reader: its page and the top left of its first rectangle.
 */
class ResultItemClickListener implements AdapterView.OnItemClickListener {

	final TextSearchActivity activity;

	ResultItemClickListener(TextSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextSearchResultItem item = activity.results.get(position);
		Rect r = item.mRects.isEmpty() ? new Rect() : item.mRects.get(0);
		activity.returnSearchResult(item.mPage, r.left, r.top);
	}
}
