package app.cart;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Shows a price without trailing zeros: "12.50" becomes "12.5" and "30.00" becomes "30". A text
 * that is not a number is returned as given.
 */
public final class PriceFormatter {

    public static final Companion Companion = new Companion();

    private PriceFormatter() {
    }

    public static String format(String price) {
        if (price == null) {
            return "";
        }
        try {
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * Two decimals, then without trailing zeros.
     */
    public static String formatPrice(double price) {
        return format(String.format(Locale.US, "%.2f", price));
    }

    public static final class Companion {
        private Companion() {
        }

        public String format(String price) {
            return PriceFormatter.format(price);
        }
    }
}
