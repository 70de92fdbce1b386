/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A book of the library: its id, title and file.
 */
package org.geometerplus.fbreader.book;

import java.io.Serializable;

public class Book implements Serializable {

    private final long id;
    private final String title;
    private final String path;

    public Book(long id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
