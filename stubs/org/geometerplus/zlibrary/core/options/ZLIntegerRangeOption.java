/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * An integer option: a(int) sets it, a() reads it, the field a is its least value; kept in memory
 * for the life of the process.
 */
package org.geometerplus.zlibrary.core.options;

public class ZLIntegerRangeOption {
	public final int a;
	private int myValue;

	public ZLIntegerRangeOption(int defaultValue) {
		this(0, defaultValue);
	}

	public ZLIntegerRangeOption(int minValue, int defaultValue) {
		a = minValue;
		myValue = defaultValue;
	}

	public int a() {
		return myValue;
	}

	public void a(int value) {
		myValue = value;
	}
}
