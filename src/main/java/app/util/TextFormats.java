/*
 * Formatting shortcuts: numbers with two decimal places, and String.format using the default
 * locale.
 */
package app.util;

import java.text.DecimalFormat;
import java.util.Locale;

public abstract class TextFormats {

    public static String formatTwoDecimals(float value) {
        // Always two decimals and at least one integer digit, so 0.5f gives "0.50".
        return new DecimalFormat("0.00").format(value);
    }

    public static String formatLocale(String format, Object... args) {
        // Uses the default locale, so decimal separators follow device settings.
        return String.format(Locale.getDefault(), format, args);
    }

    /** Same as formatLocale, under the name most callers use. */
    public static String format(String format, Object... args) {
        return formatLocale(format, args);
    }

}
