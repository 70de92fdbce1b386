/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The colours of one colour profile: b is the wallpaper path ("" for none), c how the wallpaper
 * fills the page, d the background colour and m the text colour; the host sets them.
 */
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLColorOption;
import org.geometerplus.zlibrary.core.options.ZLEnumOption;
import org.geometerplus.zlibrary.core.options.ZLStringOption;
import org.geometerplus.zlibrary.core.util.ZLColor;

import display.DrawContext;

public class ColorProfile {
	public final ZLStringOption b = new ZLStringOption("");
	public final ZLEnumOption<DrawContext.FillMode> c = new ZLEnumOption<>(DrawContext.FillMode.fullscreen);
	public final ZLColorOption d = new ZLColorOption(new ZLColor(255, 255, 255));
	public final ZLColorOption m = new ZLColorOption(new ZLColor(0, 0, 0));
}
