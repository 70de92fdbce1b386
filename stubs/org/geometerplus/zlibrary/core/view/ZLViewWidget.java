/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The widget that shows the book page. The stand-in draws no page.
 */
package org.geometerplus.zlibrary.core.view;

public interface ZLViewWidget {
	void reset();

	void repaint();

	/** Screen brightness in percent. */
	void setScreenBrightness(int percent);
}
