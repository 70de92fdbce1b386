package com.drarorel.client.database.tools;

import android.content.Context;

import java.io.File;

import org.apache.commons.io.FileUtils;

/**
 * File steps of the database upgrades.
 */
public class FileRobot {

    /**
     * Deletes the CAJ reader's Resource folder (its fonts and res.ver) under the app's private
     * "data" directory, so the reader unpacks its current fonts again on its next start.
     */
    public static void deleteCAJOlderFontResource(Context ctx) {
        if (ctx == null) return;
        File resFile = new File(ctx.getDir("data", Context.MODE_PRIVATE), "Resource");
        FileUtils.deleteQuietly(resFile);
    }
}
