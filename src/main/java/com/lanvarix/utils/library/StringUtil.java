package com.lanvarix.utils.library;

/**
 * String checks under the name these screens use; see StringUtils.
 */
public final class StringUtil extends StringUtils {

    private StringUtil() {
    }

    public static boolean hasEmpty(String... texts) {
        return isAnyEmpty(texts);
    }
}
