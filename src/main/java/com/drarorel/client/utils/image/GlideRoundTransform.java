/*
 * A Glide BitmapTransformation whose corner radius is fixed in pixels at construction from dp ×
 * screen density. transform hands the work to Glide's TransformationUtils.roundedCorners. equals,
 * hashCode and updateDiskCacheKey all depend only on ID and the pixel radius, so Glide's memory
 * and disk caches share results between transforms of equal radius and keep different radii apart.
 */
package com.drarorel.client.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Draws a loaded picture with rounded corners (4 dp unless given).
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Part of both the hash and the disk cache key; if it changes, results cached under the old
     * key are no longer found.
     */
    private static final String ID = "com.drarorel.client.utils.image.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // 4 dp on a screen of density 2.75 gives Math.round(11.0) = 11 px.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool lets Glide reuse a recycled bitmap for the rounded result.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares pixels, so instances built from different dp and density values are
        // equal when they round to the same radius.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are ID followed by the radius, so an 11 px radius always writes the same
        // bytes.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
