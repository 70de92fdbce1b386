/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A colour style of highlighted text, known by its id.
 */
package org.geometerplus.fbreader.book;

public class HighlightingStyle {

    public final int Id;

    public HighlightingStyle(int id) {
        this.Id = id;
    }
}
