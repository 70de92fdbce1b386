/*
 * File helpers: deleting a file, reading its extension, copying a stream into a file, and saving a
 * bitmap as a JPEG the gallery can list. saveBitmapToGallery picks one of two paths by platform
 * level. From Android Q it writes through a MediaStore row under DCIM/folderName. Before Q it
 * writes a file under external storage, registers it with MediaStore and asks for a media scan.
 * Both paths report the save outcome through a_2.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import com.lanvarix.utils.library.a_2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class MediaFiles {

    public static boolean deleteFile(final File file) {
        // False for null, missing paths and directories. True only when a regular file was
        // actually removed.
        return (file != null && file.exists() && file.isFile()) && file.delete();
    }

    public static boolean deleteFileByPath(final String filePath) {
        File file = new File(filePath);
        return (file.exists() && file.isFile()) && file.delete();
    }

    public static String getFileExtension(final File file) {
        if (file != null && file.exists()) {
            final String fileName = file.getName();
            // With no dot, lastIndexOf gives -1 and the whole name comes back. For a.tar.gz the
            // result is gz, and a missing file gives an empty string.
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        } else {
            return "";
        }
    }

    public static String saveBitmapToGallery(Context context, String folderName, Bitmap bitmap) {
        String path = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String fileName = System.currentTimeMillis() + ".jpg";

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // IS_PENDING 1 keeps the row hidden from other apps while bytes are written; it is set
            // to 0 below once the JPEG is complete.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + folderName + "/");

            ContentResolver resolver = context.getContentResolver();
            Uri uri = null;

            try {
                // external_primary selects the primary shared volume. A null insert result ends
                // the save with null.
                uri = resolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values);
                if (uri == null) return null;

                // try-with-resources closes the stream and descriptor before the pending flag is
                // cleared.
                try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "w");
                     FileOutputStream fos = new FileOutputStream(descriptor.getFileDescriptor())) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                }

                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                a_2.o(context, "保存成功");

            } catch (Exception e) {
                Log.e("ContentValues", "Failed to insert media file", e);
                // Deletes the unfinished row so no empty gallery entry remains. Clearing uri makes
                // the method return null.
                if (uri != null) {
                    resolver.delete(uri, null, null);
                    uri = null;
                }
                a_2.e(context, "保存失败");
            }

            if (uri != null) {
                path = uri.toString();
            }

        } else {
            File appDir = new File(Environment.getExternalStorageDirectory(), folderName);
            if (!appDir.exists()) {
                // mkdir creates one level only, so the external storage root must already exist.
                appDir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);

            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                a_2.o(context, "保存成功");
            } catch (FileNotFoundException e) {
                a_2.e(context, "保存失败");
                e.printStackTrace();
            }

            // Asks the media scanner to scan the folder.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(appDir.getPath()))));

            // Before Q the result is a file path; from Q it is a content URI string.
            path = file.getAbsolutePath();

        }

        return path;
    }

    public static String saveDrawableToGallery(Context context, String folderName, Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return saveBitmapToGallery(context, folderName, bitmapDrawable.getBitmap());
        }
        return null;
    }

    /**
     * Replaces targetFile with everything read from inputStream up to end of stream. The input
     * stream is left open for the caller. Returns false on any IOException, including a failure to
     * open the target.
     */
    public static boolean writeStreamToFile(final InputStream inputStream, final File targetFile) {
        int readBytes;
        byte[] buffer = new byte[4096];
        try {
            if (targetFile.exists())
                targetFile.delete();

            FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
            try {
                while ((readBytes = inputStream.read(buffer)) >= 0) fileOutputStream.write(buffer, 0, readBytes);
                return true;
            } finally {
                // Runs on success and failure alike: data is flushed and synced to storage before
                // close, so a reader after a crash sees the written bytes.
                fileOutputStream.flush();
                try {
                    FileDescriptor fd = fileOutputStream.getFD();
                    fd.sync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                fileOutputStream.close();
            }
        } catch (IOException e) {
            return false;
        }
    }

}
