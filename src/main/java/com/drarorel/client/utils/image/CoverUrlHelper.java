package com.drarorel.client.utils.image;

/**
 * Cover addresses under the names the catalogue screens use; see ImageUtil.
 */
public class CoverUrlHelper {

	/** 期刊封面（不带年期），同 ImageUtil.packJournalSubCoverUrl(code, "") */
	public static String getJournalCoverUrl(String code) {
		return ImageUtil.packJournalSubCoverUrl(code, "");
	}
}
