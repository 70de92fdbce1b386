/*
 * Stand-in for FBReader's library (org.geometerplus), which the registry does not serve; the engine
 * is a renderer, so its classes are plain stand-ins.
 * An item that is listed and sorted by its title, in its language.
 */
package org.geometerplus.fbreader.sort;

public abstract class TitledItem {
	private final String myTitle;

	public TitledItem(String title) {
		myTitle = title;
	}

	public String getTitle() {
		return myTitle;
	}

	public abstract String getLanguage();
}
