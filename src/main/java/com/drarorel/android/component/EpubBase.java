/*
 * Defines an abstract facade for an EPUB engine that a subclass provides by assigning the shared
 * static INSTANCE. Books are passed around as untyped Object handles: open returns one, and the
 * status, rights, close and intent methods take it back. The font path is the only concrete state,
 * and it is held per instance.
 */
package com.drarorel.android.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class EpubBase {
    /**
     * Stays null until a subclass assigns it, so getInstance returns null before that.
     */
    protected static EpubBase INSTANCE;

    public static EpubBase getInstance() {
        return INSTANCE;
    }

    private String mFontPath;

    public abstract void enableDefaultHyperlinkColor(boolean enable);

    public abstract void enableCache(final String path, final boolean value);

    public abstract void init(final Context context, final List<String> fonts, int cacheMB);

    public abstract void setKey(final byte[] key);

    public abstract Object open(final String fileName);

    public abstract boolean bookIsOk(Object book);

    public abstract int getRightsErrorCode(Object book);

    public abstract void close(Object book);

    public abstract boolean createThumbnail(final String fileName, int width, int height, String filePath);

    /**
     * The Object taken as the final argument of newIntentEx, like the book handle, is not typed
     * here; the implementation decides its form.
     */
    public abstract Intent newIntent(final Activity context, Object book, final String text);

    public abstract Intent newIntentEx(final Activity context, Object book, final String text, final String link, final Object rect);

    public String getFontPath() {
        return mFontPath;
    }

    public void setFontPath(String fontPath) {
        this.mFontPath = fontPath;
    }
}
