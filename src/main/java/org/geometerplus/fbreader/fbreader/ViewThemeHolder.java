package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.geometerplus.android.fbreader.theme.ThemeManager;

import pairs.IntPair;

/**
 * Base of the reader's menu panels, which take the reader's theme (ThemeManager: the first value
 * is the theme id, the second the panel colour). A panel remembers the theme it last applied, so
 * that it shows again in it; the light theme T01 until one is applied.
 */
public abstract class ViewThemeHolder extends FrameLayout {

    private int themeId = ThemeManager.T01;

    public ViewThemeHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void applyTheme(IntPair theme);

    /**
     * The id of the theme this panel shows in.
     */
    protected int getThemeContext() {
        return themeId;
    }

    protected void applyBaseTheme(IntPair theme) {
        themeId = theme.getFirst();
    }
}
