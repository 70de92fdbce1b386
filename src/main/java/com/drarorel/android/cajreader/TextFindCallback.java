package com.drarorel.android.cajreader;

/**
 * Keeps a search going until the activity requests a stop.
 */
class TextFindCallback implements TextFindListener {

	final TextSearchActivity activity;

	TextFindCallback(TextSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFindProgress(int page) {
		return !activity.stopRequested;
	}
}
