package com.drarorel.android.cajreader;

import android.view.View;

/**
 * On the UI thread after a search: shows the hits and their number.
 */
class SearchDoneRunnable implements Runnable {

	final TextSearchActivity.SearchThread thread;

	SearchDoneRunnable(TextSearchActivity.SearchThread thread) {
		this.thread = thread;
	}

	@Override
	public void run() {
		TextSearchActivity activity = thread.getActivity();
		activity.progressBar.setVisibility(View.GONE);
		activity.searchButton.setEnabled(true);
		activity.resultView.setText(String.valueOf(activity.results.size()));
		activity.resultList.setAdapter(new TextSearchResultAdapter(activity, activity.results));
	}
}
