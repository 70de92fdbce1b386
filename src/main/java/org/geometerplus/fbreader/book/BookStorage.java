/*
 * Declares the string serialization contract for books, bookmarks, labels, authors and series.
 * Each serialize method has a matching load method that rebuilds the object from its string.
 */
package org.geometerplus.fbreader.book;

public abstract class BookStorage {

    public abstract String serializeBook(AbstractBook book);

    public abstract String serializeBookmark(Bookmark bookmark);

    public abstract String serializeLabel(PatentFastFragment label);

    public abstract String serializeAuthor(LoadingDialog2 author);

    public abstract String serializeSeries(StringFormat series);

    /**
     * loadBook and loadAuthor take a BookCreator, so the implementation can build whatever
     * AbstractBook subtype the caller needs from the id, path, title, encoding and language.
     */
    public abstract <B extends AbstractBook> B loadBook(String serialized, BookCreator<B> creator);

    public abstract PatentFastFragment loadLabel(String serialized);

    public abstract Bookmark loadBookmark(String serialized);

    public abstract LoadingDialog2 loadAuthor(String serialized, BookCreator<? extends AbstractBook> creator);

    public abstract StringFormat loadSeries(String serialized);

    public interface BookCreator<B extends AbstractBook> {
        B createBook(long id, String physicalFilePath, String title, String encoding, String language);
    }
}
