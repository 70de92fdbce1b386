/*
 * Unpacks a bundled database on first use: when base.db is missing from the app's database
 * directory, the asset base.zip is copied into that directory, its entries are extracted beside
 * it, and the copied archive is removed. release is the only public entry point, so unpacking
 * repeats on each call until a run leaves base.db in place.
 */
package com.drarorel.client.database.tools;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class BaseDBRobot {

    public static final String BASE_DB_PACK = "base.zip";
    public static final String GOAL_DB_NAME = "base.db";

    public static void release(Context ctx) {

        File GoalDB = ctx.getDatabasePath(GOAL_DB_NAME);
        // The existence check is the only guard, so an existing base.db is kept as is, even if it
        // is partial or outdated.
        if (!GoalDB.exists()) copyFile(ctx);

    }

    private static void copyFile(Context ctx) {

        File Target = ctx.getDatabasePath(BASE_DB_PACK);

        try {
            InputStream stream = ctx.getAssets().open(BASE_DB_PACK);
            FileUtils.copyInputStreamToFile(stream, Target);
            // The zip sits in the database directory, so its parent plus a slash is that directory
            // and entries land beside base.db.
            UZipFile(Target.getAbsolutePath(), Target.getParent() + "/");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after success and failure alike, so the copied archive is removed whether or
            // not extraction worked.
            FileUtils.deleteQuietly(Target);
        }

    }

    private static void UZipFile(String ZipFile, String TargetDir) {

        ZipInputStream zis = null;
        try {
            int BUFFER = 4096;
            FileInputStream fis = new FileInputStream(ZipFile);
            zis = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry entry;

            while ((entry = zis.getNextEntry()) != null) {
                File entryFile = null;
                BufferedOutputStream dest = null;
                try {
                    int count;
                    byte data[] = new byte[BUFFER];

                    String strEntry = entry.getName();

                    // Entry names are appended to TargetDir unchanged, and missing parent folders
                    // are made first so nested entries can be written.
                    entryFile = new File(TargetDir + strEntry);
                    File entryDir = new File(entryFile.getParent());
                    if (!entryDir.exists()) {
                        entryDir.mkdirs();
                    }

                    FileOutputStream fos = new FileOutputStream(entryFile);
                    dest = new BufferedOutputStream(fos, BUFFER);

                    while ((count = zis.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, count);
                    }

                    dest.flush();
                    dest.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // If the output stream was opened, the partly written file is closed and
                    // deleted; either way the loop moves on to the next entry.
                    if (dest != null) {
                        IOUtils.closeQuietly(dest);
                        FileUtils.deleteQuietly(entryFile);
                    }
                }
            }

            zis.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(zis);
        }

    }

}
