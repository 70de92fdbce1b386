/*
 * Converts dp to whole pixels at the system display density; dp and toPx only call dpToPx.
 */
package collect2;

import android.content.res.Resources;

/**
 * dp to whole pixels at the display's density.
 */
public final class DpConverter {

    private DpConverter() {
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5, which becomes 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }
}
