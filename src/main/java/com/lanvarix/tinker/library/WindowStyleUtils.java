package com.lanvarix.tinker.library;

/**
 * Status bar styling under the name these screens use; see StatusBarTinker.
 */
public final class WindowStyleUtils extends StatusBarTinker {

    private WindowStyleUtils() {
    }
}
