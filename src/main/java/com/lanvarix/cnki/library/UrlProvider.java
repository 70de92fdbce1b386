package com.lanvarix.cnki.library;

/**
 * A journal's cover from its code; see CoverUrls.fromCode.
 */
public final class UrlProvider {

    public static final UrlProvider instance = new UrlProvider();

    private UrlProvider() {
    }

    public String getCoverUrl(String journalCode) {
        return CoverUrls.INSTANCE.fromCode(journalCode);
    }
}
