/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * Which bookmarks to list: those of a book, of one kind, visible or not, a page of at most limit.
 */
package org.geometerplus.fbreader.book;

public class BookmarkQuery {

    public final Book book;
    public final String sort;
    public final boolean visible;
    public final String bookId;
    public final int limit;
    public final int page;

    public BookmarkQuery(Book book, String sort, boolean visible, int limit) {
        this(book, sort, visible, null, limit, 0);
    }

    public BookmarkQuery(Book book, String sort, int limit) {
        this(book, sort, true, null, limit, 0);
    }

    /** The bookmarks kept for the book with this id. */
    public BookmarkQuery(Book book, String sort, String bookId, int limit) {
        this(book, sort, true, bookId, limit, 0);
    }

    private BookmarkQuery(Book book, String sort, boolean visible, String bookId, int limit, int page) {
        this.book = book;
        this.sort = sort;
        this.visible = visible;
        this.bookId = bookId;
        this.limit = limit;
        this.page = page;
    }

    /** The same query for the following page. */
    public BookmarkQuery next() {
        return new BookmarkQuery(book, sort, visible, bookId, limit, page + 1);
    }
}
