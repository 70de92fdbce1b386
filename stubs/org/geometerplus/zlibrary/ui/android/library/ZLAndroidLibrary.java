/*
 * Stand-in for FBReader's Android library object (the engine, org.geometerplus, is not served; it
 * is a renderer, so its classes are plain stand-ins): h is the screen brightness in percent.
 */
package org.geometerplus.zlibrary.ui.android.library;

import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;

public class ZLAndroidLibrary {
	public final ZLIntegerRangeOption h = new ZLIntegerRangeOption(0, 100);
}
