/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * A book of the library: its id, title and file. An opened book is ok only once its DRM check has
 * passed; the stand-in engine cannot check it, so no opened book is ok.
 */
package org.geometerplus.fbreader.book;

import android.content.Context;

import java.io.Serializable;

import org.geometerplus.fbreader.formats.FormatPlugin;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;

public class Book implements Serializable {

    private final long id;
    private final String title;
    private final String path;

    public Book(long id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }

    public Book(ZLFile file, FormatPlugin plugin) {
        this(-1, file.getShortName(), file.getPath());
    }

    /** The engine's DRM check, which the stand-in cannot run. */
    public void checkDrm(Context context) {
    }

    /** True once the book's DRM check has passed: never here. */
    public boolean bookIsOk() {
        return false;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
