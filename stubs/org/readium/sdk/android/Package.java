/*
 * Stand-in for the Readium SDK (org.readium.sdk.android), a native EPUB engine that the registry does
 * not serve.
 * Plain stand-in: the publication inside a book file, with its title and cover.
 */
package org.readium.sdk.android;

public class Package {

    private final String title;
    private final ManifestItem coverManifestItem;

    public Package(String title, ManifestItem coverManifestItem) {
        this.title = title;
        this.coverManifestItem = coverManifestItem;
    }

    public String getTitle() {
        return title;
    }

    public ManifestItem getCoverManifestItem() {
        return coverManifestItem;
    }
}
