/*
 * Wraps one text-selection command type as an action. Running it passes that type to the reader
 * activity when the first argument is that activity, and the action always reports itself enabled.
 */
package com.drarorel.android.epub3;

import org.readium.sdk.android.launcher.WebViewActivity;

public class TextSelectionAction extends BAction {

	public enum ACTION_TYPE {
		BOOKMARK, HIGHLIGHT, UNDERLINE, CROSSOUT, PUT_QUESTION, WRITE_ANNOTATION, COPY, EXPLAIN, TRANSLATE, SHARE
	};

	private ACTION_TYPE mType;

	TextSelectionAction(ACTION_TYPE type) {
		mType = type;
	}

	@Override
	protected void run(Object... para) {
		if (para.length > 0 && para[0] instanceof WebViewActivity) {
			((WebViewActivity) para[0]).doTextSelectionAction(mType);
		}
	}

	@Override
	public boolean isEnabled(Object... para) {
		return true;
	}

}
