package com.drarorel.client.widget.cropimage;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

/**
 * Loads the media store's thumbnails of images and videos.
 */
public class CropBitmapLoader {

    private static CropBitmapLoader sInstance;

    public static synchronized CropBitmapLoader getInstance() {
        if (sInstance == null) {
            sInstance = new CropBitmapLoader();
        }
        return sInstance;
    }

    /** kind is MINI_KIND or MICRO_KIND; returns null when the thumbnail cannot be loaded. */
    @SuppressWarnings("deprecation")
    public Bitmap loadThumbnail(ContentResolver cr, long origId, int kind, BitmapFactory.Options options, boolean isVideo) {
        try {
            return isVideo
                    ? MediaStore.Video.Thumbnails.getThumbnail(cr, origId, kind, options)
                    : MediaStore.Images.Thumbnails.getThumbnail(cr, origId, kind, options);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
