/*
 * Base64 encodes and decodes strings through android.util.Base64, with NO_WRAP by default so no
 * line breaks are added. Null or blank input gives an empty string.
 */
package app.util;

import android.util.Base64;

public abstract class Base64Utils {
    public static String encode(String str) {
        return encodeWithFlags(str, Base64.NO_WRAP);
    }

    public static String encodeWithFlags(String str, int flags) {
        if (StringUtils.isEmpty(str)) return "";
        // getBytes uses the platform default charset, as does new String when decoding, so both
        // ends must share it.
        return Base64.encodeToString(str.getBytes(), flags);
    }

    public static String decode(String str) {
        return decodeWithFlags(str, Base64.NO_WRAP);
    }

    public static String decodeWithFlags(String str, int flags) {
        if (StringUtils.isEmpty(str)) return "";
        return new String(Base64.decode(str, flags));
    }

}
