/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The model of the open book. No book is laid out, so its table of contents is a root with no
 * entries.
 */
package org.geometerplus.fbreader.bookmodel;

public class BookModel {
	public final TocEntry TOCTree = new TocEntry(null);
}
