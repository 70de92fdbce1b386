/*
 * Stand-in for Matisse (com.zhihu.matisse), an image picker that the registry does not serve.
 * Where a photo taken from the picker would be stored: public or not, the FileProvider authority
 * and a directory.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority) {
        this(isPublic, authority, null);
    }

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
