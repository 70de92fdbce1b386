package app.transform;

import com.bumptech.glide.load.Encoder;

/**
 * 可按参数提供 [Encoder] 的 [FileEncoder]
 */
public interface EncoderProvider<T> extends FileEncoder {


    /**
     * The encoder returned may depend on the given options.
     */
    Encoder getEncoder(CacheOptions options);
}
