package com.lanvarix.tinker.library.status;

/**
 * The status bar's height under the name these screens use; see
 * com.lanvarix.tinker.library.util.StatusBarUtils.
 */
public final class StatusBarUtils extends com.lanvarix.tinker.library.util.StatusBarUtils {

    private StatusBarUtils() {
    }
}
