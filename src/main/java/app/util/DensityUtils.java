package app.util;

import android.content.Context;
import android.text.format.Formatter;
import android.util.TypedValue;

/**
 * Conversions between dp and px by the display density, and file sizes as text.
 */
public abstract class DensityUtils {

    /**
     * dp as float pixels.
     */
    public static float dpToPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * dp as whole pixels, rounded; a non-zero dp gives at least one pixel.
     */
    public static int dpToPx(Context context, float dp) {
        float px = dpToPxFloat(context, dp);
        int rounded = Math.round(px);
        if (rounded == 0 && px != 0) {
            return px > 0 ? 1 : -1;
        }
        return rounded;
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getPixel(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * px as dp, rounded.
     */
    public static int px2dp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, float px) {
        return px2dp(context, px);
    }

    /**
     * A byte count as text, such as "1.2 MB".
     */
    public static String formatSize(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    public static String formatFileSize(Context context, long bytes) {
        return formatSize(context, bytes);
    }
}
