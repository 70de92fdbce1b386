/*
 * Shares a book's file through an Android send intent, with the book title as subject, a localized
 * "shared from" text as the body, and a file URI as the attached stream. If the book has no
 * physical file nothing is sent, and if no installed app accepts the send, the exception is caught
 * and ignored.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookFiles;
import org.geometerplus.zlibrary.core.filesystem.PhysicalFile;

import filetype.FileTypes;
import resources.LocaleResolver;

public abstract class BookSharing {
    public static void shareBook(Activity a, final Book book) {
        try {
            final PhysicalFile file = BookFiles.fileByBook(book).getPhysicalFile();
            // Without a physical file there is nothing to attach, so the method returns quietly.
            if (file == null) {
                return;
            }

            // The localized value is HTML, so it is turned into styled text before being used as
            // EXTRA_TEXT.
            final Spanned sharedFrom = Html.fromHtml(LocaleResolver.resource("sharing").getResource("sharedFrom").getValue());
            // The MIME type is looked up from the file so that receiving apps can filter on it.
            a.startActivity(new Intent(Intent.ACTION_SEND).setType(FileTypes.INSTANCE.mimeType(file).name)
                    .putExtra(Intent.EXTRA_SUBJECT, book.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, sharedFrom)
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file.getJavaFile())));
        } catch (ActivityNotFoundException e) {
        }
    }
}
