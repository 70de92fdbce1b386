package com.drarorel.client.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads the pictures that the app keeps as files (the user's avatar) into bitmaps.
 */
public class ImageUtils {

    /** Longest side, in pixels, of a bitmap that getCompressedPath returns. */
    private static final int COMPRESSED_SIDE = 480;

    /** The file at path as a bitmap, or null when it is missing or not a picture. */
    public static Bitmap decodeBitmap(Context context, String path) {
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /** The file at path, scaled down by powers of two until no side exceeds 480 pixels. */
    public static Bitmap getCompressedPath(Context context, String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > COMPRESSED_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
