/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The reader's view options: the text styles and the colour profile ("defaultLight" or
 * "defaultDark") with the colours of each profile, the view mode, and two integer options (e, f) that the host
 * sets, kept in memory.
 */
package org.geometerplus.fbreader.fbreader.options;

import java.util.HashMap;
import java.util.Map;

import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.core.options.ZLStringOption;
import org.geometerplus.zlibrary.text.view.style.ZLTextStyleCollection;

public class ViewOptions {
	public final ZLStringOption colorProfile = new ZLStringOption("defaultLight");
	public final ZLStringOption viewMode = new ZLStringOption("");
	public final ZLIntegerRangeOption e = new ZLIntegerRangeOption(0);
	public final ZLIntegerRangeOption f = new ZLIntegerRangeOption(0);
	private final ZLTextStyleCollection myTextStyleCollection = new ZLTextStyleCollection();
	private final Map<String, ColorProfile> myProfiles = new HashMap<>();

	/** The colours of the current colour profile. */
	public ColorProfile a() {
		ColorProfile profile = myProfiles.get(colorProfile.getValue());
		if (profile == null) {
			profile = new ColorProfile();
			myProfiles.put(colorProfile.getValue(), profile);
		}
		return profile;
	}

	public ZLTextStyleCollection getTextStyleCollection() {
		return myTextStyleCollection;
	}
}
