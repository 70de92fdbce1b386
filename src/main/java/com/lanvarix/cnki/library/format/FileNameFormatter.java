package com.lanvarix.cnki.library.format;

import com.drarorel.client.variable.enums.ShareTag;

/**
 * Share names of documents: the kind's share tag, a dash and the file name, as in the mobile site
 * address tag-fileName.html.
 */
public final class FileNameFormatter {

    private FileNameFormatter() {
    }

    private static String tagged(ShareTag tag, String fileName) {
        return tag.getTag() + "-" + fileName;
    }

    public static String formatJournal(String fileName) {
        return tagged(ShareTag.J, fileName);
    }

    public static String formatNewspaper(String fileName) {
        return tagged(ShareTag.N, fileName);
    }

    /**
     * A conference paper.
     */
    public static String format(String fileName) {
        return tagged(ShareTag.C, fileName);
    }

    /**
     * A dissertation, given as unit-fileName.
     */
    public static String formatWithUnit(String unitAndFileName) {
        return tagged(ShareTag.D, unitAndFileName);
    }

    /**
     * The page address a push message carries for a dictionary topic.
     */
    public static String toUrl(String key) {
        return key;
    }
}
