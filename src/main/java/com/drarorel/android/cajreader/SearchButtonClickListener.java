package com.drarorel.android.cajreader;

import android.view.View;

/**
 * Search: stops a running search, then searches the document for the typed text in a new thread.
 * Empty text starts nothing.
 */
class SearchButtonClickListener implements View.OnClickListener {

	final TextSearchActivity activity;

	SearchButtonClickListener(TextSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.searchEdit.getText().toString().trim().isEmpty()) {
			return;
		}
		activity.stopSearchThread();
		activity.stopRequested = false;
		activity.searchButton.setEnabled(false);
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.searchThread = activity.new SearchThread();
		activity.searchThread.start();
	}
}
