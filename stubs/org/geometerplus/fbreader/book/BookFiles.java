/*
 * Stand-in for FBReader's library (org.geometerplus), which the registry does not serve; the engine
 * is a renderer, so its classes are plain stand-ins.
 * The file that a book is read from: the one at the book's path.
 */
package org.geometerplus.fbreader.book;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;

public abstract class BookFiles {

	public static ZLFile fileByBook(Book book) {
		return ZLFile.createFileByPath(book.getPath());
	}
}
