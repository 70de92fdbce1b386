package app.transform;

import java.io.File;

/**
 * 将数据写入文件的编码器
 */
public interface FileEncoder {

    /**
     * 把 model 编码写入 file
     */
    boolean encode(Object model, File file, CacheOptions options);
}
