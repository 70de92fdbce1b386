package com.lanvarix.tinker.library;

/**
 * Status bar styling under the name these screens use; see StatusBarTinker.
 */
public final class Tinker extends StatusBarTinker {

    private Tinker() {
    }
}
