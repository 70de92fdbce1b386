/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The colours of one colour profile; c is the background colour that the host sets.
 */
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLColorOption;
import org.geometerplus.zlibrary.core.util.ZLColor;

public class ColorProfile {
	public final ZLColorOption c = new ZLColorOption(new ZLColor(255, 255, 255));
}
