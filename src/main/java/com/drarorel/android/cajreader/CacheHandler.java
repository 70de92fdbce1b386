package com.drarorel.android.cajreader;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 (sent when memory runs short for a page image) drops the cached images of the shown
 * pages.
 */
class CacheHandler extends Handler {
	final PageRender.MyView myView;

	CacheHandler(PageRender.MyView view) {
		myView = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			myView.clearImageCacheRange();
		}
		super.handleMessage(msg);
	}
}
