/*
 * Supplies the passwords CAJManager uses: initEpbPassword as the global key when the manager is
 * created, and initCajPassword for encrypted thumbnails and opens.
 */
package com.lanvarix.reader.library;

public interface IPassword {
    String initEpbPassword();

    String initCajPassword();
}
