/*
 * Implements the ShareListener callbacks by refusing everything. Each share overload returns false
 * without reading its arguments, whatever the payload: URL, bitmap, file or object.
 */
package com.lanvarix.reader.library;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.drarorel.android.component.listener.ShareListener;

import java.io.File;

public class ShareManager extends ShareListener {

    @Override
    public boolean share(Activity context, View view, String fileUrl, String fileType) {
        return false;
    }

    @Override
    public boolean share(Activity context, View view, Bitmap bitmap, String fileType) {
        return false;
    }

    @Override
    public boolean share(Activity context, View view, File file, String fileType) {
        return false;
    }

    @Override
    public boolean share(Activity context, View view, Object image, String fileType) {
        return false;
    }

    /**
     * canShare, canShareFile, canShareImage and canShareNote all return false for any file type,
     * including null.
     */
    @Override
    public boolean canShare(String fileType) {
        return false;
    }

    @Override
    public boolean canShareFile(String fileType) {
        return false;
    }

    @Override
    public boolean canShareImage(String fileType) {
        return false;
    }

    @Override
    public boolean canShareNote(String fileType) {
        return false;
    }

}
