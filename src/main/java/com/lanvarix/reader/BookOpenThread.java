/*
 * Opens one book on a background thread and reports the outcome to a ReaderMaster.Listener. run
 * posts progress first, sets the key, initializes the native reader, opens the book, then posts
 * success or failure. OpenHandler turns those message codes into listener calls.
 */
package com.lanvarix.reader;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.drarorel.android.cajreader.ReaderExLib;

import java.lang.ref.WeakReference;

import org.geometerplus.fbreader.book.Book;

import reader.ReaderInitializer;

public class BookOpenThread extends BookLoader {

    private final String path;
    private final String key;
    private final Context context;
    private final OpenHandler handler;

    public BookOpenThread(Application app, Context context, String path, String key, ReaderMaster.Listener listener) {
        this.path = path;
        this.key = key;
        this.context = context;
        // The Handler is created here, so it binds to the constructing thread's Looper. That
        // thread needs a Looper, and the listener callbacks run on it rather than on this worker
        // thread.
        this.handler = new OpenHandler(app, listener);
    }

    /**
     * A null Book, from a null file, no plugin or a failing realBookFile, counts as failure, as
     * does one whose bookIsOk returns false.
     */
    private boolean isBookValid(Book book) {
        return book != null && book.bookIsOk();
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage(0));

        ReaderExLib.SetKey(key);

        new ReaderInitializer().initNative(context);

        Book book = BookLoader.openBookByPath(context, path);

        if (isBookValid(book)) {
            // The Book travels as msg.obj, but OpenHandler reads only msg.what.
            handler.sendMessage(handler.obtainMessage(1, book));
        } else {
            handler.sendMessage(handler.obtainMessage(2, book));
        }

    }

    // Forwards the open progress (0), success (1) and failure (2) to the listener.
    private static class OpenHandler extends Handler {

        private final ReaderMaster.Listener listener;
        private final WeakReference appRef;

        public OpenHandler(Application app, ReaderMaster.Listener listener) {
            super();
            this.listener = listener;
            this.appRef = new WeakReference(app);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    listener.onOpenProcess();
                    break;
                case 1:
                    listener.onOpenSuccess();
                    break;
                case 2:
                    listener.onOpenFailure();
                    break;
            }
        }

    }

}
