package com.lanvarix.utils.library;

/**
 * Toasts under the name these screens use; see ToastUtils.
 */
public final class ToastHelper extends ToastUtils {

    private ToastHelper() {
    }
}
