/*
 * Passes each cover request on to the shared CoverUrlBuilder, so corpus, book, dictionary and
 * journal-issue addresses match the ones built there. Several of these names lead to the same
 * builder method, and callers may use whichever name they like.
 */
package com.lanvarix.cnki.library;

/**
 * Cover addresses under the names the collection and purchase lists use; see CoverUrlBuilder.
 */
public final class CoverUrls {

    public static final CoverUrls INSTANCE = new CoverUrls();
    public static final CoverUrls Companion = INSTANCE;

    private CoverUrls() {
    }

    public String corpusCoverUrl(String id) {
        return CoverUrlBuilder.INSTANCE.getCorpusCoverUrl(id);
    }

    public String corpusCover(String id) {
        return CoverUrlBuilder.INSTANCE.getCorpusCoverUrl(id);
    }

    public String bookCoverUrl(String sku) {
        return CoverUrlBuilder.INSTANCE.getSkuCoverUrl(sku);
    }

    public String dictionaryCoverUrl(String code) {
        return CoverUrlBuilder.INSTANCE.getCoverUrl(code);
    }

    public String dictionaryCover(String code) {
        return CoverUrlBuilder.INSTANCE.getCoverUrl(code);
    }

    public String getCoverUrl(String code) {
        return CoverUrlBuilder.INSTANCE.getCoverUrl(code);
    }

    public String journalCover(Object code, Object year, Object period) {
        return CoverUrlBuilder.INSTANCE.getJournalCoverUrl(code, year, period);
    }

    public String fromParts(Object code, Object year, Object period) {
        return CoverUrlBuilder.INSTANCE.getJournalCoverUrl(code, year, period);
    }

    /**
     * A journal's cover from its code alone.
     */
    public String fromCode(String code) {
        // Unlike the other methods, this skips CoverUrlBuilder and calls ApiUrls directly. It
        // passes an empty second argument, since only the journal code is known here.
        return app.net.api.ApiUrls.getJournalCoverUrl(code, "");
    }
}
