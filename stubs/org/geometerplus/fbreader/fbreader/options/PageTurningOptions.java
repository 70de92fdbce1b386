/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * How pages turn: b is the page animation, kept in memory.
 */
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLEnumOption;

import display.PageAnimation;

public class PageTurningOptions {
	public final ZLEnumOption<PageAnimation> b = new ZLEnumOption<>(PageAnimation.slide);
}
