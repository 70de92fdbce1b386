package app.util;

import java.nio.charset.StandardCharsets;

/**
 * Hashes of texts, as 32 lower-case hex characters of their MD5 digest (see {@link Md5Utils}).
 */
public abstract class HashUtils {

    public static String hash(String text) {
        return Md5Utils.md5Bit32(text);
    }

    public static String md5(String text) {
        return hash(text);
    }

    public static String digest(String text) {
        return hash(text);
    }

    /**
     * The key under which the service returns the results of a keyword: its hash.
     */
    public static String keyOf(String keyword) {
        return hash(keyword);
    }

    public static String encryptText(String text) {
        return hash(text);
    }

    /**
     * The UTF-8 bytes of text as lower-case hex, two characters a byte.
     */
    public static String encodeHex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
