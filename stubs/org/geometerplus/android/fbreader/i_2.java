/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The engine's Android library object, which the engine makes when its application starts. The
 * stand-in has no engine library, so there is none and the reader's set-up runs on each open.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.zlibrary.ui.android.library.ZLAndroidLibrary;

public final class i_2 {
	private i_2() {
	}

	public static ZLAndroidLibrary getZLibrary() {
		return null;
	}
}
