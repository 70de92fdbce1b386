/*
 * Gives one journal issue's cover address by passing code, year and period unchanged to
 * CoverUrlBuilder's journal method.
 */
package com.lanvarix.cnki.library;

/**
 * Journal issue covers; see CoverUrlBuilder.
 */
public final class CoverHelper {

    public static final CoverHelper Companion = new CoverHelper();

    private CoverHelper() {
    }

    public String getCoverUrl(Object code, Object year, Object period) {
        return CoverUrlBuilder.INSTANCE.getJournalCoverUrl(code, year, period);
    }
}
