package app.transform;

import java.io.IOException;

import resource.Resource;

/**
 * 资源解码器
 */
public interface ResourceDecoder {

    /**
     * 判断能否解码该数据
     */
    boolean handles(Object obj, CacheOptions options) throws IOException;


    /**
     * 将数据解码为资源
     */
    Resource decode(Object obj, int i10, int i11, CacheOptions options) throws IOException;
}
