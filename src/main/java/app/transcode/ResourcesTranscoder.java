package app.transcode;

import app.bitmap.ResourceConverter;

import app.helper.Validator;

import android.content.res.Resources;

import app.transform.CacheOptions;

import com.bumptech.glide.load.engine.Resource;

public class ResourcesTranscoder implements Transcoder {
    private final Resources resources;

    public ResourcesTranscoder(Resources resources) {
        // Checked once at construction. Every transcode call reuses the same Resources.
        this.resources = Validator.check(resources);
    }

    @Override
    public Resource transcode(Resource resource, CacheOptions options) {
        // Conversion is left entirely to ResourceConverter.
        return ResourceConverter.convert(resources, resource);
    }
}
