/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * Hands the engine the app's folders (see AndroidSystemInfo).
 */
package support;

import android.content.Context;

import system.AndroidSystemInfo;

public final class DirectoryHelper {
	private DirectoryHelper() {
	}

	public static AndroidSystemInfo systemInfo(Context context) {
		return new AndroidSystemInfo(context);
	}
}
