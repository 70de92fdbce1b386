package app.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.transform.CacheOptions;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Transcoder} that hands {@link BitmapDrawable}s to the bitmap transcoder and
 * {@link GifDrawable}s to the drawable transcoder; other drawables give {@code null}.
 */
public final class DrawableTranscoder implements Transcoder {

    private final BitmapPool bitmapPool;
    private final Transcoder bitmapTranscoder;
    private final Transcoder drawableTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool, Transcoder bitmapTranscoder,
                              Transcoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public Resource transcode(Resource resource, CacheOptions options) {
        // The resource must hold a Drawable, or the cast throws ClassCastException.
        Drawable data = (Drawable) resource.get();

        if (data instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new pool-backed resource before it goes to the bitmap
            // transcoder.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) data).getBitmap(),
                    bitmapPool), options);
        } else if (data instanceof GifDrawable) {
            // A GifDrawable goes on as the original resource object.
            return drawableTranscoder.transcode(passthrough(resource), options);
        }
        // Any other drawable type gives null, so callers must handle a null result.
        return null;
    }

    private static Resource passthrough(Resource resource) {
        // Returns the same instance; nothing is copied.
        return resource;
    }
}
