/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A string option: it keeps its value in memory for the life of the process (not saved).
 */
package org.geometerplus.zlibrary.core.options;

public class ZLStringOption {
	private String myValue;

	public ZLStringOption(String defaultValue) {
		myValue = defaultValue;
	}

	public String getValue() {
		return myValue;
	}

	public void setValue(String value) {
		myValue = value;
	}
}
