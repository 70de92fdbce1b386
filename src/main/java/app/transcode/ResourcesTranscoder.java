/*
 * Wraps a bitmap resource as a lazily created BitmapDrawable resource tied to the Resources given
 * at construction.
 */
package app.transcode;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;

import app.transform.CacheOptions;

import com.bumptech.glide.load.engine.Resource;

public class ResourcesTranscoder implements Transcoder {
    private final Resources resources;

    public ResourcesTranscoder(Resources resources) {
        // A null Resources fails here at construction rather than later during transcoding.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource resource, CacheOptions options) {
        // Conversion is left entirely to LazyBitmapDrawableResource.
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }
}
