/*
 * Builds a DecimalFormat pattern once in the constructor and reuses it for every value.
 */
package app.chart.formatter;

import java.text.DecimalFormat;

/**
 * Formats values with a fixed number of decimal digits and digit grouping, e.g. 2 digits give
 * "1,234.50".
 */
public class DefaultValueFormatter extends ValueFormatter2 {

    private final int decimalDigits;
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        decimalDigits = digits;
        // The final 0 keeps a leading zero, so 0.5 with 2 digits gives "0.50"; with 0 digits or
        // fewer no decimal point is added and values round to whole numbers.
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        // The float is widened to double before formatting, and the fixed digit count hides the
        // float's extra binary digits.
        return format.format(value);
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }
}
