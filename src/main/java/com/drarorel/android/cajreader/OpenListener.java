package com.drarorel.android.cajreader;

/**
 * Told how the opening of a document goes: before it is opened, when it opened or failed (the
 * object may then be null or unopened), and while a network file downloads.
 */
public interface OpenListener {

	void onBeforeOpen(String path);

	void onOpenSuccess(CAJObject obj);

	void onOpenFailed(CAJObject obj);

	/** fileSize and curSize in bytes, of the whole file and of what has arrived. */
	void onDownload(CAJObject obj, int fileSize, int curSize);

	void onDownloadComplete(CAJObject obj);
}
