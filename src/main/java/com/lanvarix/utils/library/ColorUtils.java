package com.lanvarix.utils.library;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Colors from resources and strings, and text with a keyword shown in a color.
 */
public class ColorUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * A color from "#RRGGBB" or "#AARRGGBB".
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static int parse(String color) {
        return parseColor(color);
    }

    /**
     * The text with every occurrence of keyword in the given color; null text gives "".
     */
    public static CharSequence markColor(String text, String keyword, String color) {
        if (text == null) return "";
        SpannableString spannable = new SpannableString(text);
        if (keyword == null || keyword.isEmpty()) return spannable;
        int colorValue = parseColor(color);
        int from = text.indexOf(keyword);
        while (from >= 0) {
            spannable.setSpan(new ForegroundColorSpan(colorValue), from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = text.indexOf(keyword, from + keyword.length());
        }
        return spannable;
    }

    public static CharSequence highlight(String text, String keyword, String color) {
        return markColor(text, keyword, color);
    }
}
