/*
 * Shows a LoadingBox dialog with a hint; the dialog can't be cancelled or closed by touching
 * outside it. It then processes the given files and signals the handler when they are done.
 */
package com.drarorel.client.module.reader;

import android.app.Activity;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;

public class BoxManager {

    public static void showBox(Activity context, ArrayList<File> files, String hint, Handler handler) {
        LoadingBox box = LoadingBox.newBox(context).setHint(hint).setFiles(files).setHandler(handler).setCancelable(false).setCanceledOnTouchOutside(false).create();
        box.show();
    }

}
