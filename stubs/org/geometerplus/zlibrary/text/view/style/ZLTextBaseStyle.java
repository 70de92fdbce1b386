/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The base text style: its font family, its font size and its line spacing (in tenths of a line
 * above the least spacing 5).
 */
package org.geometerplus.zlibrary.text.view.style;

import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.core.options.ZLStringOption;

public class ZLTextBaseStyle {
	public final ZLStringOption FontFamilyOption = new ZLStringOption("sans-serif");
	public final ZLIntegerRangeOption FontSizeOption = new ZLIntegerRangeOption(5, 40);
	public final ZLIntegerRangeOption LineSpaceOption = new ZLIntegerRangeOption(5, 13);
}
