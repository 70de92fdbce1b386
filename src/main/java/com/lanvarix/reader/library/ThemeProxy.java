/*
 * Supplies reader themes to the ThemeManager base class. Four built-in themes come from fixed name
 * and colour tables, and any position of 4 or more maps to a fifth, custom slot. Colours are
 * stored without alpha and made opaque when returned. The selected position is kept only in this
 * instance's field.
 */
package com.lanvarix.reader.library;

import android.app.Activity;

import com.drarorel.android.component.ThemeManager;

public class ThemeProxy extends ThemeManager {

    private String[] theme_name = {"白茶", "珍珠", "护眼", "黑暗", "自定义"};
    private int[] default_theme_background = {0x00f8f8fa, 0x00f5efda, 0x00c0edc6, 0x00000000};
    private int current_custom_theme_background = 0x00c0edc6;
    private int[] default_theme_text = {0x00000000, 0x00000000, 0x00000000, 0x00717171};
    private int getCurrent_custom_theme_text = 0x00000000;
    private int selected = 0;

    @Override
    public int getThemeCount() {
        // Reports four themes. The fifth name and the custom colours are reached only when a
        // caller passes a position of 4 or more.
        return 4;
    }

    @Override
    public String getThemeName(int positon) {
        // A negative position indexes the array directly and throws
        // ArrayIndexOutOfBoundsException.
        if (positon < 4) {
            return theme_name[positon];
        } else {
            return theme_name[4];
        }
    }

    @Override
    public int getBackgroundColor(int positon) {
        int result;
        if (positon < 4) {
            result = default_theme_background[positon];
        } else {
            result = current_custom_theme_background;
        }
        // The OR with 0xFF000000 sets alpha to fully opaque: 0x00f8f8fa becomes 0xFFF8F8FA, and
        // 0x00000000 becomes opaque black 0xFF000000.
        return result | 0xFF000000;
    }

    @Override
    public int getTextColor(int positon) {
        int result;
        if (positon < 4) {
            result = default_theme_text[positon];
        } else {
            result = getCurrent_custom_theme_text;
        }
        // Same opaque-alpha rule as the background. For example, theme 3's text colour 0x00717171
        // becomes 0xFF717171.
        return result | 0xFF000000;
    }

    @Override
    public void setSelected(int positon) {
        // The position is stored without a range check.
        selected = positon;
    }

    @Override
    public int getSelected() {
        return selected;
    }

    @Override
    public void showSettings(Activity context) {
    }

}
