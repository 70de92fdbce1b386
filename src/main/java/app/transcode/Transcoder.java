/*
 * Contract for turning one Glide resource into another using cache options.
 */
package app.transcode;

import app.transform.CacheOptions;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder {
    Resource transcode(Resource toTranscode, CacheOptions options);
}
