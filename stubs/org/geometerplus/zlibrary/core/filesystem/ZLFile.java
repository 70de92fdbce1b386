/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A file of the engine, here a plain file over java.io.File (no archive entries).
 */
package org.geometerplus.zlibrary.core.filesystem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZLFile {
	private final File myFile;

	protected ZLFile(File file) {
		myFile = file;
	}

	/** Null for a null path. */
	public static ZLFile createFileByPath(String path) {
		return path == null ? null : new ZLFile(new File(path));
	}

	public String getPath() {
		return myFile.getPath();
	}

	/** The name without the folders before it. */
	public String getShortName() {
		return myFile.getName();
	}

	/** The files in this folder; empty when it is not a readable folder. */
	public List<ZLFile> children() {
		List<ZLFile> children = new ArrayList<ZLFile>();
		File[] files = myFile.listFiles();
		if (files != null) {
			for (File file : files) {
				children.add(new ZLFile(file));
			}
		}
		return children;
	}

	/** The file on disk, or null when this is no readable regular file. */
	public PhysicalFile getPhysicalFile() {
		return myFile.isFile() ? new PhysicalFile(myFile) : null;
	}
}
