package imagecolor;

import androidx.palette.graphics.Palette;

/**
 * The colours taken from a loaded cover image. A screen tints its header with getColor.
 */
public class ImageResult {

    private final Palette palette;

    public ImageResult(Palette palette) {
        this.palette = palette;
    }

    public Palette getPalette() {
        return palette;
    }

    /**
     * The image's vibrant colour, else its muted or dominant one, else the given default.
     */
    public int getColor(int defaultColor) {
        if (palette == null) {
            return defaultColor;
        }
        return palette.getVibrantColor(palette.getMutedColor(palette.getDominantColor(defaultColor)));
    }
}
