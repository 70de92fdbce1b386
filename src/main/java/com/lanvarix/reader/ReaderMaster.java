/*
 * Public entry point that opens a book on a new BookOpenThread. Each call starts its own thread.
 */
package com.lanvarix.reader;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class ReaderMaster {

    public static void open(Application app, Context context, String path, String key, Listener listener) {
        new BookOpenThread(app, context, path, key, listener).start();
    }

    /**
     * onOpenProcess comes first, then onOpenSuccess or onOpenFailure.
     */
    @Keep
    public interface Listener {

        void onOpenFailure();

        void onOpenProcess();

        void onOpenSuccess();
    }

}
