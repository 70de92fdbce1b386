package com.lanvarix.utils.library;

/**
 * A color from a "#RRGGBB" string; see ColorUtils.
 */
public final class g_2 {

    private g_2() {
    }

    public static int b(String color) {
        return ColorUtils.parseColor(color);
    }
}
