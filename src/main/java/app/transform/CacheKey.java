/*
 * Contract for objects that contribute to a disk-cache digest, with UTF-8 as the shared key
 * encoding.
 */
package app.transform;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 总的摘要协议
 */
public interface CacheKey {

    Charset CHARSET = Charset.forName("UTF-8");


    void updateDiskCacheKey(MessageDigest messageDigest);


    boolean equals(Object o);


    int hashCode();
}
