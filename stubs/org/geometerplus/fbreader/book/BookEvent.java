/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * What changed in the library, as told to its listeners.
 */
package org.geometerplus.fbreader.book;

public enum BookEvent {
    Added, Updated, Removed, BookmarksUpdated, BookmarkStyleChanged
}
