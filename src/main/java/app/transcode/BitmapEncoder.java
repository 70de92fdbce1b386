/*
 * Compresses the Bitmap held by a resource into a byte-array resource with a fixed format and
 * quality, JPEG at 100 by default.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import app.transform.CacheOptions;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Transcoder} that compresses a {@link Bitmap} resource into a byte array resource.
 */
public class BitmapEncoder implements Transcoder {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource transcode(Resource resource, CacheOptions options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        // Compression writes into the in-memory stream. The input resource is recycled right
        // after, so callers must not use it once this returns.
        bitmap.compress(format, quality, os);
        resource.recycle();

        return new BytesResource(os.toByteArray());
    }
}
