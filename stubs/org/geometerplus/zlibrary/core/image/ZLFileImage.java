/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 */
package org.geometerplus.zlibrary.core.image;

/**
 * An image stored in a file. Its url path is the file's path, optionally followed by a '\0' and
 * the engine's position data, which the stand-in does not need.
 */
public class ZLFileImage {
	private final String path;

	private ZLFileImage(String path) {
		this.path = path;
	}

	/** The image of the url path, or null for an empty path. */
	public static ZLFileImage byUrlPath(String urlPath) {
		if (urlPath == null) {
			return null;
		}
		int end = urlPath.indexOf('\0');
		String path = end < 0 ? urlPath : urlPath.substring(0, end);
		return path.isEmpty() ? null : new ZLFileImage(path);
	}

	public String getPath() {
		return path;
	}
}
