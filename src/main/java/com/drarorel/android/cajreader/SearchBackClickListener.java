package com.drarorel.android.cajreader;

import android.view.View;

/**
 * Back: stops a running search and closes the search screen.
 */
class SearchBackClickListener implements View.OnClickListener {

	final TextSearchActivity activity;

	SearchBackClickListener(TextSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.stopSearchThread();
		activity.finish();
	}
}
