/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The Android store of the reader's options; the options keep their values in memory (see
 * ZLStringOption), so it holds nothing itself.
 */
package org.geometerplus.android.fbreader.config;

import android.content.Context;

import org.geometerplus.zlibrary.core.options.a_2;

public class b_2 extends a_2 {
	public b_2(Context context) {
	}
}
