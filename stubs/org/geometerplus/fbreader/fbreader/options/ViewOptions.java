/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The reader's view options: the text styles and the colour profile ("defaultLight" or
 * "defaultDark"), kept in memory.
 */
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLStringOption;
import org.geometerplus.zlibrary.text.view.style.ZLTextStyleCollection;

public class ViewOptions {
	public final ZLStringOption colorProfile = new ZLStringOption("defaultLight");
	private final ZLTextStyleCollection myTextStyleCollection = new ZLTextStyleCollection();

	public ZLTextStyleCollection getTextStyleCollection() {
		return myTextStyleCollection;
	}
}
