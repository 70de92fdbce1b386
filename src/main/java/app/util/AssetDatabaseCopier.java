/*
 * Installs a bundled database by copying a zip archive from the app assets into the app's database
 * directory and extracting its entries there. copyDatabaseIfMissing checks for the final database
 * file and, only when it is absent, calls copyDatabaseFromAssets. That method writes the asset to
 * a temporary archive file named after the asset, unzips it into the same directory and then
 * deletes the archive. Errors are printed and not passed to callers.
 */
package app.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;


public abstract class AssetDatabaseCopier {

    /**
     * Writes each entry to targetPath joined to the entry name by plain concatenation, through a
     * 4096-byte buffer. An entry that fails is logged and skipped; a failure opening or reading
     * the archive itself ends extraction.
     */
    private static void unzip(String zipFileName, String targetPath) {
        ZipInputStream zipInputStream = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(zipFileName);
            zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            ZipEntry zipEntry = null;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                try {
                    byte[] buffer = new byte[4096];
                    String fileName = zipEntry.getName();
                    File file = new File(targetPath + fileName);
                    // Creates missing parent folders so an entry stored as sub/a.db can be opened
                    // for writing.
                    File path = new File(file.getParent());
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 4096);
                    boolean written = false;
                    try {
                        int length;
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive, so each entry fills only its own file.
                        while ((length = zipInputStream.read(buffer, 0, 4096)) != -1) {
                            bufferedOutputStream.write(buffer, 0, length);
                        }
                        bufferedOutputStream.flush();
                        written = true;
                    } finally {
                        bufferedOutputStream.close();
                        // A partly written file would later count as present and never be copied again.
                        if (!written) file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * For asset data.zip the archive lands at the database path named data.zip and its entries are
     * extracted beside it. The finally block removes the archive even if extraction failed.
     */
    public static void copyDatabaseFromAssets(Context context, String databaseName) {
        File databaseFile = context.getDatabasePath(databaseName);
        try {
            MediaFiles.writeStreamToFile(context.getAssets().open(databaseName), databaseFile);
            // The trailing slash is needed because unzip concatenates this path with each entry
            // name.
            unzip(databaseFile.getAbsolutePath(), databaseFile.getParent() + "/");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            MediaFiles.deleteFile(databaseFile);
        }
    }

    public static void copyDatabaseIfMissing(Context context, String assetName, String databaseName) {
        if (context == null || assetName == null || databaseName == null) return;
        File databaseFile = context.getDatabasePath(databaseName);
        // Only presence is checked, so an existing file of any size or content stops the copy.
        boolean copy = !databaseFile.exists();
        if (copy) {
            copyDatabaseFromAssets(context, assetName);
        }
    }

}
