/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 */
package org.geometerplus.fbreader.fbreader;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.zlibrary.core.application.ZLApplication;

public final class FBReaderApp extends ZLApplication {
	/** The open book; with no engine no book is open. */
	public Book getCurrentBook() {
		return null;
	}

	public interface MissingBookListener {
	}
}
