/*
 * Turns a resource holding a GifDrawable into a byte-array resource built from that drawable's
 * ByteBuffer.
 */
package app.transcode;

import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import app.transform.CacheOptions;

import com.bumptech.glide.load.engine.Resource;

public class GifBufferTranscoder implements Transcoder {
    @Override
    public Resource transcode(Resource resource, CacheOptions options) {
        // The resource must hold a GifDrawable, or the cast throws ClassCastException.
        GifDrawable wrapper = (GifDrawable) resource.get();
        ByteBuffer buffer = wrapper.getBuffer();
        // The bytes come from the drawable's buffer through ByteBufferUtil; nothing here recycles
        // the input resource.
        return new BytesResource(ByteBufferUtil.toBytes(buffer));
    }
}
