/*
 * Stand-in for the Readium SDK (org.readium.sdk.android), a native EPUB engine that the registry does
 * not serve.
 * Plain stand-in: an opened book file (never made by the stand-in engine).
 */
package org.readium.sdk.android;

public class Container {

    private final long nativePtr;
    private final Package defaultPackage;

    public Container(long nativePtr, Package defaultPackage) {
        this.nativePtr = nativePtr;
        this.defaultPackage = defaultPackage;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Package getDefaultPackage() {
        return defaultPackage;
    }

    public void close() {
    }
}
