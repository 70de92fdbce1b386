/*
 * Stand-in for the Readium SDK (org.readium.sdk.android), a native EPUB engine that the registry does
 * not serve.
 * Plain stand-in: one resource of a publication.
 */
package org.readium.sdk.android;

public class ManifestItem {

    private final String href;

    public ManifestItem(String href) {
        this.href = href;
    }

    public String getHref() {
        return href;
    }
}
