/*
 * Provides the listener bookkeeping and the book-identity check shared by book collections.
 * Listeners are kept in a synchronized list with no duplicates. The notify methods pass each book
 * or collection event to every listener in turn.
 */
package org.geometerplus.fbreader.book;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class BookCollectionBase<B extends AbstractBook>
        implements TabSwitchListener<B> {
    private final List<AddressSelectListener> listeners =
            Collections.synchronizedList(new LinkedList<AddressSelectListener>());

    @Override
    public void addListener(AddressSelectListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AddressSelectListener listener) {
        listeners.remove(listener);
    }

    protected boolean hasListeners() {
        return !listeners.isEmpty();
    }

    protected void notifyBookEvent(ListStore event, B book) {
        // Iterating a synchronized list requires holding its lock by hand, and the lock stays held
        // while every listener runs.
        synchronized (listeners) {
            for (AddressSelectListener l : listeners) {
                l.onBookEvent(event, book);
            }
        }
    }

    protected void notifyCollectionEvent(RouteHandler event) {
        synchronized (listeners) {
            for (AddressSelectListener l : listeners) {
                l.onCollectionEvent(event);
            }
        }
    }

    /**
     * Two books match if they are the same object, share a path, or have the same non-null uid
     * from getUid with false. A null book matches only another null.
     */
    @Override
    public boolean isSameBook(B book0, B book1) {
        if (book0 == book1) {
            return true;
        }
        if (book0 == null || book1 == null) {
            return false;
        }

        if (book0.getPath().equals(book1.getPath())) {
            return true;
        }

        String uid0 = getUid(book0, false);
        return uid0 != null && uid0.equals(getUid(book1, false));
    }
}
