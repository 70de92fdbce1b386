/*
 * Loads font resources as typefaces through ResourcesCompat; getTypeface and loadTypeface only
 * forward to getFont.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the app's font resources (res/font) as typefaces.
 */
public final class FontUtil {

    private FontUtil() {
    }

    /**
     * Runs synchronously, so the calling thread waits while the font loads.
     */
    public static Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface getTypeface(Context context, int fontRes) {
        return getFont(context, fontRes);
    }

    public static Typeface loadTypeface(Context context, int fontRes) {
        return getFont(context, fontRes);
    }
}
