/*
 * Produces a hex string of an AES-encrypted JSON payload that carries a millisecond timestamp and
 * a caller-supplied vk; toHex does the final encoding.
 */
package app.compare;

import java.util.Formatter;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class RequestSigner {
    /**
     * Each byte becomes two lowercase hex digits, so the output is twice the input length; for
     * example, byte -1 gives "ff".
     */
    private static String toHex(byte[] bytes) {
        Formatter formatter = new Formatter();
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            formatter.format("%02x", Byte.valueOf(bytes[i]));
        }
        String hex = formatter.toString();
        formatter.close();
        return hex;
    }

    // Encrypts a timestamped JSON payload carrying vk with the given AES key and returns it as hex.
    public static String encryptPayload(String key, String vk) {
        try {
            // Key bytes use the platform default charset. A key whose byte length is not a valid
            // AES size makes init throw, and the method then returns null. Mode 1 is
            // Cipher.ENCRYPT_MODE.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(1, secretKeySpec);
            StringBuilder sb = new StringBuilder();
            sb.append("{\"timestamp\": ");
            sb.append(System.currentTimeMillis());
            sb.append(", \"vk\": \"");
            sb.append(vk);
            sb.append("\"}");
            return toHex(cipher.doFinal(sb.toString().getBytes()));
        } catch (Exception e) {
            return null;
        }
    }
}
