/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * An option that holds one constant of an enum: a(value) sets it, a() reads it; kept in memory for
 * the life of the process.
 */
package org.geometerplus.zlibrary.core.options;

public class ZLEnumOption<T extends Enum<T>> {
	private T myValue;

	public ZLEnumOption(T defaultValue) {
		myValue = defaultValue;
	}

	public T a() {
		return myValue;
	}

	public void a(T value) {
		myValue = value;
	}
}
