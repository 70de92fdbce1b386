/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * Puts a book or bookmark into an Intent for the reading screen, and reads them back.
 */
package org.geometerplus.android.fbreader.api;

import android.content.Intent;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;

public final class FBReaderIntents {

    private static final String BOOK = "fbreader.book";
    private static final String BOOKMARK = "fbreader.bookmark";
    private static final String NOTICE = "fbreader.notice";

    private FBReaderIntents() {
    }

    public static void putBookExtra(Intent intent, Book book) {
        intent.putExtra(BOOK, book);
    }

    public static void putBookmarkExtra(Intent intent, Bookmark bookmark) {
        intent.putExtra(BOOKMARK, bookmark);
    }

    public static Bookmark getBookmarkExtra(Intent intent) {
        return (Bookmark) intent.getSerializableExtra(BOOKMARK);
    }

    /** The notice text the reading screen shows, or null. */
    public static String getShowNotice(Intent intent) {
        return intent.getStringExtra(NOTICE);
    }
}
