/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * An entry of a book's table of contents and the place in the text it leads to.
 */
package org.geometerplus.fbreader.bookmodel;

public class TocEntry extends TOCTree {
	private final Position myPosition;

	public TocEntry(Position position) {
		super(null, null);
		myPosition = position;
	}

	/** Null when the entry leads nowhere. */
	public Position getPosition() {
		return myPosition;
	}

	@Override
	public Reference getReference() {
		return myPosition == null ? null : new Reference(myPosition.paragraph);
	}

	public static class Position {
		public final int paragraph;

		public Position(int paragraph) {
			this.paragraph = paragraph;
		}
	}
}
