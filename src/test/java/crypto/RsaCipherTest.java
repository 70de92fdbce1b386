/*
 * Generates a fresh 2048-bit RSA key pair, encodes both keys with Base642, and checks that text
 * encrypted with the public key decrypts back to the same text with the private key.
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;

public class RsaCipherTest {

    @Test
    public void textLongerThanOneBlockComesBackWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base642.encode(pair.getPublic().getEncoded());
        String privateKey = Base642.encode(pair.getPrivate().getEncoded());
        StringBuilder text = new StringBuilder();
        // Forty pieces of 11 or 12 UTF-8 bytes make 470 bytes, more than one 2048-bit (256-byte)
        // RSA block can hold, so the cipher has to split the text.
        for (int i = 0; i < 40; i++) {
            text.append("密文块").append(i).append(' ');
        }

        String encrypted = RsaCipher.encryptWithKey(text.toString(), publicKey);

        assertNotEquals("", encrypted);
        assertEquals(text.toString(), RsaCipher.decryptWithPrivateKey(encrypted, privateKey));
    }
}
