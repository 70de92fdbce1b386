/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The text view of the open book (see ReaderTextView: no text is laid out).
 */
package org.geometerplus.fbreader.fbreader;

import org.geometerplus.zlibrary.text.view.ReaderTextView;

public class BookTextView extends ReaderTextView {
}
