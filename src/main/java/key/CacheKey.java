package key;

import com.bumptech.glide.util.MultiClassKey;

/**
 * The (data, resource, transcode) class triple that the type caches are keyed by; equal when the
 * three classes are.
 */
public class CacheKey extends MultiClassKey {

    public CacheKey() {
    }

    public CacheKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        super(dataClass, resourceClass, transcodeClass);
    }
}
