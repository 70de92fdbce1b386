/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The client of the engine's library service. With no engine there is no library: binding
 * succeeds at once, there are no books, bookmarks or styles, and saving keeps nothing.
 */
package org.geometerplus.android.fbreader.libraryService;

import android.content.Context;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.IBookCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookCollectionShadow implements IBookCollection {

    private final List<IBookCollection.Listener> listeners = new ArrayList<>();

    /** Runs onBound at once: there is no service to wait for. */
    public synchronized boolean bindToService(Context context, Runnable onBound) {
        if (onBound != null) {
            onBound.run();
        }
        return true;
    }

    public synchronized void unbind() {
        listeners.clear();
    }

    public synchronized void addListener(IBookCollection.Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<HighlightingStyle> highlightingStyles() {
        return Collections.emptyList();
    }

    public List<Bookmark> bookmarks(BookmarkQuery query) {
        return Collections.emptyList();
    }

    public void saveBookmark(Bookmark bookmark) {
    }

    /** There are no highlighting styles, so there is no default to keep. */
    public void setDefaultHighlightingStyleId(int styleId) {
    }

    public Book getBookById(long id) {
        return null;
    }
}
