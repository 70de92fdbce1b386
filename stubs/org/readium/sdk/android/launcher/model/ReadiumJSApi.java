/*
 * Stand-in for the Readium SDK (org.readium.sdk.android), a native EPUB engine that the registry does
 * not serve.
 * Plain stand-in: the bridge to the reader's JavaScript; the stand-in loads no script.
 */
package org.readium.sdk.android.launcher.model;

public class ReadiumJSApi {
}
