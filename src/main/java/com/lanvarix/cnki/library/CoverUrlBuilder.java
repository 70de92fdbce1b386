package com.lanvarix.cnki.library;

import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.variable.constant.WebService;

import app.net.api.ApiUrls;

/**
 * Cover image addresses of the service's products. Journal issues, newspapers, corpora, digests
 * and books each have their own address; a bare id is looked up under the common cover path.
 * INSTANCE, Companion, instance and covers are the same builder under the names callers use.
 */
public final class CoverUrlBuilder {

    public static final CoverUrlBuilder INSTANCE = new CoverUrlBuilder();
    public static final CoverUrlBuilder Companion = INSTANCE;
    public static final CoverUrlBuilder instance = INSTANCE;
    public static final CoverUrlBuilder covers = INSTANCE;

    private CoverUrlBuilder() {
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The cover of one journal issue, e.g. code "ABCD", year 2020, period "03".
     */
    public String getJournalCoverUrl(Object code, Object year, Object period) {
        return ImageUtil.packJournalSubCoverUrl(text(code), text(year), text(period));
    }

    public String buildUrl(Object code, Object year, Object period) {
        return getJournalCoverUrl(code, year, period);
    }

    public String getCoverUrl(Object code, Object year, Object period) {
        return getJournalCoverUrl(code, year, period);
    }

    /**
     * The cover of a journal's latest issue, given as year and period together.
     */
    public String getPeriodCoverUrl(String code, String latestPeriod) {
        return ImageUtil.packJournalSubCoverUrl(code, latestPeriod);
    }

    public String getDailyCoverUrl(String code) {
        return ImageUtil.packNewsPapersCoverUrl(code);
    }

    public String coverUrl(String code) {
        return getDailyCoverUrl(code);
    }

    public String getCorpusCoverUrl(String id) {
        return WebService.getCorpusCoverUrl(id);
    }

    public String buildCoverUrl(String id) {
        return getCorpusCoverUrl(id);
    }

    public String getExpoCoverUrl(String code) {
        return WebService.getExpoCoverUrl(code);
    }

    public String getSkuCoverUrl(String sku) {
        return ApiUrls.bookCoverUrl(sku);
    }

    /**
     * The cover stored under an id or path on the common cover path.
     */
    public String getCoverUrl(String id) {
        return ApiUrls.getCoverUrl(id);
    }

    public String build(String id) {
        return getCoverUrl(id);
    }

    public String buildImageUrl(String path) {
        return getCoverUrl(path);
    }
}
