package com.lanvarix.utils.library;

/**
 * Date pattern conversion under the name this screen uses; see DateFormatUtils.
 */
public final class DateFormatter extends DateFormatUtils {

    private DateFormatter() {
    }
}
