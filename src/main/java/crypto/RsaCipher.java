/*
 * RSA helpers that carry Base64 text through JCE ciphers using RSA/ECB/PKCS1Padding. Keys arrive
 * Base64-encoded and are rebuilt with KeyFactory: a PKCS#8 spec for the private key and X.509
 * specs for public keys. One RSA operation handles only a limited size, so each method splits the
 * data into fixed chunks, runs doFinal on each chunk, and concatenates the outputs in a
 * ByteArrayOutputStream. Encryption takes the UTF-8 bytes of the text and returns the ciphertext
 * as Base64 via Base642. Decryption reverses this and reads the plaintext as UTF-8.
 */
package crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;


public abstract class RsaCipher
{
    // 使用RSA私钥解密
    public static String decryptWithPrivateKey(String enStr, String privateKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        //base64编码的密文
        byte[]    byteEncrypted= Base642.decode(enStr);
        //base64编码的私钥
        byte[]    bytePrivate= Base642.decode(privateKey);
        // The decoded key must be a DER-encoded PKCS#8 private key. Key, padding and block errors
        // are declared and propagate to the caller here, unlike the encrypt methods, which swallow
        // them.
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(bytePrivate);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey key = keyFactory.generatePrivate(pkcs8KeySpec);
         Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
         cipher.init(Cipher.DECRYPT_MODE, key);
         int InputSize = byteEncrypted.length;
         // 256 bytes is the ciphertext size of a 2048-bit key, so the input is expected to be a
         // concatenation of whole 256-byte blocks, as the encrypt methods produce with such a key.
         int MaxDecryptBlock = 256;
         //分段进行解密操作
        ByteArrayOutputStream out = new ByteArrayOutputStream();
         byte[] cache;
         // The body recomputes leave from the old offset before the header advances offset, so
         // leave is the byte count remaining after the current chunk. Trace for 512 bytes: chunk
         // at 0, leave 256; chunk at 256, leave 0; stop.
         for (int leave = byteEncrypted.length, offset = 0, i = 0; leave > 0; offset = i * MaxDecryptBlock)
         {
             if (leave > MaxDecryptBlock)
                 cache = cipher.doFinal(byteEncrypted, offset, MaxDecryptBlock);
             else
                 cache = cipher.doFinal(byteEncrypted, offset, leave);

            out.write(cache, 0, cache.length);

             i++;

             leave = InputSize - offset - MaxDecryptBlock;
        }
        byte[] decryptStr = out.toByteArray();
        //转换为字符串
        String text=new String(decryptStr,"utf-8");

         out.close();
        return text;
    }

    /**
     * 加密
     * @param text 明文
     * @return 返回加密后的密文
     */
    public static String encrypt(String text)
    {
        // This value is returned unchanged if any step throws, because the catch below only prints
        // the stack trace.
        String str="";
        try
        {
            //明文字节数组
            byte[] bytes = text.getBytes("utf-8");
            //base64编码的公钥
            byte[] bytePublic= Base642.decode("");
            //RSA加密
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(bytePublic);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = null;
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            int InputSize = bytes.length;
            // 245 = 256 - 11, since PKCS#1 v1.5 padding takes at least 11 bytes. This is the
            // largest plaintext per block for a 2048-bit key, and each block encrypts to 256
            // bytes.
            int MaxEncryptBlock = 245;
            int offSet = 0;
            byte[] cache;
            int i = 0;
            //分段进行加密操作
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Trace for 500 bytes: 245-byte chunks at offsets 0 and 245, then 10 bytes at 490,
            // with leave going 255, 10, -235. Empty text skips the loop, and Base642.encode then
            // returns an empty string.
            for (int leave = bytes.length; leave > 0; ) {
                if (leave > MaxEncryptBlock) {  //剩余长度超过单块上限时只加密一块
                    cache = cipher.doFinal(bytes, offSet, MaxEncryptBlock);
                } else {
                    cache = cipher.doFinal(bytes, offSet, leave);
                }
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * MaxEncryptBlock;
                leave = InputSize - MaxEncryptBlock * i;
            }
            byte[] encryptStr = out.toByteArray();
            str = Base642.encode(encryptStr);

            out.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return str;
    }

    /**
     * 加密
     * @param text 明文
     * @param base64Key base64编码的公钥
     * @return 返回加密后的密文
     */
    public static String encryptWithKey(String text, String base64Key)
    {
        // Same chunking as encrypt but with the caller's Base64 X.509 public key. Any failure, a
        // malformed key included, is printed and the initial empty str is returned.
        String str="";
        try
        {
            //明文字节数组
            byte[] bytes = text.getBytes("utf-8");
            //base64编码的公钥
            byte[] bytePublic= Base642.decode(base64Key);
            //RSA加密
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(bytePublic);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = null;
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            int InputSize = bytes.length;
            int MaxEncryptBlock = 245;
            int offSet = 0;
            byte[] cache;
            int i = 0;
            //分段进行加密操作
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int leave = bytes.length; leave > 0; ) {
                if (leave > MaxEncryptBlock) {  //剩余长度超过单块上限时只加密一块
                    cache = cipher.doFinal(bytes, offSet, MaxEncryptBlock);
                } else {
                    cache = cipher.doFinal(bytes, offSet, leave);
                }
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * MaxEncryptBlock;
                leave = InputSize - MaxEncryptBlock * i;
            }
            byte[] encryptStr = out.toByteArray();
            str = Base642.encode(encryptStr);

            out.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return str;
    }


}
