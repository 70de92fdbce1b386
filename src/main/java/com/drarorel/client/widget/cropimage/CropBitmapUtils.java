package com.drarorel.client.widget.cropimage;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding and rotating of the bitmaps that the image picker shows.
 */
public class CropBitmapUtils {

    /**
     * Decodes uri scaled down by a power of two so that its shorter side stays at least
     * targetSize (when positive) and its pixel count at most maxPixels (when positive). With
     * isSquare the centred square of the decoded bitmap is returned. Returns null on failure.
     */
    public static Bitmap loadScaledBitmap(int targetSize, int maxPixels, Uri uri, ContentResolver cr, boolean isSquare) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = cr.openInputStream(uri);
            if (in == null) return null;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (options.outWidth <= 0 || options.outHeight <= 0) return null;

            int sample = 1;
            while ((targetSize <= 0 || Math.min(options.outWidth, options.outHeight) / (sample * 2) >= targetSize)
                    && (maxPixels <= 0 || (long) options.outWidth * options.outHeight / ((long) sample * sample) > maxPixels)) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = cr.openInputStream(uri);
            if (in == null) return null;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null || !isSquare) return bitmap;

            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            if (square != bitmap) bitmap.recycle();
            return square;
        } catch (IOException | OutOfMemoryError | SecurityException e) {
            return null;
        }
    }

    /** Rotates by degrees about the centre; the source is recycled when a new bitmap is made. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees == 0 || bitmap == null) return bitmap;
        Matrix m = new Matrix();
        m.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        try {
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            if (rotated != bitmap) bitmap.recycle();
            return rotated;
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }
}
