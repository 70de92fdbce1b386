/*
 * Null-safe helpers that turn album and media beans into display strings, returning an empty
 * string for a null bean instead of reading its fields.
 */
package app.catalog2;

import app.util.TextFormats;

import com.drarorel.client.bean.COR.COR0005;
import com.drarorel.client.bean.collection.COR0412;

public abstract class CatalogTextHelper {

    public static String formatAuthor(COR0005 album) {
        // The author name is placed into a fixed label pattern through TextFormats.formatLocale,
        // which applies the locale to the result.
        return album == null ? "" : TextFormats.formatLocale("主编：%s", album.getAuthor());
    }

    public static String getFaceImage(COR0005 album) {
        return album == null ? "" : album.getFace();
    }

    public static String formatTitle(COR0005 album) {
        // The album name is wrapped in Chinese book-title brackets, so a name N becomes 《N》.
        return album == null ? "" : TextFormats.formatLocale("《%s》", album.getName());
    }

    public static String mediaTitleOf(COR0412 entity) {
        return entity == null ? "" : entity.getMediaTitle();
    }
}
