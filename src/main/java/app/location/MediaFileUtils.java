/*
 * Moves images between content Uris, Bitmaps, files and Base64 text. Reads go through the
 * ContentResolver. JPEG output uses quality 60 and a name taken from the millisecond clock,
 * written to the app's external cache or its Pictures files directory, while drawables are written
 * as PNG. Most methods catch failures, print or drop them and return null; saveDrawableAsPng
 * returns its target file instead.
 */
package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public abstract class MediaFileUtils {
    /**
     * Returns the absolute path of the new JPEG, or null when decoding yields no bitmap, compress
     * reports failure, or any exception is thrown.
     */
    public static String saveUriAsJpeg(Context context, Uri uri) {
        try {
            Bitmap bitmap;
            // The whole image is decoded and the input stream closed before the output file is
            // created.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return null;
            }
            String name = System.currentTimeMillis() + ".jpg";
            File file = new File(context.getExternalCacheDir(), name);

            boolean success;
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Quality 60 out of 100; compress returns false when it cannot encode or write,
                // and the path is returned only on true.
                success = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            }

            if (success) {
                return file.getAbsolutePath();
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Opens the Uri read-only, decodes straight from its file descriptor and closes it; any
     * exception is printed and gives null.
     */
    public static Bitmap decodeUriBitmap(Context context, Uri uri) {
        try {
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
            descriptor.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //保存bitmap到 Android/data/{包}/files/Pictures/
    public static File saveBitmapToPictures(Context context, Bitmap bitmap) {
        // requireNonNull throws NullPointerException when getExternalFilesDir returns null; it
        // sits outside the try, so it reaches the caller.
        String cachePath = Objects.requireNonNull(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)).getAbsolutePath();
        File dir = new File(cachePath);

        // mkdir creates only the final directory level.
        if (!dir.exists()) {
            // 创建目录
            dir.mkdir();
        }

        String name = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, name);

        try {
            //保存
            FileOutputStream fos = new FileOutputStream(file);
            // The file is returned only when compress succeeds; a false result or an IOException
            // gives null.
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            if (success) {
                return file;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True while the app may not yet write to external storage, so a file picker must first ask
     * for the permission.
     */
    public static boolean needsStoragePermission(Context context) {
        // Returns true when WRITE_EXTERNAL_STORAGE is not granted.
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads the MediaStore DATA column from the first row. The result is null when there is no
     * cursor, no row, no such column (that exception is caught) or a null value, and the cursor is
     * closed in finally either way.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            String[] columns = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, columns, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    public static String encodeFileToBase64(File file) {
        String encoded = null;
        try {
            byte[] bytes;
            try (FileInputStream inputStream = new FileInputStream(file)) {
                // The buffer is sized from file.length(), and the loop repeats because a single
                // read may return fewer bytes than asked; a negative count marks end of stream.
                bytes = new byte[(int) file.length()];
                int offset = 0;
                while (offset < bytes.length) {
                    int count = inputStream.read(bytes, offset, bytes.length - offset);
                    if (count < 0) {
                        break;
                    }
                    offset += count;
                }
            }

            // NO_WRAP keeps the output on one line, with no inserted newlines.
            encoded = Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * A BitmapDrawable's own bitmap is used directly; any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size. outFile is returned whether or not writing
     * succeeded, and errors are only printed.
     */
    public static File saveDrawableAsPng(Context context, int drawableRes, File outFile) {
        try {
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes);

            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // A drawable with no intrinsic size reports -1, so the bitmap falls back to 1 by 1
                // instead of failing on a zero or negative dimension.
                int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1;
                int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }

            FileOutputStream fos = new FileOutputStream(outFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return outFile;
    }
}
