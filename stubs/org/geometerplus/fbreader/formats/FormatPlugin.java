/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A book format plugin: the package of the app that serves the format, and the book file it
 * reads (the file it is given). It parses no book.
 */
package org.geometerplus.fbreader.formats;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;

public class FormatPlugin {
	private final String myPackageName;

	public FormatPlugin(String packageName) {
		myPackageName = packageName;
	}

	public String getPackageName() {
		return myPackageName;
	}

	public ZLFile realBookFile(ZLFile file) throws a_2 {
		return file;
	}
}
