/*
 * Describes one named load option: a non-empty key, a default value and an updater that folds the
 * option's value into a MessageDigest. Equality and hashing rest on the key alone, which
 * CacheOptions relies on when it uses options as map keys and feeds their values into a cache
 * digest.
 */
package app.transform;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * 加载参数项：键、默认值及其摘要更新方式
 */
public final class CacheOption {
    /**
     * Updater that writes nothing, used by ofKey and ofKeyValue, so options made that way leave
     * the digest unchanged.
     */
    private static final CacheKeyUpdater EMPTY_UPDATER = new CacheKeyUpdater() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };

    private final Object value;
    private final String key;

    private volatile byte[] keyBytes;

    private final CacheKeyUpdater updater;


    private CacheOption(String key, Object defaultValue, CacheKeyUpdater updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public static CacheOption of(String key, Object defaultValue, CacheKeyUpdater updater) {
        return new CacheOption(key, defaultValue, updater);
    }


    private static CacheKeyUpdater emptyUpdater() {
        return EMPTY_UPDATER;
    }

    /**
     * 键的 UTF-8 字节，首次使用时生成并缓存
     */
    private byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            // Not synchronized: concurrent first calls may each encode the key, and whichever
            // array is stored has the same content. volatile makes the stored array visible to
            // other threads.
            this.keyBytes = this.key.getBytes(CacheKey.CHARSET);
        }
        return this.keyBytes;
    }

    public static CacheOption ofKey(String key) {
        return new CacheOption(key, null, emptyUpdater());
    }

    public static CacheOption ofKeyValue(String key, Object defaultValue) {
        return new CacheOption(key, defaultValue, emptyUpdater());
    }

    public Object getValue() {
        return this.value;
    }

    /**
     * The default value and the updater are ignored, so two options keyed "size" are equal even
     * when their defaults differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CacheOption) {
            return this.key.equals(((CacheOption) obj).key);
        }
        return false;
    }

    /**
     * The updater receives the encoded key so it can add both the key and the value to the digest.
     */
    public void updateDigest(Object value, MessageDigest digest) {
        this.updater.update(getKeyBytes(), value, digest);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + "'}";
    }


    public interface CacheKeyUpdater {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }
}
