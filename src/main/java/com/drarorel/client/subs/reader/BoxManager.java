/*
 * Builds a LoadingBox from the given Activity, hint text, file list and Handler, marks it as not
 * cancelable, including by touches outside it, and shows it immediately.
 */
package com.drarorel.client.subs.reader;

import android.app.Activity;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;

public class BoxManager {

    public static void showBox(Activity context, ArrayList<File> files, String remark, Handler handler) {
        LoadingBox.newBox(context)
                .setHint(remark)
                .setFiles(files)
                .setHandler(handler)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create()
                .show();
    }

}
