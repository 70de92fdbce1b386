package com.lanvarix.cnki.library.image;

import com.lanvarix.cnki.library.CoverUrlBuilder;

/**
 * Journal covers: one issue, or the journal from its code alone; see CoverUrlBuilder.
 */
public final class CoverUrls {

    private CoverUrls() {
    }

    public static String periodCover(Object code, Object year, Object period) {
        return CoverUrlBuilder.INSTANCE.getJournalCoverUrl(code, year, period);
    }

    public static String journalCover(String code) {
        return com.lanvarix.cnki.library.CoverUrls.INSTANCE.fromCode(code);
    }
}
