package com.drarorel.client.utils.text;

import android.text.TextUtils;

/**
 * The text that goes with a shared document.
 */
public class ShareTextHelper {

	/**
	 * The document's summary, or its full text when it has no summary; an empty text when it has
	 * neither.
	 */
	public static String buildSummary(String summary, String fullText) {
		if (!TextUtils.isEmpty(summary)) {
			return summary;
		}
		return fullText == null ? "" : fullText;
	}
}
