/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * An integer option: a(int) sets it, a() reads it; kept in memory for the life of the process.
 */
package org.geometerplus.zlibrary.core.options;

public class ZLIntegerRangeOption {
	private int myValue;

	public ZLIntegerRangeOption(int defaultValue) {
		myValue = defaultValue;
	}

	public int a() {
		return myValue;
	}

	public void a(int value) {
		myValue = value;
	}
}
