package app.transcode;

import java.nio.ByteBuffer;

import app.helper.ByteBufferUtils;

import app.drawable.BitmapWrapper;

import app.bytes.BytesResource;

import app.transform.CacheOptions;

import com.bumptech.glide.load.engine.Resource;

public class GifBufferTranscoder implements Transcoder {
    @Override
    public Resource transcode(Resource resource, CacheOptions options) {
        // The resource must hold a BitmapWrapper, or the cast throws ClassCastException.
        BitmapWrapper wrapper = (BitmapWrapper) resource.get();
        ByteBuffer buffer = wrapper.getBuffer();
        // The bytes come from the wrapper's buffer. The input resource is not recycled here.
        return new BytesResource(ByteBufferUtils.toByteArray(buffer));
    }
}
