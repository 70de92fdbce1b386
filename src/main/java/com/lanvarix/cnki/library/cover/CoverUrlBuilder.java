package com.lanvarix.cnki.library.cover;

/**
 * A corpus cover from its id; see com.lanvarix.cnki.library.CoverUrlBuilder.
 */
public final class CoverUrlBuilder {

    private CoverUrlBuilder() {
    }

    public static String build(String corpusId) {
        return com.lanvarix.cnki.library.CoverUrlBuilder.INSTANCE.getCorpusCoverUrl(corpusId);
    }
}
