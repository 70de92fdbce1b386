/*
 * Stand-in for FBReader's file system (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A file that stands on disk as itself.
 */
package org.geometerplus.zlibrary.core.filesystem;

import java.io.File;

public final class PhysicalFile extends ZLFile {

	PhysicalFile(File file) {
		super(file);
	}

	public File getJavaFile() {
		return new File(getPath());
	}
}
