package com.drarorel.android.cajreader;

import android.os.Handler;
import android.os.Message;

/**
 * The reader screen's handler (PageRender.mainHandler): READER_MESSAGE hands the document's
 * message on to readerMessage, UPDATE_PAGE repaints a page, SHOW_TOOL_BAR shows the toolbar.
 */
class MainHandler extends Handler {
	final PageRender render;

	MainHandler(PageRender render) {
		this.render = render;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == PageRender.READER_MESSAGE) {
			render.readerMessage(msg.arg1, msg.arg2);
		} else if (msg.what == PageRender.UPDATE_PAGE) {
			if (render.getMyview() != null)
				render.getMyview().updateView(msg.arg1);
		} else if (msg.what == PageRender.SHOW_TOOL_BAR) {
			render.showToolbar();
		}
		super.handleMessage(msg);
	}
}
