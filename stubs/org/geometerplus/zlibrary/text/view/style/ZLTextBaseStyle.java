/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The base text style: only its font family option, which keeps the chosen family.
 */
package org.geometerplus.zlibrary.text.view.style;

import org.geometerplus.zlibrary.core.options.ZLStringOption;

public class ZLTextBaseStyle {
	public final ZLStringOption FontFamilyOption = new ZLStringOption("sans-serif");
}
