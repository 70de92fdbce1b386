/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The text styles: only the base style.
 */
package org.geometerplus.zlibrary.text.view.style;

public class ZLTextStyleCollection {
	private final ZLTextBaseStyle myBaseStyle = new ZLTextBaseStyle();

	public ZLTextBaseStyle getBaseStyle() {
		return myBaseStyle;
	}
}
