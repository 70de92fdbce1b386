package app.geometry;

import android.content.res.Resources;

/**
 * Unit conversion shared by the chart components.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Converts a size in dp to pixels with the density of the system display.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
