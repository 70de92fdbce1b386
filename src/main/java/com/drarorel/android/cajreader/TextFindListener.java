package com.drarorel.android.cajreader;

/**
 * Asked by the engine during a text search whether to go on.
 */
public interface TextFindListener {

	/** @return false to stop the search */
	boolean onFindProgress(int page);
}
