package app.transform;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * 资源解码器
 */
public interface ResourceDecoder<T, Z> {

    /**
     * 判断能否解码该数据
     */
    boolean handles(T source, CacheOptions options) throws IOException;


    /**
     * 将数据解码为资源
     */
    Resource decode(T source, int width, int height, CacheOptions options) throws IOException;
}
