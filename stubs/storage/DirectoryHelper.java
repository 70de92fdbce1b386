/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * Sets up the folders that the engine keeps its books' data in; the stand-in engine keeps none.
 */
package storage;

import android.content.Context;

public final class DirectoryHelper {
	private DirectoryHelper() {
	}

	public static void init(Context context) {
	}
}
