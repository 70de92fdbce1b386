package com.lanvarix.utils.library;

/**
 * Value types handed out by the utilities.
 */
public final class EntityUtils {

    private EntityUtils() {
    }

    /**
     * A screen size in pixels with its density in dots per inch.
     */
    public static final class Screen {

        private final int width;
        private final int height;
        private final int density;

        public Screen(int width, int height, int density) {
            this.width = width;
            this.height = height;
            this.density = density;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getDensity() {
            return density;
        }
    }
}
