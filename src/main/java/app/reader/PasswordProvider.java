/*
 * Supplies reader passwords from KeyProvider's key: the caj password is the key as it is, and the
 * epub one is its hex encoding via HashUtils.
 */
package app.reader;

import app.util.HashUtils;

import com.lanvarix.reader.library.IPassword;

import app.account2.KeyProvider;

public class PasswordProvider implements IPassword {

    @Override
    public String initCajPassword() {
        return KeyProvider.getKey();
    }

    @Override
    public String initEpbPassword() {
        return HashUtils.encodeHex(KeyProvider.getKey());
    }
}
