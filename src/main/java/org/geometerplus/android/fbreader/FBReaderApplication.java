package org.geometerplus.android.fbreader;

import android.app.Application;

import system.AppHolder;

/**
 * Hands the running Application to the reader. The application calls init from its onCreate, and
 * the reader's setup reads it back from AppHolder.
 */
public final class FBReaderApplication {

    private FBReaderApplication() {
    }

    public static void init(Application application) {
        AppHolder.application = application;
    }
}
