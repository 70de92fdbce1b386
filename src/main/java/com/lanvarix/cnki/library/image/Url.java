package com.lanvarix.cnki.library.image;

import com.lanvarix.cnki.library.CoverUrlBuilder;

/**
 * A corpus (collection) cover from its id; see CoverUrlBuilder.
 */
public final class Url {

    private Url() {
    }

    public static String forCollection(String id) {
        return CoverUrlBuilder.INSTANCE.getCorpusCoverUrl(id);
    }
}
