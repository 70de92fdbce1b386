package app.transform;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * 资源转换器，通过 [CacheKey] 参与缓存摘要
 */
public interface Transformation extends CacheKey {

    /**
     * 对资源进行变换，返回变换后的资源
     */
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
