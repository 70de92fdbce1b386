/*
 * Opens a book file through the FBReader format plugins and records each resulting Book in a
 * shared map keyed by its path. The class is an abstract Thread whose static helpers subclasses
 * call from run.
 */
package com.lanvarix.reader;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.formats.FormatPlugin;
import org.geometerplus.fbreader.formats.PluginCollection;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;

import support.DirectoryHelper;

abstract class BookLoader extends Thread {

    // Books opened so far, keyed by their path.
    public static final Map openedBooks = Collections.synchronizedMap(new LinkedHashMap());

    public static Book openBookByPath(Context context, String path) {
        return openBookFile(context, ZLFile.createFileByPath(path));
    }

    private static Book openBookFile(Context context, ZLFile file) {
        if (file == null) {
            return null;
        }
        PluginCollection pluginCollection = PluginCollection.Instance(DirectoryHelper.systemInfo(context));
        FormatPlugin formatPlugin = pluginCollection.getPlugin(file);
        return createBook(context, file, formatPlugin);
    }

    /**
     * Returns null when no plugin handles the file or when realBookFile throws a_2. Otherwise the
     * Book goes through checkDrm and is stored.
     */
    private static Book createBook(Context context, ZLFile file, FormatPlugin plugin) {
        if (plugin == null) {
            return null;
        }
        ZLFile realBookFile;
        try {
            realBookFile = plugin.realBookFile(file);
        } catch (org.geometerplus.fbreader.formats.a_2 e) {
            return null;
        }
        Book book = new Book(realBookFile, plugin);
        book.checkDrm(context);
        // A put replaces any earlier Book with the same path. The LinkedHashMap keeps the first
        // insertion position for that path, and the synchronized wrapper lets several loader
        // threads put at once.
        openedBooks.put(book.getPath(), book);
        return book;
    }

}
