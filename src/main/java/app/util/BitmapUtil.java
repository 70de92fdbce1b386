package app.util;

import android.graphics.Bitmap;

/**
 * Sizes of bitmaps in memory.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Bytes that one pixel of the given config takes: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444,
     * 8 for RGBA_F16, 4 otherwise.
     */
    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            return 4;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }
}
