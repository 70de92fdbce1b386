package app.math;

/**
 * Small numeric helpers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Caps a scale factor at max.
     */
    public static float clampScale(float scale, float max) {
        return Math.min(scale, max);
    }
}
