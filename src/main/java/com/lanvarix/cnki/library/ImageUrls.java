package com.lanvarix.cnki.library;

/**
 * Covers stored under an id; see CoverUrlBuilder.
 */
public final class ImageUrls {

    public static final ImageUrls Companion = new ImageUrls();

    private ImageUrls() {
    }

    public String getCoverUrl(String id) {
        return CoverUrlBuilder.INSTANCE.getCoverUrl(id);
    }
}
