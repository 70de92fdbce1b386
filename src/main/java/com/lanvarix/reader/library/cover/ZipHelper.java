/*
 * Copies one named entry of a zip archive to a file. zipFile opens the archive, builds the target
 * path and hands the entry to getContent, which streams it out in 4096-byte chunks. zipFile
 * returns true only when the copy finishes. IOExceptions are printed and yield false, and the
 * archive is closed in every case.
 */
package com.lanvarix.reader.library.cover;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipHelper {

    private static void getContent(ZipFile zipFile, ZipEntry zipEntry, String path) throws IOException {
        InputStream in = zipFile.getInputStream(zipEntry);
        FileOutputStream out = null;
        try {
            int length;
            byte[] b = new byte[4096];

            File file = FileHelper.createNewFile(path);
            out = new FileOutputStream(file);
            while ((length = in.read(b)) != -1) {
                // A full buffer is written as is, while a shorter read is copied into an
                // exact-size array so stale bytes past length aren't written.
                if (length == 4096) {
                    out.write(b);
                } else {
                    byte[] temp = new byte[length];
                    System.arraycopy(b, 0, temp, 0, length);
                    out.write(temp);
                }
            }

            out.flush();
        } finally {
            // The nested finally still closes the output stream when closing the input throws.
            try {
                in.close();
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    public static boolean zipFile(String input, String entry, String output, String outputName) {
        ZipFile zipFile;
        try {
            File file = new File(input);
            zipFile = new ZipFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        try {
            ZipEntry zipEntry = zipFile.getEntry(entry);
            // output is joined directly, so it needs a trailing separator. An empty outputName
            // falls back to the entry name, keeping its folders.
            String path = output + (!TextUtils.isEmpty(outputName) ? outputName : entry);
            getContent(zipFile, zipEntry, path);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                zipFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
