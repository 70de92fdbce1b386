/*
 * Holds a list of theme entries, each pairing an id with a parsed background color, and applies
 * one to a ViewThemeHolder based on a reader color: a color equal to black selects the dark entry,
 * and any other color selects the light one.
 */
package org.geometerplus.android.fbreader.theme;

import pairs.IntPair;

import android.graphics.Color;

import androidx.annotation.Keep;

import java.util.ArrayList;

import org.geometerplus.fbreader.fbreader.ViewThemeHolder;
import org.geometerplus.zlibrary.core.util.ZLColor;

@Keep
public class ThemeManager {
    public static int T00;
    public static int T01 = 1;
    public static int T02 = 2;
    public static int T03 = 3;
    public static ArrayList<IntPair> themes = new ArrayList<>();

    static {
        themes.add(new IntPair(T00, Color.parseColor("#1C1C1D")));
        themes.add(new IntPair(T01, Color.parseColor("#FFFFFF")));
    }

    /**
     * The id is used directly as a list index, so it must be below the list size; the static block
     * seeds only indices 0 and 1.
     */
    public static IntPair getTheme(int id) {
        return themes.get(id);
    }

    public static <T extends ViewThemeHolder> void switchTheme(T holder, ZLColor c) {
        try {
            if (c.equals(new ZLColor(0, 0, 0))) {
                holder.applyTheme(getTheme(ThemeManager.T00));
            } else {
                holder.applyTheme(getTheme(ThemeManager.T01));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
