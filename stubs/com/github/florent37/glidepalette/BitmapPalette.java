/*
 * Stand-in for GlidePalette (com.github.florent37.glidepalette), which the registry does not serve.
 * Picks colours from a loaded image with androidx Palette and hands them on.
 */
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.view.View;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

public class BitmapPalette {

    /** Swatch profiles for use(). */
    public static final int VIBRANT = 0;
    public static final int VIBRANT_DARK = 1;
    public static final int VIBRANT_LIGHT = 2;
    public static final int MUTED = 3;
    public static final int MUTED_DARK = 4;
    public static final int MUTED_LIGHT = 5;

    public interface CallBack {
        void onPaletteLoaded(Palette palette);
    }

    protected int profile = VIBRANT;
    protected final List<CallBack> callBacks = new ArrayList<>();
    protected final List<View> backgrounds = new ArrayList<>();

    /** Works out the palette of the bitmap and applies it to the callbacks and views. */
    protected void apply(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Palette palette = Palette.from(bitmap).generate();
        for (CallBack c : callBacks) {
            c.onPaletteLoaded(palette);
        }
        Palette.Swatch swatch = swatch(palette);
        if (swatch != null) {
            for (View v : backgrounds) {
                v.setBackgroundColor(swatch.getRgb());
            }
        }
    }

    private Palette.Swatch swatch(Palette palette) {
        switch (profile) {
            case VIBRANT_DARK:
                return palette.getDarkVibrantSwatch();
            case VIBRANT_LIGHT:
                return palette.getLightVibrantSwatch();
            case MUTED:
                return palette.getMutedSwatch();
            case MUTED_DARK:
                return palette.getDarkMutedSwatch();
            case MUTED_LIGHT:
                return palette.getLightMutedSwatch();
            default:
                return palette.getVibrantSwatch();
        }
    }
}
