/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The engine's resource files, found by their path; the stand-in ships none, so the path is read
 * as a plain file path.
 */
package org.geometerplus.zlibrary.core.filesystem;

public abstract class c_2 {

	public static ZLFile a(String path) {
		return ZLFile.createFileByPath(path);
	}
}
