/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A node of a book's table of contents with its title; getReference gives the paragraph it leads
 * to, null when it leads nowhere.
 */
package org.geometerplus.fbreader.bookmodel;

import tree.TocNode;

public class TOCTree extends TocNode {
	private final String myText;

	protected TOCTree(TocNode parent, String text) {
		super(parent);
		myText = text;
	}

	public String getText() {
		return myText;
	}

	public Reference getReference() {
		return null;
	}

	public static class Reference {
		public final int ParagraphIndex;

		public Reference(int paragraphIndex) {
			ParagraphIndex = paragraphIndex;
		}
	}
}
