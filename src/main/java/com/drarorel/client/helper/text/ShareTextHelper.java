package com.drarorel.client.helper.text;

/**
 * The text shared with a journal issue.
 */
public class ShareTextHelper {

	/**
	 * The file names are collected as "a/b/c/", each followed by a slash; the shared text
	 * drops the last slash.
	 */
	public static String format(String fileNames) {
		if (fileNames == null) {
			return "";
		}
		return fileNames.endsWith("/") ? fileNames.substring(0, fileNames.length() - 1) : fileNames;
	}
}
