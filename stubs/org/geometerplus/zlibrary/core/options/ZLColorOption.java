/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A colour option: a(ZLColor) sets it, a() reads it; kept in memory for the life of the process.
 */
package org.geometerplus.zlibrary.core.options;

import org.geometerplus.zlibrary.core.util.ZLColor;

public class ZLColorOption {
	private ZLColor myValue;

	public ZLColorOption(ZLColor defaultValue) {
		myValue = defaultValue;
	}

	public ZLColor a() {
		return myValue;
	}

	public void a(ZLColor value) {
		myValue = value;
	}
}
