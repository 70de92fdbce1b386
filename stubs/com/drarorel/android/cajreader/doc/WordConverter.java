/*
 * Stand-in for the CAJ reader's Word converter, which turns a .doc or .docx file into an HTML page
 * (htmlPath) in the given cache folder for the reader's web view. Plain stand-in: no converter
 * ships, so no Word document opens (isOpened is false and the reader reports a failed open).
 */
package com.drarorel.android.cajreader.doc;

import java.io.File;

public class WordConverter {

	/** The converted page; null while nothing was converted. */
	public String htmlPath;

	public WordConverter(String path, File cacheDir) {
	}

	public boolean isOpened() {
		return htmlPath != null;
	}
}
