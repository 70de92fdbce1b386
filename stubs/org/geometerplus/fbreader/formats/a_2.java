/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A book file that cannot be read.
 */
package org.geometerplus.fbreader.formats;

public class a_2 extends Exception {
	public a_2(String message) {
		super(message);
	}
}
