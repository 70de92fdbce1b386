/*
 * Computes the MD5 of a string as lowercase hex: either the full 32 characters, or the
 * 16-character middle slice.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Utils {

    private enum DigestBits {
        BIT16, BIT32
    }

    public static String md5Bit16(String str) {
        return md5Digest(str, DigestBits.BIT16);
    }

    public static String md5Bit32(String str) {
        return md5Digest(str, DigestBits.BIT32);
    }

    private static String md5Digest(String str, DigestBits bits) {

        String reStr = "";
        try {

            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so hashes of non-ASCII input depend on
            // it. A null str throws NullPointerException.
            md.update(str.getBytes());

            byte b[] = md.digest();

            int i;

            StringBuilder buf = new StringBuilder("");
            for (byte bb : b) {
                i = bb;
                // Converts the signed byte to 0..255, so -1 becomes 255 and prints as "ff". Values
                // below 16 get a leading zero, so each byte always gives two characters.
                if (i < 0) i += 256;
                if (i < 16) buf.append("0");
                buf.append(Integer.toHexString(i));
            }

            switch (bits) {
                case BIT16:
                    // Characters 8 to 23 correspond to digest bytes 4 through 11.
                    reStr = buf.toString().substring(8, 24);
                    break;
                case BIT32:
                    reStr = buf.toString();
                    break;
                default:
                    break;
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Stays "" if MD5 is unavailable.
        return reStr;
    }

}
