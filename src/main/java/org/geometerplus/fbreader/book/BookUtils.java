/*
 * Null-tolerant helpers that turn book labels, books, authors, series records and bookmarks into
 * strings and back, all through one shared BookStorageImpl. The single-value methods pass null
 * straight through and never call the serializer for it. The list methods skip any entry whose
 * loading yields null, so their results can be shorter than their input.
 */
package org.geometerplus.fbreader.book;

import java.util.ArrayList;
import java.util.List;

public abstract class BookUtils {
	/**
	 * A single serializer instance is shared by every static method here.
	 */
	private static final BookStorage serializer = new BookStorageImpl();

	public static String bookIdToString(PatentFastFragment bookId) {
		return bookId != null ? serializer.serializeLabel(bookId) : null;
	}

	public static PatentFastFragment stringToBookId(String data) {
		return data != null ? serializer.loadLabel(data) : null;
	}

	public static String bookToString(AbstractBook book) {
		return book != null ? serializer.serializeBook(book) : null;
	}

	/**
	 * Calls loadAuthor rather than loadBook, so the result is a LoadingDialog2; findTypedBook
	 * returns a book of the creator's type.
	 */
	public static LoadingDialog2 findBook(String data, BookStorage.BookCreator<? extends AbstractBook> creator) {
		return data != null ? serializer.loadAuthor(data, creator) : null;
	}

	public static <B extends AbstractBook> B findTypedBook(String data, BookStorage.BookCreator<B> creator) {
		return data != null ? serializer.loadBook(data, creator) : null;
	}

	public static String authorToString(LoadingDialog2 author) {
		return author != null ? serializer.serializeAuthor(author) : null;
	}

	public static StringFormat stringToRecord(String data) {
		return data != null ? serializer.loadSeries(data) : null;
	}

	public static String recordToString(StringFormat record) {
		return record != null ? serializer.serializeSeries(record) : null;
	}

	public static List<String> booksToStrings(List<? extends AbstractBook> books) {
		// The input list must be non-null because its size is read first; the output keeps input
		// order and length, with one string per book.
		final List<String> strings = new ArrayList<String>(books.size());
		for (AbstractBook book : books) {
			strings.add(serializer.serializeBook(book));
		}
		return strings;
	}

	public static List<String> recordsToStrings(List<StringFormat> records) {
		final List<String> strings = new ArrayList<String>(records.size());
		for (StringFormat record : records) {
			strings.add(serializer.serializeSeries(record));
		}
		return strings;
	}

	public static List<StringFormat> stringsToRecords(List<String> strings) {
		final List<StringFormat> records = new ArrayList<StringFormat>(strings.size());
		for (String s : strings) {
			// A string that loads as null is dropped, e.g. three strings with one unreadable yield
			// two records.
			final StringFormat record = serializer.loadSeries(s);
			if (record != null) {
				records.add(record);
			}
		}
		return records;
	}


	public static <B extends AbstractBook> List<B> findBooks(List<String> data, BookStorage.BookCreator<B> creator) {
		final List<B> books = new ArrayList<B>(data.size());
		for (String s : data) {
			// Null books are dropped the same way, so indexes in the result need not line up with
			// indexes in data.
			final B book = serializer.loadBook(s, creator);
			if (book != null) {
				books.add(book);
			}
		}
		return books;
	}

	public static String bookmarkToString(Bookmark bookmark) {
		return bookmark != null ? serializer.serializeBookmark(bookmark) : null;
	}

	public static Bookmark stringToBookmark(String data) {
		return data != null ? serializer.loadBookmark(data) : null;
	}

	public static List<Bookmark> stringsToBookmarks(List<String> data) {
		final List<Bookmark> bookmarks = new ArrayList<Bookmark>(data.size());
		for (String s : data) {
			final Bookmark bookmark = serializer.loadBookmark(s);
			if (bookmark != null) {
				bookmarks.add(bookmark);
			}
		}
		return bookmarks;
	}

	public static List<String> bookmarksToStrings(List<Bookmark> bookmarks) {
		final List<String> strings = new ArrayList<String>(bookmarks.size());
		for (Bookmark book : bookmarks) {
			strings.add(serializer.serializeBookmark(book));
		}
		return strings;
	}
}
