/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A bookmark or note in a book: the marked text, the reader's note on it, its chapter, its kind
 * ("Highlight", "Underline", ...) and colour style, and when it was made and last opened.
 */
package org.geometerplus.fbreader.book;

import java.util.Comparator;

public class Bookmark implements java.io.Serializable {

    public long BookId;
    public String Uid;

    private final String bookTitle;
    private final String text;
    private final String chapter;
    private final long creationTimestamp;
    private String idea;
    private String sort;
    private int styleId;
    private long accessTimestamp;

    public Bookmark(long bookId, String uid, String bookTitle, String chapter, String text, long creationTimestamp) {
        this.BookId = bookId;
        this.Uid = uid;
        this.bookTitle = bookTitle;
        this.chapter = chapter;
        this.text = text;
        this.creationTimestamp = creationTimestamp;
        this.accessTimestamp = creationTimestamp;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getText() {
        return text;
    }

    public String getChapter() {
        return chapter;
    }

    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public long getCreationTimestamp() {
        return creationTimestamp;
    }

    public long getAccessTimestamp() {
        return accessTimestamp;
    }

    public void markAsAccessed() {
        accessTimestamp = System.currentTimeMillis();
    }

    public Copy toCopy() {
        return new Copy(text, idea);
    }

    public Note toNote() {
        return new Note(text, idea);
    }

    /** Newest first, by the time the bookmark was made. */
    public static class b_2 implements Comparator<Bookmark> {
        @Override
        public int compare(Bookmark a, Bookmark b) {
            return Long.compare(b.creationTimestamp, a.creationTimestamp);
        }
    }
}
