/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The library of books and their bookmarks, and what its listeners are told.
 */
package org.geometerplus.fbreader.book;

public interface IBookCollection {

    enum Status {
        NotStarted, Started, Succeeded, Failed
    }

    interface Listener {
        void onBookEvent(BookEvent event, Object book);

        void onBuildEvent(Status status);
    }
}
