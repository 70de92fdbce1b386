package app.transcode;

import app.transform.CacheOptions;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transcoder that simply returns the passed in {@link Resource}.
 */
public class IdentityTranscoder<Z> implements Transcoder {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final IdentityTranscoder instance = new IdentityTranscoder();

    /**
     * Returns a Transcoder that simply returns the passed in {@link Resource}.
     */
    public static Transcoder getInstance() {
        return instance;
    }

    @Override
    public Resource transcode(Resource resource, CacheOptions options) {
        // Returns the input object itself. The caller keeps ownership and nothing is recycled.
        return resource;
    }

}
